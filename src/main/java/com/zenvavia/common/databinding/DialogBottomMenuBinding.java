/*
 * Base type for the dialog_bottom_menu binding, exposing its llSelect LinearLayout and tvClose
 * TextView as final fields that the constructor sets once. The static factories inflate or bind
 * the layout by R.layout.dialog_bottom_menu. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class DialogBottomMenuBinding extends ViewDataBinding {

    /**
     * Non-null because the subclass passes views taken from its mapped array.
     */
    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvClose;

    /**
     * Stores the views exactly as given, so callers must pass views from this layout in this
     * parameter order.
     */
    protected DialogBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llSelect,
            TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelect = llSelect;
        this.tvClose = tvClose;
    }

    @NonNull
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root; either way the binding for
        // its top view is returned.
        return ViewDataBinding.<DialogBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_bottom_menu, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the dialog content is built detached and is left for
        // the caller to place.
        return ViewDataBinding.<DialogBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_bottom_menu, null, false, component);
    }

    public static DialogBottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_bottom_menu tree, or the binding looked up for it will
        // not be of this type.
        return (DialogBottomMenuBinding) bind(component, view, R.layout.dialog_bottom_menu);
    }
}
