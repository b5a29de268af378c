/*
 * Declares the member-update screen's binding type: ten view fields set once in the constructor,
 * three bindable variables with getters, and factories for activity_member_update. The setters are
 * abstract. In ActivityMemberUpdateBindingImpl, each setter stores its value, sets a dirty bit,
 * notifies the property and requests a rebind. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind.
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

public abstract class ActivityMemberUpdateBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.Button btnSendCode;
    @NonNull
    public final com.zenvavia.common.widget.ClearableEditTextWithIcon etPhone;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivStaticNo;
    @NonNull
    public final android.widget.FrameLayout listContainer;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tlTop;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvMemCount;

        /**
         * All three variables are nullable and start as null, and each getter returns the last
         * value given to its setter. The subclass reads mModel only when btnSendCode is clicked,
         * passing it to clickButton.
         */
        @Bindable
        protected com.module.me.bean.MemberUpdateRequestBean mModel;
        /**
         * Applied on rebind in the subclass: its desc fills tvDesc, and its show flag chooses
         * which of two containers is visible.
         */
        @Bindable
        protected com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.NoPermissionModel mNopersmodel;
        /**
         * Read only when a button is clicked, so replacing it takes effect on the next click.
         * While it is null, clicks do nothing.
         */
        @Bindable
        protected com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel mPagemodel;

    /**
     * Parameters come in alphabetical field order, which differs from the subclass's slot order.
     * For example, btnSendCode comes from slot 2 and etPhone from slot 11.
     */
    protected ActivityMemberUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSendCode
        , com.zenvavia.common.widget.ClearableEditTextWithIcon etPhone
        , android.widget.ImageView ivPhone
        , android.widget.ImageView ivStaticNo
        , android.widget.FrameLayout listContainer
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
        , com.flyco.tablayout.CommonTabLayout tlTop
        , android.widget.TextView tvDesc
        , android.widget.TextView tvMemCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnSendCode = btnSendCode;
            this.etPhone = etPhone;
            this.ivPhone = ivPhone;
            this.ivStaticNo = ivStaticNo;
            this.listContainer = listContainer;
            this.mRefreshLayout = mRefreshLayout;
            this.mTitleView = mTitleView;
            this.tlTop = tlTop;
            this.tvDesc = tvDesc;
            this.tvMemCount = tvMemCount;
    }
        public com.module.me.bean.MemberUpdateRequestBean getModel() {
        return mModel;
        }
        public com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.NoPermissionModel getNopersmodel() {
        return mNopersmodel;
        }
        public com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel getPagemodel() {
        return mPagemodel;
        }


        /**
         * A null model is accepted like any value. When pagemodel is set, clickButton still runs
         * and receives the null.
         */
        public abstract void setModel(@Nullable com.module.me.bean.MemberUpdateRequestBean model);
        public abstract void setNopersmodel(@Nullable com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.NoPermissionModel nopersmodel);
        public abstract void setPagemodel(@Nullable com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel pagemodel);

    @NonNull
    public static ActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static ActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attachToRoot through with the fixed layout id.
        return ViewDataBinding.<ActivityMemberUpdateBinding>inflateInternal(inflater, R.layout.activity_member_update, root, attachToRoot, component);
        }
    @NonNull
    public static ActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static ActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<ActivityMemberUpdateBinding>inflateInternal(inflater, R.layout.activity_member_update, null, false, component);
        }
    @NonNull
    public static ActivityMemberUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static ActivityMemberUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding for view was made from activity_member_update.
        return (ActivityMemberUpdateBinding)bind(component, view, R.layout.activity_member_update);
        }
}
