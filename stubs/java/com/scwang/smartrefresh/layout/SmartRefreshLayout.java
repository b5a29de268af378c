// Stand-in for SmartRefreshLayout 1.x: SmartRefreshLayout (hosts one content view; pull down to refresh, pull up or scroll to the end to load more).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The content is the first child that is not a header; a child implementing RefreshHeader is the header, else a
 * text header is made. Header and footer sit just outside the layout's bounds and move with the content (the
 * "spinner": > 0 pulled down, < 0 pulled up). Listeners are called as soon as the refreshing / loading state starts.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private final TextView mTextHeader;
    private final TextView mFooter;
    private RefreshHeader mHeader;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private boolean mLastSuccess = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private View mScrollTarget;
    private ValueAnimator mAnimator;
    private RecyclerView mWatchedList;
    private final RecyclerView.OnScrollListener mEndWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore() && !mNoMoreData && mState == RefreshState.None) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextHeader = edgeText(context);
        mFooter = edgeText(context);
        addView(mTextHeader);
        addView(mFooter);
        updateTexts();
    }

    private static TextView edgeText(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        int height = (int) (56 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a RefreshHeader child is picked out, and the built-in text footer is always used,
        // whereas SmartRefreshLayout also takes a RefreshFooter child as its footer.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                mHeader = (RefreshHeader) getChildAt(i);
            }
        }
        if (mHeader != null) {
            removeView(mTextHeader);
        }
    }

    private View headerView() {
        return mHeader != null ? mHeader.getView() : mTextHeader;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mFooter && child != headerView()) {
                return child;
            }
        }
        return null;
    }

    private int headerHeight() {
        int height = headerView().getMeasuredHeight();
        return height > 0 ? height : mTextHeader.getLayoutParams().height;
    }

    // ---- measuring and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        View header = headerView();
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + lp.leftMargin;
                int top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else if (child == header) {
                child.layout(0, -child.getMeasuredHeight(), width, 0);
            } else {
                child.layout(0, b - t, width, b - t + child.getMeasuredHeight());
            }
        }
        if (changed && mHeader != null) {
            mHeader.onInitialized(this, headerHeight(), maxDrag());
        }
        watchListEnd(content);
    }

    private int maxDrag() {
        return headerHeight() * 5 / 2;
    }

    /** Scrolling a list to its end loads more, as pulling up does. */
    private void watchListEnd(View content) {
        View target = scrollTarget(content);
        RecyclerView list = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (list != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mEndWatcher);
            }
            mWatchedList = list;
            if (list != null) {
                list.addOnScrollListener(mEndWatcher);
            }
        }
    }

    private static View scrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- dragging

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
            mScrollTarget = scrollTarget(content());
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && beginDrag(ev.getY());
    }

    private boolean beginDrag(float y) {
        if (!mDragging && mState == RefreshState.None) {
            View content = content();
            View target = mScrollTarget != null ? mScrollTarget : content;
            float dy = y - mDownY;
            if (dy > mTouchSlop && mEnableRefresh && atTop(target, content)
                    || dy < -mTouchSlop && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
                mDragging = true;
                mDownY = y;
            }
        }
        return mDragging;
    }

    /** Nothing scrolled up: neither the scrolling view nor the content's first child (e.g. a collapsed app bar). */
    private static boolean atTop(View target, View content) {
        if (target != null && target.canScrollVertically(-1)) {
            return false;
        }
        return !(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0
                || ((ViewGroup) content).getChildAt(0).getTop() >= content.getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mScrollTarget = scrollTarget(content());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (beginDrag(ev.getY())) {
                    // Follows half the finger distance and stops hard at the limit, whereas
                    // SmartRefreshLayout starts at half but adds growing resistance toward its
                    // limit.
                    int offset = (int) ((ev.getY() - mDownY) / 2);
                    moveSpinner(offset > 0 ? Math.min(offset, maxDrag()) : Math.max(offset, -mFooter.getMeasuredHeight() * 2), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (spinner >= 0 && mHeader != null) {
            mHeader.onMoving(dragging, spinner / (float) headerHeight(), spinner, headerHeight(), maxDrag());
        }
        if (dragging) {
            if (spinner > 0) {
                setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (spinner < 0) {
                setState(-spinner >= mFooter.getMeasuredHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad && !mNoMoreData) {
            startLoadMore();
        } else {
            close();
        }
    }

    private void animateSpinner(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        mAnimator.start();
    }

    private void close() {
        setState(RefreshState.None);
        animateSpinner(0);
    }

    // ---- states

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        updateTexts();
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
    }

    private void updateTexts() {
        switch (mState) {
            case ReleaseToRefresh:
                mTextHeader.setText("释放立即刷新");
                break;
            case Refreshing:
                mTextHeader.setText("正在刷新...");
                break;
            case RefreshFinish:
                mTextHeader.setText(mLastSuccess ? "刷新完成" : "刷新失败");
                break;
            default:
                mTextHeader.setText("下拉可以刷新");
        }
        if (mNoMoreData) {
            mFooter.setText("没有更多数据了");
        } else if (mState == RefreshState.Loading) {
            mFooter.setText("正在加载...");
        } else if (mState == RefreshState.LoadFinish) {
            mFooter.setText(mLastSuccess ? "加载完成" : "加载失败");
        } else {
            mFooter.setText(mState == RefreshState.ReleaseToLoad ? "释放立即加载" : "上拉加载更多");
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (mHeader != null) {
            mHeader.onReleased(this, headerHeight(), maxDrag());
            mHeader.onStartAnimator(this, headerHeight(), maxDrag());
        }
        // This is called at once, while the header is still sliding into place, whereas
        // SmartRefreshLayout calls onRefresh only when that animation ends.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooter.getMeasuredHeight());
        // This is also called before the footer has slid in, whereas SmartRefreshLayout waits for
        // the animation to end.
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        post(() -> {
            if (mState == RefreshState.None) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Finishes without waiting, whereas SmartRefreshLayout's no-argument finishRefresh delays
        // so that the refreshing state lasts at least 300 ms.
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    private RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            mLastSuccess = success;
            int wait = mHeader != null ? mHeader.onFinish(this, success) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> {
                if (mState == RefreshState.RefreshFinish) {
                    close();
                }
            }, wait);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // This also skips the 300 ms minimum that SmartRefreshLayout applies here.
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            mLastSuccess = success;
            setState(RefreshState.LoadFinish);
            // Closing sets the state back to None at once, so the finished text is replaced
            // straight away, whereas SmartRefreshLayout first lets its footer show the finished
            // state for the time the footer's onFinish returns.
            close();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        updateTexts();
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        updateTexts();
        return this;
    }

    // ---- switches and listeners

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns loading more on, unless setEnableLoadMore decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
