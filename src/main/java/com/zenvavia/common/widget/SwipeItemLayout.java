/*
 * Reveals the menus by scrolling this layout's own content, moving scrollX between 0 and
 * mMenuWidth, instead of moving the children. onLayout parks the menus past the right edge and
 * computes that width. dragBy follows the finger, settle picks open or closed at the halfway
 * point, and open and close animate through a Scroller advanced in computeScroll. The nested
 * listener turns RecyclerView touches into these calls and remembers one item it opened, so that a
 * touch elsewhere closes it.
 */
package com.zenvavia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单条目：第一个子 View 是内容，其余子 View 依次排在内容右侧作为菜单，左滑露出。
 * 放在 RecyclerView 里时配合 {@link OnSwipeItemTouchListener} 使用。
 */
public class SwipeItemLayout extends ViewGroup {
    private final Scroller mScroller;
    /**
     * Total width of all menu children, set in onLayout; it is 0 before the first layout, so
     * open() has nothing to reveal then.
     */
    private int mMenuWidth;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus get an unspecified width so they keep their own size, and exactly the
            // content's height.
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        LayoutParams lp = child.getLayoutParams();
        // An exact parent height, which the menus receive, is used directly and overrides the
        // child's own height, so a wrap_content menu still matches the content.
        int heightSpec = MeasureSpec.getMode(parentHeightMeasureSpec) == MeasureSpec.EXACTLY
                ? parentHeightMeasureSpec : getChildMeasureSpec(parentHeightMeasureSpec, 0, lp.height);
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, 0, lp.width), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        int x = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus sit side by side to the right of the visible area. A width of 1080 with menus
            // of 200 and 160 gives mMenuWidth 360.
            menu.layout(x, 0, x + menu.getMeasuredWidth(), height);
            x += menu.getMeasuredWidth();
        }
        mMenuWidth = x - width;
        if (getScrollX() > mMenuWidth) {
            scrollTo(mMenuWidth, 0);
        }
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(mMenuWidth);
    }

    public void close() {
        smoothScrollTo(0);
    }

    void dragBy(int dx) {
        // A positive dx reveals more, and the result is clamped to 0..mMenuWidth: 300 + 100 with
        // 360 of menus gives 360.
        scrollTo(Math.max(0, Math.min(mMenuWidth, getScrollX() + dx)), 0);
    }

    void settle() {
        // Integer half, so 360 gives 180, and only offsets above it open.
        if (getScrollX() > mMenuWidth / 2) {
            open();
        } else {
            close();
        }
    }

    private void smoothScrollTo(int x) {
        // Aborting first makes the new run start from the current offset, so the direction can
        // reverse mid-animation; each run lasts 200 ms.
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * 在 RecyclerView 上识别横向拖动并交给被按住的 SwipeItemLayout；有菜单展开时点别处先收起它
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        /**
         * The RecyclerView child under the finger at ACTION_DOWN, set only if that item view is
         * itself a SwipeItemLayout.
         */
        private SwipeItemLayout mCaptured;
        /**
         * The item this listener left open; items opened by calling open() directly are not
         * tracked.
         */
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;
        /**
         * Set when a touch closed another item, so the rest of that gesture is dropped.
         */
        private boolean mSwallow;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mCaptured = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Touching anything but the open item closes it and takes the whole gesture.
                    // Touching the open item passes through, so its menu stays usable.
                    if (mOpened != null && mOpened != mCaptured) {
                        mOpened.close();
                        mOpened = null;
                        mSwallow = true;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // Claims the gesture only when horizontal movement passes the touch slop and
                    // exceeds the vertical movement: dx −30, dy 10, slop 24. mLastX restarts here,
                    // so movement within the slop is not applied.
                    if (mCaptured != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        mLastX = e.getX();
                        rv.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            int action = e.getActionMasked();
            boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            if (mSwallow) {
                mSwallow = !end;
                return;
            }
            if (!mDragging || mCaptured == null) {
                return;
            }
            if (action == MotionEvent.ACTION_MOVE) {
                // A finger moving left gives a positive delta: last 500, now 470 gives dragBy(30).
                mCaptured.dragBy((int) (mLastX - e.getX()));
                mLastX = e.getX();
            } else if (end) {
                mCaptured.settle();
                // settle only starts the animation, so scrollX has not changed yet; repeating its
                // threshold records whether the item will end open.
                mOpened = mCaptured.getScrollX() > mCaptured.mMenuWidth / 2 ? mCaptured : null;
                mDragging = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
