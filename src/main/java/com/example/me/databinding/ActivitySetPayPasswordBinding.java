/*
 * Holds typed references to the five identified views of activity_set_pay_password: a button, two
 * LinearLayouts, a title view and a password field. Static factories create the binding either by
 * inflating that layout or by wrapping a view already inflated from it, and each uses the default
 * binding component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.LinearLayout keyboard;
    @NonNull
    public final android.widget.LinearLayout llKey;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final com.velledor.ecommerce.view.PasswordEditText passwordEdt;

    /**
     * Subclasses pass the views already cast to these types; the fields are final, so this is the
     * only place they are set.
     */
    protected ActivitySetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.LinearLayout keyboard
        , android.widget.LinearLayout llKey
        , com.zenvavia.common.widget.TitleView mTitleView
        , com.velledor.ecommerce.view.PasswordEditText passwordEdt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.keyboard = keyboard;
        this.llKey = llKey;
        this.mTitleView = mTitleView;
        this.passwordEdt = passwordEdt;
    }

    /**
     * Delegates to inflateInternal with this layout's id; with attachToRoot false the parent only
     * supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, com.example.me.R.layout.activity_set_pay_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, the same as calling the three-argument form
     * with null and false.
     */
    @NonNull
    public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that was inflated from this layout; the cast assumes the binding returned for
     * that layout id is of this type.
     */
    @NonNull
    public static ActivitySetPayPasswordBinding bind(@NonNull View view) {
        return (ActivitySetPayPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_set_pay_password);
    }
}
