/*
 * Gives the adapter library's load-more footer the app's load_more_view layout and the ids of its
 * loading, failed and finished views; the library switches between them.
 */
package com.zenvavia.common.widget;

import com.zenvavia.common.R;

/**
 * 列表底部的加载更多（布局 load_more_view）
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
