/*
 * Exposes the title view, pull-to-refresh container and recycler list of the activity_notice
 * layout. Static inflate and bind methods produce this layout's binding with the default binding
 * component. No variables are declared, so callers drive the views directly.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;

    /**
     * Subclasses must pass views in this parameter order: recycler, refresh container, title. Each
     * view is stored once in a final field.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleView = mTitleView;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, com.example.me.R.layout.activity_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root, which the caller must add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated activity_notice layout.
        return (ActivityNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_notice);
    }
}
