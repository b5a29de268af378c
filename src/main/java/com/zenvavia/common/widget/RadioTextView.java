/*
 * Draws a rounded-rectangle background, with an optional drop shadow or outline, and then centred
 * text on top of the normal TextView content. The constructor reads the RadioTextView styled
 * attributes into fields and builds two paints: one for the background fill and one for the extra
 * centred title. onDraw uses those fields on every frame, and the two setters change them and then
 * call invalidate to trigger a redraw. The extra title is held separately from the TextView's own
 * text, so both can be drawn at once.
 */
package com.zenvavia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zenvavia.common.R;
import com.zenvavia.common.utils.DensityUtils;

public class RadioTextView extends TextView {
    private Paint mtitlePaint;
    private Rect mtitleBound;
    /**
     * Extra text drawn centred over the view; an empty string means none is drawn.
     */
    private String titleText = "";
    /**
     * Start colour of a horizontal text gradient; 0 turns the gradient off, so fully transparent
     * black cannot be used as a start colour.
     */
    private int textcolor2 = 0;

    public int radioBackground;
    private int mCornerSize;
    private int shadowColor;
    private int shadowRadio;
    private int shadowDx;
    private int shadowDy;
    private int borderSize;
    Paint paint;

    public RadioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioTextView(Context context) {
        this(context, null);
    }

    public RadioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attributes are resolved against the theme with no default style attribute or
        // resource, so only XML or theme values override the defaults below.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RadioTextView,
                0,
                0
        );
        radioBackground = a.getColor(R.styleable.RadioTextView_radio_background, 0xFFFFFFFF);
        // Falls back to 16dp converted to pixels when no cornerSize attribute is given.
        mCornerSize = a.getDimensionPixelSize(R.styleable.RadioTextView_cornerSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));

        shadowColor = a.getColor(R.styleable.RadioTextView_shadow_color, 0);
        shadowRadio = a.getDimensionPixelSize(R.styleable.RadioTextView_shadow_radio, 0);
        shadowDx = a.getDimensionPixelSize(R.styleable.RadioTextView_shadow_dx, 0);
        shadowDy = a.getDimensionPixelSize(R.styleable.RadioTextView_shadow_dy, 0);
        borderSize = a.getDimensionPixelSize(R.styleable.RadioTextView_borderSize, 0);
        String textContent = a.getString(R.styleable.RadioTextView_text_content);
        if (textContent != null) {
            titleText = textContent;
        }
        textcolor2 = a.getColor(R.styleable.RadioTextView_text_color2, 0);
        boolean isDefult = a.getBoolean(R.styleable.RadioTextView_is_default, false);
        // The is_default preset wins over any shadow, corner and background attributes set in XML:
        // a 9dp shadow, 8dp corners, an opaque white fill and black at low alpha for the shadow
        // colour.
        if (isDefult) {//如果设置的样式
            shadowRadio = DensityUtils.dp2px(9);
            mCornerSize = DensityUtils.dp2px(8);
            radioBackground = 0xFFFFFFFF;
            shadowColor = 0x14000000;
        }
        a.recycle();
        // Without this flag the view may skip onDraw, and the background and title would not
        // appear.
        setWillNotDraw(false);
        mtitlePaint = new Paint();
        // The title paint takes the text size once, here and in setTextContent, so a later
        // setTextSize call does not reach the title until setTextContent runs again.
        mtitlePaint.setTextSize(getTextSize());
        mtitlePaint.setTextAlign(Paint.Align.CENTER);
        mtitleBound = new Rect();
        mtitlePaint.getTextBounds(titleText, 0, titleText.length(), mtitleBound);
        setClickable(true);
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(radioBackground);
        paint.setAntiAlias(true);
    }

    public void setTextContent(String text) {
        titleText = text;
        mtitlePaint = new Paint();
        mtitlePaint.setTextSize(getTextSize());
        mtitlePaint.setTextAlign(Paint.Align.CENTER);
        mtitleBound = new Rect();
        mtitlePaint.getTextBounds(titleText, 0, titleText.length(), mtitleBound);
        invalidate();
    }

    /**
     * Updates both the field and the fill paint, because onDraw reads the colour only from the
     * paint.
     */
    public void setRadioBackground(int radioBackground) {
        this.radioBackground = radioBackground;
        paint.setColor(radioBackground);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // The rectangle is inset so the shadow fits inside the bounds; for example, a 200x80 view
        // with shadowRadio 10, dx 2 and dy 4 gives the rectangle (8, 6, 190, 70).
        if (shadowRadio != 0) {
            //需要设置一下此view的LayerType
//            硬件加速对阴影是不支持，所以我们需要指定当前View使用软件加速,即Software Rendering（软件渲染），只需要在shadow之前加上代码：setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            //设置阴影宽度
            rectF = new RectF(shadowRadio - shadowDx, shadowRadio - shadowDy, getMeasuredWidth() - shadowRadio, getMeasuredHeight() - shadowRadio);
            paint.setShadowLayer(shadowRadio, shadowDx, shadowDy, shadowColor);
        }
        // A border replaces any shadow rectangle with one inset by borderSize on every side, and
        // switches the shared paint to stroke, so the background becomes an outline and is not
        // filled.
        if (borderSize != 0) {
            rectF = new RectF(borderSize, borderSize, getMeasuredWidth() - borderSize, getMeasuredHeight() - borderSize);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderSize);
        }
        //绘制圆角背景
        canvas.drawRoundRect(rectF, mCornerSize, mCornerSize, paint);

        //绘制子组件
        super.onDraw(canvas);

        if (!titleText.isEmpty()) {
            mtitlePaint.setColor(getCurrentTextColor());
            Paint.FontMetrics fontMetrics = mtitlePaint.getFontMetrics();
            // Offset from the vertical centre to the text baseline; with a font top of -30 and
            // bottom of 8, (38)/2 - 8 = 11, so the baseline lands 11px below rectF's centre.
            float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

            float baseline = rectF.centerY() + distance;
            // The gradient runs along x from textcolor2 at the left edge to the current text
            // colour at the right edge.
            if (textcolor2 != 0) {
                // LinearGradient直线渐变（下面是线条颜色的变化）,这里设置的是是线性渐变为x轴方向
                LinearGradient shader = new LinearGradient(0, 0, getMeasuredWidth(), 0, new int[]{textcolor2, getCurrentTextColor()}, null, Shader.TileMode.REPEAT);
                mtitlePaint.setShader(shader);
                // The dimming applies only when a gradient is in use.
                if (!isEnabled()) {
                    mtitlePaint.setAlpha(60);
                }
            }
            canvas.drawText(titleText, rectF.centerX(), baseline, mtitlePaint);
        }
    }

}
