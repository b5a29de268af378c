// Stand-in for Android-PickerView's WheelView: a vertical wheel of items, dragged or flung, settling on one item and reporting it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Fixed at seven flat rows, where the library draws a curved wheel of eleven rows by default
     * and lets setItemsVisibleCount change the count.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private List<?> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private String label;
    private boolean centerLabel;
    private boolean cyclic;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    private int textXOffset;
    private float scrollPos;
    private int selected;
    private boolean settling;

    /**
     * Only a Context constructor, so the wheel cannot be inflated from XML as the library's can
     * with its (Context, AttributeSet) constructor.
     */
    public WheelView(Context context) {
        super(context);
        scroller = new OverScroller(context);
        setTextSize(18);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollPos = clamp(scrollPos + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) maxPos();
                scroller.fling(0, (int) scrollPos, 0, (int) -vy, 0, 0, min, max);
                settling = false;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /**
     * Takes a plain list, where the library's wheel gets its items through setAdapter with a
     * WheelAdapter.
     */
    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(Math.min(selected, Math.max(this.items.size() - 1, 0)));
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        selected = index;
        scrollPos = index * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts any size, where the library ignores sizes of zero or less.
     */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        scrollPos = selected * itemHeight();
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any positive multiplier is kept, where the library clamps it to the range 1.0 to 4.0.
        if (multiplier > 0) lineSpacingMultiplier = multiplier;
        setCurrentItem(selected);
        requestLayout();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    private float maxPos() {
        return Math.max(items.size() - 1, 0) * itemHeight();
    }

    private float clamp(float pos) {
        return cyclic ? pos : Math.max(0, Math.min(pos, maxPos()));
    }

    private int indexAt(int position) {
        int n = items.size();
        if (cyclic && n > 0) return ((position % n) + n) % n;
        return position;
    }

    private String textOf(int index) {
        Object item = items.get(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label != null && !centerLabel ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) onScrollEnd();
        }
    }

    private void onScrollEnd() {
        if (settling) {
            settling = false;
            int index = indexAt(Math.round(scrollPos / itemHeight()));
            scrollPos = clamp(index * itemHeight());
            if (index >= 0 && index < items.size()) {
                boolean changed = index != selected;
                selected = index;
                if (changed && listener != null) listener.onItemSelected(index);
            }
        } else {
            settle();
        }
    }

    private void settle() {
        if (items.isEmpty()) return;
        float target = clamp(Math.round(scrollPos / itemHeight()) * itemHeight());
        settling = true;
        scroller.startScroll(0, (int) scrollPos, 0, (int) (target - scrollPos), 200);
        if (scroller.isFinished()) onScrollEnd();
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2, bottom = centerY + h / 2;
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP && !items.isEmpty()) {
            float w = paintCenter.measureText(textOf(selected));
            left = (getWidth() - w) / 2 - h / 4;
            right = (getWidth() + w) / 2 + h / 4;
        }
        if (dividerType == DividerType.CIRCLE) {
            paintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, h / 2, paintDivider);
        } else {
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
        if (items.isEmpty()) return;
        int first = (int) Math.floor(scrollPos / h) - VISIBLE_ITEMS / 2 - 1;
        for (int p = first; p <= first + VISIBLE_ITEMS + 2; p++) {
            int index = indexAt(p);
            if (index < 0 || index >= items.size()) continue;
            float y = centerY + p * h - scrollPos;
            Paint paint = Math.abs(y - centerY) < h / 2 ? paintCenter : paintOuter;
            String text = textOf(index);
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) x = 0;
            else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) x = getWidth() - textWidth;
            else x = (getWidth() - textWidth) / 2;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, x + textXOffset, baseline, paint);
        }
        if (label != null && centerLabel) {
            float w = paintCenter.measureText(textOf(selected));
            canvas.drawText(label, (getWidth() + w) / 2 + textXOffset + h / 8, centerY - (paintCenter.descent() + paintCenter.ascent()) / 2, paintCenter);
        }
    }
}
