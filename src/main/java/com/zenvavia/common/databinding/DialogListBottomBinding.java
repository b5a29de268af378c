/*
 * Base type for the dialog_list_bottom binding, which exposes no child views or variables. Each
 * non-deprecated inflate or bind factory adds DataBindingUtil's default component and forwards to
 * the deprecated variant. That variant inflates or binds the layout through ViewDataBinding by
 * R.layout.dialog_list_bottom.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class DialogListBottomBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 here, because it observes no fields.
     */
    protected DialogListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, R.layout.dialog_list_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, producing a detached tree without parent layout params.
        return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, R.layout.dialog_list_bottom, null, false, component);
    }

    public static DialogListBottomBinding bind(@NonNull View view) {
        // Uses the default component so that callers can bind an existing view with one argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a dialog_list_bottom tree for the cast to hold.
        return (DialogListBottomBinding) bind(component, view, R.layout.dialog_list_bottom);
    }
}
