/*
 * Declares the assets screen's binding type: eighteen view fields, set once by the constructor,
 * give typed access to the activity_my_assets layout. Static factories inflate that layout or
 * attach to an already inflated view. The class declares no bindable variables, so it has no
 * getters or setters. Overloads without a component forward DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal or bind.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;

public abstract class ActivityMyAssetsBinding extends ViewDataBinding {
        /**
         * Every field is final and marked NonNull. Each is assigned once, in the constructor, from
         * the view the subclass passes in, and cannot be reassigned.
         */
        @NonNull
    public final android.widget.Button btnWithdraw;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clScreen;
    @NonNull
    public final androidx.cardview.widget.CardView cvWithdraw;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAssetsList;
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvAccountBalance;
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvAccumulatedIncome;
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvAdvanceEarnings;
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvIncomeAccount;
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvRechargeAccount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectUser;
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvWithdraw;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;

    /**
     * Parameters arrive in the same order as the fields. Swapping two views of the same type, such
     * as view1 and view2 or two VerticalTextTextView arguments, would compile but bind the wrong
     * view to a field.
     */
    protected ActivityMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnWithdraw
        , androidx.constraintlayout.widget.ConstraintLayout clScreen
        , androidx.cardview.widget.CardView cvWithdraw
        , android.widget.FrameLayout flContainer
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
        , androidx.recyclerview.widget.RecyclerView rvAssetsList
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvAccountBalance
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvAccumulatedIncome
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvAdvanceEarnings
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvIncomeAccount
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvRechargeAccount
        , androidx.appcompat.widget.AppCompatTextView tvSelectTime
        , androidx.appcompat.widget.AppCompatTextView tvSelectType
        , androidx.appcompat.widget.AppCompatTextView tvSelectUser
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvWithdraw
        , android.view.View view1
        , android.view.View view2
        ) {
        // The component, root and count go to ViewDataBinding before any field is assigned, since
        // the super call must come first.
        super(_bindingComponent, _root, _localFieldCount);
            this.btnWithdraw = btnWithdraw;
            this.clScreen = clScreen;
            this.cvWithdraw = cvWithdraw;
            this.flContainer = flContainer;
            this.mRefreshLayout = mRefreshLayout;
            this.mTitleView = mTitleView;
            this.rvAssetsList = rvAssetsList;
            this.tvAccountBalance = tvAccountBalance;
            this.tvAccumulatedIncome = tvAccumulatedIncome;
            this.tvAdvanceEarnings = tvAdvanceEarnings;
            this.tvIncomeAccount = tvIncomeAccount;
            this.tvRechargeAccount = tvRechargeAccount;
            this.tvSelectTime = tvSelectTime;
            this.tvSelectType = tvSelectType;
            this.tvSelectUser = tvSelectUser;
            this.tvWithdraw = tvWithdraw;
            this.view1 = view1;
            this.view2 = view2;
    }



    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and then follows the four-argument path below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_assets with root as the parent. With attachToRoot false, root only
        // supplies layout parameters and the caller adds the view.
        return ViewDataBinding.<ActivityMyAssetsBinding>inflateInternal(inflater, R.layout.activity_my_assets, root, attachToRoot, component);
        }
    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container until it is
        // added somewhere.
        return ViewDataBinding.<ActivityMyAssetsBinding>inflateInternal(inflater, R.layout.activity_my_assets, null, false, component);
        }
    @NonNull
    public static ActivityMyAssetsBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_my_assets, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static ActivityMyAssetsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding bind returns for view was made from
        // activity_my_assets.
        return (ActivityMyAssetsBinding)bind(component, view, R.layout.activity_my_assets);
        }
}
