/*
 * Provides static inflate and bind entry points for R.layout.simple_divider. It exposes no view
 * fields and no bindable variables. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call the library with the layout id and
 * cast the result to this type.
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

public abstract class SimpleDividerBinding extends ViewDataBinding {

    /**
     * _localFieldCount counts the observable fields the subclass tracks, and the concrete class
     * passes 0.
     */
    protected SimpleDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated view
        // is added to root.
        return ViewDataBinding.<SimpleDividerBinding>inflateInternal(inflater, R.layout.simple_divider, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<SimpleDividerBinding>inflateInternal(inflater, R.layout.simple_divider, null, false, component);
    }

    public static SimpleDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout rather than inflating a new one.
        return (SimpleDividerBinding) bind(component, view, R.layout.simple_divider);
    }
}
