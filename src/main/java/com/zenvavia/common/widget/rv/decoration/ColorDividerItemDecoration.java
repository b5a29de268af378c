/*
 * Draws a solid-colour horizontal bar in the gap above each list item except adapter position 0.
 * getItemOffsets reserves the gap by pushing every later item down by the divider height, and
 * onDraw paints a bar into that same gap. The setters for margins, height, colour and skipped
 * positions only store values, which onDraw reads again on each pass. Skipped positions still get
 * the gap; only the bar is left unpainted.
 */
package com.zenvavia.common.widget.rv.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <Pre>
 * RecyclerView分割线
 * 纯色分割线可以设置
 * 分割线高度
 * 左右边距
 * 跳过指定position
 * </Pre>
 */

public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int mDividerMarginLeft = 0;// 分割线距离左边的距离
    private int mDividerMarginRight = 0;// 分割线距离右边的距离
    private int mDividerHeight;// 分割线高度
    /**
     * The value -1 means no colour resource has been given; while it stays, the paint keeps the
     * colour it was created with.
     */
    private int mDividerColor = -1;// 分割线颜色
    private Paint mPaint;
    /**
     * Adapter positions whose bar is not painted; null means nothing is skipped.
     */
    private int[] mJumpIndex;//跳过指定position
    private Context mContext;

    public ColorDividerItemDecoration(Context context) {
        this.mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public int getDividerMarginRight() {
        return mDividerMarginRight;
    }

    public void setDividerMarginRight(int dividerMarginRight) {
        this.mDividerMarginRight = dividerMarginRight;
    }

    public int getDividerMarginLeft() {
        return mDividerMarginLeft;
    }

    public void setDividerMarginLeft(int dividerMarginLeft) {
        this.mDividerMarginLeft = dividerMarginLeft;
    }

    public int getDividerColor() {
        return mDividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.mDividerColor = dividerColor;
        // The argument is a colour resource id, resolved through the context's resources; passing
        // -1 only records the value.
        if (dividerColor != -1) {
            mPaint.setColor(mContext.getResources().getColor(dividerColor));
        }

    }

    public int getDividerHeight() {
        return mDividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.mDividerHeight = dividerHeight;
    }

    public void setJumpIndex(int[] jump) {
        this.mJumpIndex = jump;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Item 0 gets no gap, so the list starts flush with the top; with a height of 2, item 1
        // and every later item get a 2px gap above them.
        if (position != 0) {
            outRect.top = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Adapter position rather than child index, because the visible children can start
            // anywhere in the list.
            int index = parent.getChildAdapterPosition(view);

            boolean intercept = false;
            // 是否是在跳过的分割线的范围以内
            for (int x = 0; mJumpIndex != null && x < mJumpIndex.length; x++) {
                if (mJumpIndex[x] == index) {
                    intercept = true;
                    break;
                }
            }
            // Skipped positions keep the offset from getItemOffsets, so their gap still shows,
            // just without the bar's colour.
            if (index != 0 && !intercept) {
                // 设置分割线的position
                float x = parent.getPaddingLeft() + mDividerMarginLeft;// 距离父布局左边的距离
                // The bar fills exactly the reserved gap: a child top of 100 with a height of 2
                // gives a bar from y 98 to y 100.
                float y = view.getTop() - mDividerHeight;// 距离父布局上边边的距离
                // The right edge is pulled in by the parent's right padding and the right margin,
                // mirroring the left edge.
                float maxX = parent.getWidth() - parent.getPaddingRight() - mDividerMarginRight;// 距离父布局右边的距离
                float maxY = view.getTop();// 距离父布局下边的距离
                c.drawRect(x, y, maxX, maxY, mPaint);
            }
        }
    }
}
