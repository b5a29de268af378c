/*
 * Stacks a content view and four lazily created status views (loading, empty, error, no network)
 * as children of one RelativeLayout, and shows one state at a time by toggling child visibility.
 * Each show method runs the same chain: the no-argument form supplies the styled layout id and
 * full-size params, the id form inflates only when nothing is cached, and the view form records
 * the status, attaches the view once at index 0 and hides the other children. Status view ids are
 * kept in mOtherIds so showContent() can make every other child visible again, including children
 * declared in XML. Status changes are reported through changeViewStatus, and detaching from the
 * window drops the status views, their ids and both listeners.
 */
package com.zenvavia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavia.common.R;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 多状态布局
 * </pre>
 */
public class MultipleStatusView extends RelativeLayout {

    private static final String TAG = MultipleStatusView.class.getSimpleName();

    /**
     * Status codes follow declaration order: content 0, loading 1, empty 2, error 3, no network 4.
     * These are the values returned by getViewStatus and passed to OnViewStatusChangeListener.
     */
    public static final int STATUS_CONTENT = 0x00;

    public static final int STATUS_LOADING = STATUS_CONTENT + 1;

    public static final int STATUS_EMPTY = STATUS_LOADING + 1;

    public static final int STATUS_ERROR = STATUS_EMPTY + 1;

    public static final int STATUS_NO_NETWORK = STATUS_ERROR + 1;

    /****************************************
     * 资源id无效
     ***************************************/
    private static final int NULL_RESOURCE_ID = -1;

