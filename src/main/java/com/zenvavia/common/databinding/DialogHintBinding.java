/*
 * Base type for the dialog_hint binding, which exposes a single tvHint TextView. The constructor
 * stores that view once in a final field. The static inflate and bind overloads locate the layout
 * by R.layout.dialog_hint, and the non-deprecated ones add DataBindingUtil's default component
 * before forwarding to the deprecated ones.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class DialogHintBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's mapped views and never reassigned.
     */
    @NonNull
    public final TextView tvHint;

    /**
     * The local field count is passed through to ViewDataBinding unchanged.
     */
    protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null; with attachToRoot false, a non-null root only provides layout params.
        return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller decides where the hint view is placed.
        return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, null, false, component);
    }

    public static DialogHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHintBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given root view by the dialog_hint layout id and casts it
        // to this type.
        return (DialogHintBinding) bind(component, view, R.layout.dialog_hint);
    }
}
