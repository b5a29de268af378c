/*
 * Declares the view fields and two bindable variables for the wxCard page layout, a MyWxCardBean
 * model and a page model, with abstract setters that a subclass implements to write the views.
 * Instances come from the static inflate or bind methods, which all resolve
 * R.layout.activity_my_wx_card. The no-component overloads pass the default binding component.
 * Callers then supply the model and page model through the setters.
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

import com.example.me.R;
import com.module.me.bean.MyWxCardBean;
import com.module.me.kotlin.page.mywxcard.MywxCardActivity;

public abstract class ActivityMyWxCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctlWxpic;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivWxidcard;
    @NonNull
    public final android.widget.LinearLayout llNoCard;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    /**
     * These are written only by the subclass setters, which also mark the binding dirty. The
     * getters return the last values set, or null before any set.
     */
    @Bindable
    protected MyWxCardBean mModel;
    @Bindable
    protected MywxCardActivity.PageModel mPagemodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Each view
     * reference is assigned once and never replaced.
     */
    protected ActivityMyWxCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ctlWxpic
        , android.widget.ImageView iv
        , android.widget.ImageView ivWxidcard
        , android.widget.LinearLayout llNoCard
        , com.zenvavia.common.widget.TitleView mTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlWxpic = ctlWxpic;
        this.iv = iv;
        this.ivWxidcard = ivWxidcard;
        this.llNoCard = llNoCard;
        this.mTitleView = mTitleView;
    }

    public abstract void setModel(@Nullable MyWxCardBean model);

    @Nullable
    public MyWxCardBean getModel() {
        return mModel;
    }
    public abstract void setPagemodel(@Nullable MywxCardActivity.PageModel pagemodel);

    @Nullable
    public MywxCardActivity.PageModel getPagemodel() {
        return mPagemodel;
    }

    @NonNull
    public static ActivityMyWxCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload below takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWxCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyWxCardBinding>inflateInternal(inflater, R.layout.activity_my_wx_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyWxCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWxCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityMyWxCardBinding>inflateInternal(inflater, R.layout.activity_my_wx_card, null, false, component);
    }

    public static ActivityMyWxCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyWxCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding for this layout id on an already-inflated view. The cast
        // narrows the result to this type.
        return (ActivityMyWxCardBinding)bind(component, view, R.layout.activity_my_wx_card);
    }
}
