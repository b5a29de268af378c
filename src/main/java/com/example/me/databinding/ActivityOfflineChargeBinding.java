/*
 * Declares the views and four bindable variables of the activity_offline_charge layout: a
 * show-picture flag, a picture URL, a price string and a page model. The getters return the
 * protected fields. Each setter is abstract, so a subclass can store the value, mark it dirty and
 * request a rebind. Static inflate and bind methods create or wrap this layout's binding with the
 * default binding component.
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

public abstract class ActivityOfflineChargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etWithPrice;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvSly1;
    @NonNull
    public final android.widget.TextView tvSly2;
    @Bindable
    protected java.lang.Boolean mShowPic;
    @Bindable
    protected java.lang.String mPicUrl;
    @Bindable
    protected java.lang.String mPrice;
    @Bindable
    protected com.module.me.kotlin.page.offlinecharge.OfflineChargeActivity.PageModel mPagemodel;

    /**
     * Views arrive in alphabetical field order. Subclasses must keep this exact sequence, because
     * several parameters share a type and a mix-up would not fail at a cast.
     */
    protected ActivityOfflineChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.EditText etWithPrice
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivPic
        , com.zenvavia.common.widget.TitleView mTitleView
        , android.widget.TextView tvQuestion
        , android.widget.TextView tvSly1
        , android.widget.TextView tvSly2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etWithPrice = etWithPrice;
        this.ivAdd = ivAdd;
        this.ivPic = ivPic;
        this.mTitleView = mTitleView;
        this.tvQuestion = tvQuestion;
        this.tvSly1 = tvSly1;
        this.tvSly2 = tvSly2;
    }

    /**
     * Abstract so the subclass can pair storing the value with dirty tracking. getShowPic returns
     * null if nothing was set.
     */
    public abstract void setShowPic(@Nullable java.lang.Boolean showPic);

    @Nullable
    public java.lang.Boolean getShowPic() {
        return mShowPic;
    }

    public abstract void setPicUrl(@Nullable java.lang.String picUrl);

    @Nullable
    public java.lang.String getPicUrl() {
        return mPicUrl;
    }

    public abstract void setPrice(@Nullable java.lang.String price);

    @Nullable
    public java.lang.String getPrice() {
        return mPrice;
    }

    /**
     * Nullable like the other three variables; the getter below returns whatever was last stored.
     */
    public abstract void setPagemodel(@Nullable com.module.me.kotlin.page.offlinecharge.OfflineChargeActivity.PageModel pagemodel);

    @Nullable
    public com.module.me.kotlin.page.offlinecharge.OfflineChargeActivity.PageModel getPagemodel() {
        return mPagemodel;
    }

    @NonNull
    public static ActivityOfflineChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the views for activity_offline_charge and returns its binding,
        // with all four variables still null.
        return ViewDataBinding.<ActivityOfflineChargeBinding>inflateInternal(inflater, com.example.me.R.layout.activity_offline_charge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfflineChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflineChargeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_offline_charge layout for the cast to
        // hold.
        return (ActivityOfflineChargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_offline_charge);
    }
}
