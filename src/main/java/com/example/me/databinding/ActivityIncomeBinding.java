/*
 * Abstract binding type for the income layout, holding final references to ten views, among them a
 * RelativeLayout toolbar, an image back button, a refresh layout, a nested scroll view, a list and
 * three text views. The inflate overloads create the tree from R.layout.activity_income, and the
 * bind overloads wrap an existing one. Each public overload supplies DataBindingUtil's default
 * component and forwards to a deprecated one that calls the ViewDataBinding helpers. Their result
 * is the concrete subclass, which fills the protected constructor.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIncomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final android.widget.RelativeLayout toolBar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalScore;
    /**
     * The ten views arrive in name order, from btnNext to tvTotalScore, and are stored unchanged.
     * A swapped argument of the same type, such as two TextViews, would compile and bind the wrong
     * view.
     */
    protected ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , androidx.appcompat.widget.AppCompatImageButton imgBack
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , View statusBar
        , android.widget.RelativeLayout toolBar
        , TextView tvAll
        , TextView tvTitle
        , TextView tvTotalScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgBack = imgBack;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.nestedScrollView = nestedScrollView;
        this.statusBar = statusBar;
        this.toolBar = toolBar;
        this.tvAll = tvAll;
        this.tvTitle = tvTitle;
        this.tvTotalScore = tvTotalScore;
    }
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, com.example.me.R.layout.activity_income, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the returned root unattached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, com.example.me.R.layout.activity_income, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by R.layout.activity_income, and the result is cast to this
        // abstract type.
        return (ActivityIncomeBinding)bind(bindingComponent, view, com.example.me.R.layout.activity_income);
    }
}
