/*
 * Holds the five tagged views of the activity_cloud layout: two buttons, a pull-to-refresh
 * container, a title view and a recycler list. Static inflate and bind methods create or attach
 * this layout's binding with the default binding component. There are no bindable variables, so
 * callers work with these views directly.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloudBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOnlineStock;
    @NonNull
    public final android.widget.Button btnPickup;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

    /**
     * Views arrive in alphabetical field order, not layout order, and subclasses must pass them in
     * exactly this sequence.
     */
    protected ActivityCloudBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOnlineStock
        , android.widget.Button btnPickup
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
        , androidx.recyclerview.widget.RecyclerView rvGoodsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOnlineStock = btnOnlineStock;
        this.btnPickup = btnPickup;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleView = mTitleView;
        this.rvGoodsList = rvGoodsList;
    }

    @NonNull
    public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout becomes a child of root. With a null root,
        // the layout params of the XML root element are not applied.
        return ViewDataBinding.<ActivityCloudBinding>inflateInternal(inflater, com.example.me.R.layout.activity_cloud, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudBinding bind(@NonNull View view) {
        // Looks up the binding for an existing activity_cloud root view and casts it to this type.
        return (ActivityCloudBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_cloud);
    }
}
