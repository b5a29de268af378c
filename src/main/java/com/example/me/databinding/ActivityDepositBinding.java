/*
 * Abstract binding type for the deposit layout, exposing its title bar and one text view as final
 * fields. The public inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to deprecated overloads that pass R.layout.activity_deposit to the ViewDataBinding
 * helpers. Those helpers return the concrete subclass built over that tree.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDepositBinding extends ViewDataBinding {
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final TextView tvDeposit;
    /**
     * Only two views are held, and the subclass passes them in after locating them by id. The
     * local field count goes unchanged to ViewDataBinding.
     */
    protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenvavia.common.widget.TitleView mTitleView
        , TextView tvDeposit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = mTitleView;
        this.tvDeposit = tvDeposit;
    }
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the same root and attach flag, and only the binding component is filled
        // in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, com.example.me.R.layout.activity_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned root has no parent, and the caller attaches
        // it.
        return androidx.databinding.ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, com.example.me.R.layout.activity_deposit, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDepositBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDepositBinding)bind(bindingComponent, view, com.example.me.R.layout.activity_deposit);
    }
}