    /****************************************
     * 缺省布局参数
     ***************************************/
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );

    /**
     * Receives the previous and new status on each real transition. It is cleared on detach, so it
     * must be set again after the view is reattached.
     */
    private OnViewStatusChangeListener mViewStatusListener;

    /**
     * Bound to the retry view inside the empty, error and no-network layouts only when each of
     * those views is first attached. It must therefore be set before the first showEmpty,
     * showError or showNoNetwork call to take effect there.
     */
    private View.OnClickListener mOnRetryClickListener;

    private final LayoutInflater mInflater;

    /**
     * Status views are created on first use and then reused. mContentView is replaced by
     * showContent(View, ...) and is not dropped on detach.
     */
    private View mEmptyView, mLoadingView, mErrorView, mNoNetworkView, mContentView;

    /**
     * -1 matches no status constant, so the first transition always counts as a change; this is
     * normally the showContent() call from onFinishInflate.
     */
    private int mViewStatus = -1;

    private int mEmptyViewResId;

    private int mErrorViewResId;

    private int mLoadingViewResId;

    private int mNoNetworkViewResId;

    /**
     * Holds NULL_RESOURCE_ID when the contentView attribute is absent. In that case showContent()
     * inflates nothing and the XML children act as the content.
     */
    private int mContentViewResId;

    /**
     * Ids of the status views added so far; showContentView hides every child whose id appears
     * here. Matching is by id, so a content child that shares an id with a status view is hidden
     * along with it.
     */
    private final ArrayList<Integer> mOtherIds = new ArrayList<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // defStyleAttr is passed through so a theme style can supply the layout ids; no default
        // style resource is used.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.MultipleStatusView,defStyleAttr,0);

        // When an attribute is absent, each status layout falls back to the library's own
        // view_empty, view_error, view_loading or view_no_network layout.
        mEmptyViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_emptyView,
                R.layout.view_empty);
        mErrorViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_errorView,
                R.layout.view_error);
        mLoadingViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_loadingView,
                R.layout.view_loading);
        mNoNetworkViewResId
                = typedArray.getResourceId(R.styleable.MultipleStatusView_noNetworkView,
                R.layout.view_no_network);
        // Uses a -1 sentinel rather than a default layout, so declaring a content layout is
        // optional.
        mContentViewResId
                = typedArray.getResourceId(R.styleable.MultipleStatusView_contentView,
                NULL_RESOURCE_ID);

        // Every value has been read by this point, so the TypedArray can be recycled.
        typedArray.recycle();
        // Built from the view's own context, so inflated layouts pick up its theme.
        mInflater = LayoutInflater.from(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added. It makes them visible and sets the status to
        // STATUS_CONTENT before any other show call.
        showContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the four status views are removed; the content view and the XML children stay
        // attached.
        clear(
                mEmptyView, mLoadingView, mErrorView, mNoNetworkView
        );
        // Each show method attaches a view only while its field is null, so nulling the fields
        // makes the next show call inflate and attach fresh views.
        mEmptyView = mLoadingView = mErrorView = mNoNetworkView = null;
        // The stale ids are dropped so they cannot hide content children after the status views
        // are gone.
        if (!mOtherIds.isEmpty()) {
            mOtherIds.clear();
        }
        // Both listeners are released here, so callers must register them again after reattaching.
        if (mOnRetryClickListener != null) {
            mOnRetryClickListener = null;
        }
        if (mViewStatusListener != null) {
            mViewStatusListener = null;
        }
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    /****************************************************************************
     * @function 展示空数据缺省结果视图。</p>
     *
     ***************************************************************************/
    public final void showEmpty() {
        // Reaches showEmpty(View, ...) through the id overload, using the styled layout and the
        // shared full-size params.
        showEmpty(mEmptyViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    /****************************************************************************
     * @function 展示空数据视图。</p>
     * @param layoutResId 展示空数据的布局id。
     * @param layoutParams 布局参数。
     *
     ***************************************************************************/
    public final void showEmpty(
            @LayoutRes int layoutResId,
            @Nullable ViewGroup.LayoutParams layoutParams) {
        // Once an empty view is cached, layoutResId is ignored and the cached view is shown
        // instead.
        showEmpty(
                mEmptyView == null ? inflateView(layoutResId) : mEmptyView,
                layoutParams);
    }

    /****************************************************************************
     *
     * @function 展示空数据视图。</p>
     *
     * @param emptyView 展示空数据的视图
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showEmpty(
            @NonNull View emptyView,
            @Nullable ViewGroup.LayoutParams layoutParams) {
        // A null view or null layoutParams is rejected with a NullPointerException that carries
        // the given message.
        checkNull(emptyView, "Empty view is null.");
        checkNull(layoutParams, "Layout params is null.");
        // The status is recorded and the listener notified before the view is attached or shown.
        changeViewStatus(STATUS_EMPTY);
        // Only the first call attaches a view; a different view passed in later is ignored and the
        // cached one is shown.
        if (mEmptyView == null) {
            mEmptyView = emptyView;
            View emptyView1 = mEmptyView.findViewById(R.id.empty_retry_view);
            // The retry target is found by R.id.empty_retry_view. If the layout lacks it, or no
            // retry listener is set yet, nothing is bound.
            if (mOnRetryClickListener != null && null != emptyView1) {
                emptyView1.setOnClickListener(mOnRetryClickListener);
            }
            // Recording the id here keeps this view hidden whenever showContent() runs.
            mOtherIds.add(mEmptyView.getId());
            // Index 0 makes it the first child, so it draws beneath any children added earlier.
            addView(mEmptyView, 0, layoutParams);
        }
        // Only children whose id equals this view's id stay visible; all others, the content
        // included, are set GONE.
        showViewById(mEmptyView.getId());
    }

    /****************************************************************************
     *
     * @function 展示错误视图。</p>
     *
     ***************************************************************************/
    public final void showError() {
        showError(mErrorViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    /****************************************************************************
     *
     * @function 展示错误视图。</p>
     *
     * @param layoutResId 展示错误视图的布局id
     * @param params 布局参数
     *
     ***************************************************************************/
    public final void showError(
            @LayoutRes int layoutResId,
            @Nullable ViewGroup.LayoutParams params) {
        showError(
                mErrorView == null ? inflateView(layoutResId) : mErrorView,
                params);
    }

    /****************************************************************************
     *
     * @function 展示错误视图。</p>
     *
     * @param errorView 展示错误视图
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showError(
            @NonNull View errorView,
            @Nullable ViewGroup.LayoutParams layoutParams) {
        checkNull(errorView, "Error view is null.");
        checkNull(layoutParams, "Layout params is null.");

        // Follows the same sequence as showEmpty(View, ...), with R.id.error_retry_view as the
        // retry target.
        changeViewStatus(STATUS_ERROR);
        if (mErrorView == null) {
            mErrorView = errorView;
            View error_retry_view = mErrorView.findViewById(R.id.error_retry_view);
            if (mOnRetryClickListener != null && null != error_retry_view) {
                error_retry_view.setOnClickListener(mOnRetryClickListener);
            }
            mOtherIds.add(mErrorView.getId());
            addView(mErrorView, 0, layoutParams);
        }
        showViewById(mErrorView.getId());
    }

    /****************************************************************************
     *
     * @function 展示加载中视图。</p>
     *
     ***************************************************************************/
    public final void showLoading() {
        showLoading(mLoadingViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    /****************************************************************************
     *
     * @function 展示加载中视图。</p>
     *
     * @param loadingViewResId 展示加载中的视图id
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showLoading(
            @LayoutRes int loadingViewResId,
            @Nullable ViewGroup.LayoutParams layoutParams) {
        // A new view is inflated only while no loading view is cached.
        showLoading(
                mLoadingView == null ? inflateView(loadingViewResId) : mLoadingView,
                layoutParams);
    }

    /****************************************************************************
     *
     * @function 展示加载中视图。</p>
     *
     * @param loadingView 展示加载中的视图
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showLoading(
            @NonNull View loadingView,
            @Nullable ViewGroup.LayoutParams layoutParams) {
        checkNull(loadingView, "Loading view is null.");
        checkNull(layoutParams, "Layout params is null.");
        // Unlike the other status views, the loading view gets no retry listener.
        changeViewStatus(STATUS_LOADING);
        if (mLoadingView == null) {
            mLoadingView = loadingView;
            mOtherIds.add(mLoadingView.getId());
            addView(mLoadingView, 0, layoutParams);
        }
        showViewById(mLoadingView.getId());
    }

    /****************************************************************************
     *
     * @function 展示无网络视图。</p>
     *
     ***************************************************************************/
    public final void showNoNetwork() {
        showNoNetwork(mNoNetworkViewResId, DEFAULT_LAYOUT_PARAMS);
    }

    /****************************************************************************
     *
     * @function 展示无网络视图。</p>
     *
     * @param noNetworkViewResId 展示无网络视图的布局id
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showNoNetwork(
            @LayoutRes int noNetworkViewResId,
            @Nullable ViewGroup.LayoutParams layoutParams) {
        showNoNetwork(
                mNoNetworkView == null ? inflateView(noNetworkViewResId) : mNoNetworkView,
                layoutParams);
    }

    /****************************************************************************
     *
     * @function 展示无网络视图。</p>
     *
     * @param noNetworkView 展示无网络视图
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showNoNetwork(
            @NonNull View noNetworkView,
            @Nullable ViewGroup.LayoutParams layoutParams) {
        checkNull(noNetworkView, "No network view is null.");
        checkNull(layoutParams, "Layout params is null.");
        // Follows the same sequence as the empty and error views, with R.id.no_network_retry_view
        // as the retry target.
        changeViewStatus(STATUS_NO_NETWORK);
        if (mNoNetworkView == null) {
            mNoNetworkView = noNetworkView;
            View no_network_retry_view = mNoNetworkView.findViewById(R.id.no_network_retry_view);
            if (mOnRetryClickListener != null && null != no_network_retry_view) {
                no_network_retry_view.setOnClickListener(mOnRetryClickListener);
            }
            mOtherIds.add(mNoNetworkView.getId());
            addView(mNoNetworkView, 0, layoutParams);
        }
        showViewById(mNoNetworkView.getId());
    }

    /****************************************************************************
     *
     * @function 展示主内容视图。</p>
     *
     ***************************************************************************/
    public final void showContent() {
        // Inflates the layout from the contentView attribute at most once, and only if that
        // attribute was set.
        changeViewStatus(STATUS_CONTENT);
        if (mContentView == null && mContentViewResId != NULL_RESOURCE_ID) {
            mContentView = mInflater.inflate(mContentViewResId, null);
            addView(mContentView, 0, DEFAULT_LAYOUT_PARAMS);
        }
        // Calls showContentView rather than showViewById, so every non-status child is shown, not
        // just one of them.
        showContentView();
    }

    /****************************************************************************
     * @function 展示主内容视图。</p>
     * @param childViewResId 主内容布局id
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showContent(
            @LayoutRes int childViewResId, @Nullable ViewGroup.LayoutParams layoutParams) {
        // Inflates a new view on every call, unlike the status overloads, and that view replaces
        // the previous content view.
        showContent(inflateView(childViewResId), layoutParams);
    }

    /****************************************************************************
     *
     * @function 展示主内容视图。</p>
     *
     * @param contentView 主内容视图
     * @param layoutParams 布局参数
     *
     ***************************************************************************/
    public final void showContent(
            @NonNull View contentView, @Nullable ViewGroup.LayoutParams layoutParams) {
        checkNull(contentView, "Content view is null.");
        checkNull(layoutParams, "Layout params is null.");
        changeViewStatus(STATUS_CONTENT);
        // Removes the previous content view before adding the new one. clear() skips nulls, so the
        // first call removes nothing.
        clear(mContentView);
        mContentView = contentView;
        addView(mContentView, 0, layoutParams);
        // Only the new content view stays visible; the XML children and the status views are set
        // GONE.
        showViewById(mContentView.getId());
    }

    /**
     * Inflating with a null root discards the layout's own root params, so the params passed to
     * the show methods are the ones applied.
     */
    private View inflateView(int layoutResId) {
        return mInflater.inflate(layoutResId, null);
    }

    /**
     * Visibility is decided by id equality, so several children sharing viewId would all be shown.
     */
    private void showViewById(int viewId) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.setVisibility((childAt.getId() == viewId) ? VISIBLE : GONE);
        }
    }

    /**
     * Shows every child whose id is not a recorded status id, and hides the rest.
     */
    private void showContentView() {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.setVisibility(
                    mOtherIds.contains(childAt.getId()) ? GONE : VISIBLE);
        }
    }

    private void checkNull(@Nullable Object obj, @NonNull String tips) {
        if (obj == null) {
            throw new NullPointerException(tips);
        }
    }

    /**
     * Any exception during removal is printed and swallowed. It also ends the loop, so views later
     * in the list stay attached.
     */
    private void clear(@Nullable View... views) {
        if (views == null) {
            return;
        }
        try {
            for (View view : views) {
                if (view != null) {
                    removeView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnViewStatusChangeListener(OnViewStatusChangeListener viewStatusListener) {
        mViewStatusListener = viewStatusListener;
    }

    /**
     * A repeat of the current status is ignored, so the listener hears only real transitions. For
     * example, calling showEmpty() twice from STATUS_CONTENT produces a single onChange(0, 2). The
     * listener runs before mViewStatus is updated, so getViewStatus() inside onChange still
     * returns the old code.
     */
    private void changeViewStatus(int viewStatus) {
        if (mViewStatus == viewStatus) {
            return;
        }
        if (mViewStatusListener != null){
             mViewStatusListener.onChange(mViewStatus,viewStatus);
        }
        mViewStatus = viewStatus;
    }

    /**
     * pre_status is the previous code, which is -1 before the first transition, and now is the new
     * code.
     */
    public interface OnViewStatusChangeListener{

        void onChange(int pre_status,int now);
    }
}
