/*
 * Abstract binding type for the cloud-order layout: it holds final references to the title bar,
 * the goods list and three text views, and offers static factories that either inflate that layout
 * or attach to a view already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload calls
 * the ViewDataBinding helper with R.layout.activity_cloud_order, and the concrete subclass the
 * helper returns supplies the views through the protected constructor.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloudOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsList;
    @NonNull
    public final TextView tvGoodsNumber;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvTotalAmount;
    /**
     * The local field count goes straight to ViewDataBinding, and the views are stored as given,
     * so each argument must be the view of that name in the layout.
     */
    protected ActivityCloudOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenvavia.common.widget.TitleView mTitleView
        , androidx.recyclerview.widget.RecyclerView rvGoodsList
        , TextView tvGoodsNumber
        , TextView tvOrderNo
        , TextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = mTitleView;
        this.rvGoodsList = rvGoodsList;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvOrderNo = tvOrderNo;
        this.tvTotalAmount = tvTotalAmount;
    }
    @NonNull
    public static ActivityCloudOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityCloudOrderBinding>inflateInternal(inflater, com.example.me.R.layout.activity_cloud_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCloudOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root has no parent and no parent layout
        // parameters until the caller attaches it.
        return androidx.databinding.ViewDataBinding.<ActivityCloudOrderBinding>inflateInternal(inflater, com.example.me.R.layout.activity_cloud_order, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCloudOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCloudOrderBinding)bind(bindingComponent, view, com.example.me.R.layout.activity_cloud_order);
    }
}
