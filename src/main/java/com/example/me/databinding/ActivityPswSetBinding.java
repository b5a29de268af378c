/*
 * Typed view holder for the activity_psw_set layout, exposing a send-code button, a title bar and
 * a phone-number text view as final fields. It has no bindable variables, so their content is set
 * through these fields directly. inflate builds the layout and bind wraps an existing view, both
 * with the default binding component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPswSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSendCode;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final android.widget.TextView tvPhoneNum;

    /**
     * The order must match the subclass, which passes bindings[3], bindings[1] and bindings[2] in
     * that order.
     */
    protected ActivityPswSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSendCode
        , com.zenvavia.common.widget.TitleView mTitleView
        , android.widget.TextView tvPhoneNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.mTitleView = mTitleView;
        this.tvPhoneNum = tvPhoneNum;
    }

    @NonNull
    public static ActivityPswSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPswSetBinding>inflateInternal(inflater, com.example.me.R.layout.activity_psw_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPswSetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPswSetBinding bind(@NonNull View view) {
        return (ActivityPswSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_psw_set);
    }
}
