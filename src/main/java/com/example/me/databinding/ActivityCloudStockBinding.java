/*
 * Abstract binding type for the cloud-stock layout, holding final references to its submit button,
 * refresh layout, title bar, goods list and three text views. The static inflate overloads create
 * the view tree from R.layout.activity_cloud_stock, while the bind overloads wrap a view that is
 * already inflated. In both cases the public overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones, which call the ViewDataBinding helpers. The concrete
 * subclass fills the protected constructor with views it found in the tree.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloudStockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsList;
    @NonNull
    public final TextView tvGoodsAmount;
    @NonNull
    public final TextView tvGoodsNumber;
    @NonNull
    public final TextView tvRedDot;
    /**
     * Parameters follow the field order, which here is alphabetical by name rather than position
     * in the layout, so each argument must line up with its name.
     */
    protected ActivityCloudStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
        , androidx.recyclerview.widget.RecyclerView rvGoodsList
        , TextView tvGoodsAmount
        , TextView tvGoodsNumber
        , TextView tvRedDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleView = mTitleView;
        this.rvGoodsList = rvGoodsList;
        this.tvGoodsAmount = tvGoodsAmount;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvRedDot = tvRedDot;
    }
    @NonNull
    public static ActivityCloudStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The helper's result is typed as this abstract class, but since this class is abstract
        // the object is necessarily a concrete subclass.
        return androidx.databinding.ViewDataBinding.<ActivityCloudStockBinding>inflateInternal(inflater, com.example.me.R.layout.activity_cloud_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCloudStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityCloudStockBinding>inflateInternal(inflater, com.example.me.R.layout.activity_cloud_stock, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCloudStockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudStockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as inflate, so a view bound here must have come from that
        // layout.
        return (ActivityCloudStockBinding)bind(bindingComponent, view, com.example.me.R.layout.activity_cloud_stock);
    }
}
