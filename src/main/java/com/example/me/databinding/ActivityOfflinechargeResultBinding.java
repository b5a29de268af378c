/*
 * Typed view holder for the activity_offlinecharge_result layout. It exposes the layout's button,
 * title bar and price text as final fields, and holds two bindable variables: a String model and
 * an OfflineChargeResultActivity.PageModel. Their setters are abstract so the subclass can mark
 * them dirty and request a rebind. Callers get an instance from inflate, which builds the views,
 * or from bind, which wraps a view already inflated from this layout; both use the default binding
 * component.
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

public abstract class ActivityOfflinechargeResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final android.widget.TextView tvWithdrawPrice;
    /**
     * Returned by getModel as is; only the subclass setter writes it.
     */
    @Bindable
    protected java.lang.String mModel;
    @Bindable
    protected com.module.me.kotlin.page.offlinecharge.OfflineChargeResultActivity.PageModel mPagemodel;

    /**
     * The views arrive already looked up, so each field is assigned once here and stays fixed for
     * the binding's life.
     */
    protected ActivityOfflinechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOk
        , com.zenvavia.common.widget.TitleView mTitleView
        , android.widget.TextView tvWithdrawPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.mTitleView = mTitleView;
        this.tvWithdrawPrice = tvWithdrawPrice;
    }

    public abstract void setModel(@Nullable java.lang.String model);

    @Nullable
    public java.lang.String getModel() {
        return mModel;
    }

    public abstract void setPagemodel(@Nullable com.module.me.kotlin.page.offlinecharge.OfflineChargeResultActivity.PageModel pagemodel);

    @Nullable
    public com.module.me.kotlin.page.offlinecharge.OfflineChargeResultActivity.PageModel getPagemodel() {
        return mPagemodel;
    }

    @NonNull
    public static ActivityOfflinechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOfflinechargeResultBinding>inflateInternal(inflater, com.example.me.R.layout.activity_offlinecharge_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfflinechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflinechargeResultBinding bind(@NonNull View view) {
        // Looks the child views up inside an existing hierarchy instead of inflating new ones.
        return (ActivityOfflinechargeResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_offlinecharge_result);
    }
}
