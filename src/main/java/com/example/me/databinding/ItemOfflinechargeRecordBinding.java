/*
 * Declares the four text-view handles and the OfflineChargeRecordBean model of the
 * item_offlinecharge_record layout. The model is its only variable; no listener is declared. A
 * caller inflates or binds it through the default binding component, then passes a record to
 * setModel, which the subclass implements.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOfflinechargeRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Holds the last record given to setModel. getModel returns it unchanged, possibly null.
     */
    @Bindable
    protected com.module.me.bean.OfflineChargeRecordBean mModel;

    protected ItemOfflinechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvPrice
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * The subclass stores the record, marks it dirty and requests a rebind. The four texts change
     * only when that pass runs.
     */
    public abstract void setModel(@Nullable com.module.me.bean.OfflineChargeRecordBean model);

    @Nullable
    public com.module.me.bean.OfflineChargeRecordBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemOfflinechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<ItemOfflinechargeRecordBinding>inflateInternal(inflater, com.example.me.R.layout.item_offlinecharge_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfflinechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is returned detached and its root layout parameters are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfflinechargeRecordBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_offlinecharge_record.
        return (ItemOfflinechargeRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.item_offlinecharge_record);
    }
}
