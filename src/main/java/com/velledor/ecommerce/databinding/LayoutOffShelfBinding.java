/*
 * Exposes the off-shelf layout's image and text views to callers and provides the static entry
 * points that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_off_shelf, and both bind overloads end in
 * the base bind lookup for the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands the views to the constructor,
 * so callers reach them only through the two final fields.
 */
package com.velledor.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.ecommerce.R;

public abstract class LayoutOffShelfBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEmptyView;

    @NonNull
    public final TextView tvEmptyView;

    /**
     * Subclasses pass the views they located in the inflated tree, and _localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    protected LayoutOffShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivEmptyView, TextView tvEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyView = ivEmptyView;
        this.tvEmptyView = tvEmptyView;
    }

    @NonNull
    public static LayoutOffShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOffShelfBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null root with attachToRoot false inflates a detached tree, so the caller must add the
        // returned root view to a parent itself.
        return ViewDataBinding.<LayoutOffShelfBinding>inflateInternal(inflater,
                R.layout.layout_off_shelf, null, false, component);
    }

    @NonNull
    public static LayoutOffShelfBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOffShelfBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<LayoutOffShelfBinding>inflateInternal(inflater,
                R.layout.layout_off_shelf, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOffShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOffShelfBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for layout_off_shelf over an already inflated view instead of
        // inflating a new tree.
        return (LayoutOffShelfBinding)bind(component, view, R.layout.layout_off_shelf);
    }
}
