/*
 * Makes a horizontal list act like a pager. When the finger lifts, the drag distance is compared
 * with 30% of a child's width, and the list smooth-scrolls one item forward, one item back, or
 * back to the current item. currentPos holds the item it treats as shown; touch handling,
 * scrollToPosition and the resets at either end all write it. A listener hears when a drag runs
 * past either end and when a downward drag is long enough, and after every lift it receives the
 * current position with its adapter item. init installs the horizontal layout manager that
 * onTouchEvent uses for the item count.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvavia.common.widget.rv.layoutmanager.SmoothScrollLayoutManager;

/**
 * CustomRecyclerView
 *  水平recyclerView的滑动监听
 */

public class CustomRecyclerView extends RecyclerView {

    private String TAG = this.getClass().getSimpleName();

    private SmoothScrollLayoutManager mLayoutManager;

    private float downX;
    private float downY;
    private float upX;
    private float upY;
    /**
     * Index of the page the view scrolls to; reset to 0 when a drag runs past either end.
     */
    private int currentPos = 0;

    private int childWidth;
    private int childHeight;
    /**
     * Fraction of a child's width a drag must cover to change page; with a 1000 px child the
     * threshold is 300 px.
     */
    private float DRAG_WEIGHT = 0.3f;
    private int childCount;
    private MyScrollListener mOnScrollListener;
    private Context mContext;

    // 滑动方向
    public enum ScrollOrientation {
        FRONT, LATER
    }

    public CustomRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        mLayoutManager = new SmoothScrollLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取移动开始事件
                downX = event.getRawX();
                downY = event.getRawY();
                childCount = mLayoutManager.getItemCount();

                // Sizes come from the first attached child, so every child is taken to share one
                // size; with no items both stay 0, and any horizontal drag meets the threshold.
                childWidth = childCount > 0 ? getChildAt(0).getWidth() : 0;
                childHeight = childCount > 0 ? getChildAt(0).getHeight() : 0;
                break;

            case MotionEvent.ACTION_UP:
                // 获取移动结束事件
                upX = event.getRawX();
                upY = event.getRawY();

                // The finger moved left, so the target is the next item. Example with a 1000 px
                // child and currentPos 2 of 5: a 400 px drag with room to scroll right moves to 3,
                // and a 200 px drag scrolls back to 2. A 400 px drag at the right end reports
                // LATER and resets currentPos to 0.
                if (downX > upX) {// 大于 弹到后面
                    if (Math.abs(downX - upX) >= childWidth * DRAG_WEIGHT && canScrollHorizontally(1)) {
                        // Caps the index at the last item so it never passes the adapter's end.
                        if (currentPos != childCount - 1)
                            currentPos++;
                        smoothScrollToPosition(currentPos);
                    } else if ((Math.abs(downX - upX) < childWidth * DRAG_WEIGHT) && canScrollHorizontally(1)) {// 返回
                        smoothScrollToPosition(currentPos);
                    } else if (Math.abs(downX - upX) >= childWidth * DRAG_WEIGHT && !canScrollHorizontally(1)) {
                        // 已经到底
                        if (mOnScrollListener != null)
                            mOnScrollListener.onScrollOver(ScrollOrientation.LATER);
                        currentPos = 0;
                    }

                } else if (downX < upX) { // 小于 弹到前面
                    // Mirrors the branch above for a rightward drag: step back, snap back, or
                    // report FRONT at the start.
                    if (Math.abs(upX - downX) >= childWidth * DRAG_WEIGHT && canScrollHorizontally(-1)) {
                        // Keeps the index from dropping below 0.
                        if (currentPos != 0)
                            currentPos--;
                        smoothScrollToPosition(currentPos);
                    } else if ((Math.abs(upX - downX) < childWidth * DRAG_WEIGHT) && canScrollHorizontally(-1)) {// 返回
                        smoothScrollToPosition(currentPos);
                    } else if (Math.abs(upX - downX) >= childWidth * DRAG_WEIGHT && !canScrollHorizontally(-1)) {
                        // 已经到顶
                        if (mOnScrollListener != null)
                            mOnScrollListener.onScrollOver(ScrollOrientation.FRONT);
                        currentPos = 0;
                    }
                }
                if (mOnScrollListener != null) {
                    // Runs after every lift, including one with no horizontal movement; the
                    // adapter has to be a BaseQuickAdapter for this cast.
                    mOnScrollListener.onScrollHorizontal(currentPos, ((BaseQuickAdapter) getAdapter()).getItem(currentPos));
                }

                // 纵向移动采集事件
                if (upY > downY) {
                    // A downward drag longer than 70% of a child's height fires onScrollDown,
                    // whatever the horizontal outcome above was.
                    double Height = childHeight * 0.7;
                    if (upY - downY > Height) {
                        if (mOnScrollListener != null) {
                            mOnScrollListener.onScrollDown();
                        }
                    }
                }

                // Consuming the lift keeps RecyclerView's own fling from running, so only the
                // smooth scrolls above move the list; down and move events still reach the base
                // handling.
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface MyScrollListener {
        void onScrollOver(ScrollOrientation orientation);

        void onScrollDown();

        void onScrollHorizontal(int pos, Object object);
    }

    public void setMyScrollListener(MyScrollListener listener) {
        this.mOnScrollListener = listener;
    }

    @Override
    public void scrollToPosition(int posi) {
        super.scrollToPosition(posi);
        // Keeps currentPos in step with jumps made in code, so the next drag pages from the new
        // item.
        currentPos = posi;
    }
}
