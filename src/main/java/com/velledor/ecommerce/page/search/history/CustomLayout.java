/*
 * Places its children left to right in rows and starts a new row when the next child would reach
 * the view's width. onMeasure measures each child with the view's own specs, and onLayout places
 * them from those sizes, using the gaps set through setMargin.
 */
package com.velledor.ecommerce.page.search.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CustomLayout extends ViewGroup {
    private static final String TAG = "CustomLayout";
    int leftMargin = 0;
    int topMargin = 0;

    /**
     * Only stores the gaps and does not request a new layout, so they take effect on the next
     * layout pass.
     */
    public void setMargin(int margin, int topMargin) {
        this.leftMargin = margin;
        this.topMargin = topMargin;
    }

    public CustomLayout(Context context) {
        super(context);
    }

    public CustomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        int child_width = 0;
        int child_height = 0;
        int row = 0;
        int col = 0;
        // 当前行中最高子view的高度
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View childAt = this.getChildAt(i);
            child_width = childAt.getMeasuredWidth();
            child_height = childAt.getMeasuredHeight();

            // 父控件的宽度
            int parentWidth = this.getWidth();
            // row holds the left edge and col the top edge of the next slot. Example: width 300,
            // leftMargin 10, children 100 wide. The first two go at 0 and 110. The third gives w =
            // 320, which is not below 300, so it wraps to a new row at left 0.
            int w = row + child_width;
            int h;
            if (w < parentWidth) {
                h = col + child_height;
            } else {
                // Moves down by the tallest child of the finished row, then restarts the left edge
                // and the row height.
                col = col + rowHeight + topMargin;// 如果换新行就+topMargin
                w = child_width + 0;
                h = col + child_height;
                row = 0;
                rowHeight = 0;
            }

            int nextRow = row + child_width + leftMargin;
            rowHeight = Math.max(rowHeight, child_height);

            childAt.layout(row, col, w, h);
            row = nextRow;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 调用子view的measure方法
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // 重新设置自己的宽高
        int setWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // getDefaultSize returns the spec size under EXACTLY or AT_MOST, so the height does not
        // grow with the number of rows.
        int setHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(setWidth, setHeight);

    }

}
