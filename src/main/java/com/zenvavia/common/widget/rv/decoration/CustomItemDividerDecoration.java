/*
 * Reserves the same fixed spacing on all four sides of every item and, for a vertical list, paints
 * those bands with the divider_light colour. Both constructors check the orientation through
 * setOrientation, and onDraw picks the drawing routine from it. The drawLastOne flag decides
 * whether the last item's bands are painted; its spacing is reserved either way.
 */
package com.zenvavia.common.widget.rv.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavia.common.R;

/**
 * 自定义分割线
 */
public class CustomItemDividerDecoration extends RecyclerView.ItemDecoration {
    private String TAG = this.getClass().getSimpleName();
    private Paint mPaint;
    private int divideColor = R.color.divider_light;//线条颜色

    private int mLeft = 0;//左间距
    private int mTop = 0;//上间距
    private int mRight = 0;//右间距
    /**
     * With the default of 16, even the short constructor reserves and paints a 16px band below
     * each item.
     */
    private int mBottom = 16;//下间距,也就是线条的宽度(高度)
    private boolean drawLastOne;

    /**
     * Current orientation. Either {@link #HORIZONTAL_LIST} or {@link #VERTICAL_LIST}.
     */
    private int mOrientation;

    public CustomItemDividerDecoration(Context context, int orientation, boolean drawLastOne) {
        this.drawLastOne = drawLastOne;
        // An invalid orientation throws here, before the paint is created.
        setOrientation(orientation);
        mPaint = new Paint();
        mPaint.setColor(context.getResources().getColor(divideColor));
    }

    //自定义间隔
    public CustomItemDividerDecoration(Context context, int orientation, boolean drawLastOne, int left, int top, int right, int bottom) {
        this.drawLastOne = drawLastOne;
        setOrientation(orientation);

        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;

        mPaint = new Paint();
        mPaint.setColor(context.getResources().getColor(divideColor));
    }

    /**
     * Aliases for the LinearLayoutManager constants, so callers pass the same values the layout
     * manager uses.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link #HORIZONTAL_LIST} or {@link #VERTICAL_LIST}
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("方向参数错误！");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            DrawVerticalList(c, parent, state);
        } else {
            DrawHorizontalList(c, parent, state);
        }
    }

    /**
     * 画垂直方向的间隔
     */
    private void DrawVerticalList(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = 0;
        int bottom = 0;
        int left = 0;
        int right = 0;
        // Assumes an adapter is attached to the list.
        int lastPosition = parent.getAdapter().getItemCount() - 1;
        // When drawLastOne is false, the last visible child is dropped whether or not it is the
        // adapter's final item: with 5 children at positions 10 to 14 out of 20 items, only
        // positions 10 to 13 are painted.
        int count = drawLastOne ? parent.getChildCount() : parent.getChildCount() - 1;

        //pl = paddingLeft
        int pl = parent.getPaddingLeft();
        int pr = parent.getPaddingRight();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Stops at the final adapter item, so neither it nor any child after it gets painted.
            if (!drawLastOne && position == lastPosition) {
                break;
            }

            // The left band runs from the top gap to the bottom gap so the corners are filled, and
            // it starts at the parent's left padding.
            if (mLeft > 0) {
                left = pl;
                top = child.getTop() - mTop;
                right = pl + mLeft;
                bottom = child.getBottom() + mBottom;
                c.drawRect(left, top, right, bottom, mPaint);
            }

            // The top band spans the parent's full width inside its padding, directly above the
            // child.
            if (mTop > 0) {
                left = pl;
                top = child.getTop() - mTop;
                right = parent.getWidth() - pr;
                bottom = child.getTop();
                c.drawRect(left, top, right, bottom, mPaint);
            }
            // The right band starts at the child's right edge and covers the same vertical span as
            // the left band.
            if (mRight > 0) {
                left = child.getRight();
                top = child.getTop() - mTop;
                right = child.getRight() + mRight;
                bottom = child.getBottom() + mBottom;
                c.drawRect(left, top, right, bottom, mPaint);
            }

            // A child bottom of 200 with mBottom of 16 gives a band from y 200 to y 216,
            // stretching from padding to padding.
            if (mBottom > 0) {
                left = pl;
                top = child.getBottom();
                right = parent.getWidth() - pr;
                bottom = child.getBottom() + mBottom;
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 画水平方向的间隔
     */
    private void DrawHorizontalList(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

        }
    }

    /**
     * 调用子项设置间距
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same four offsets regardless of its position or the orientation, so
        // the first item also gets a top gap and the last item a bottom gap even when they are not
        // painted.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }


}
