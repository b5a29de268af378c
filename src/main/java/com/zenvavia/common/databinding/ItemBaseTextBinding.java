/*
 * Abstract binding for layout item_base_text that exposes a single TextView, tv. Static factories
 * either inflate the layout or bind an existing root. Overloads that omit the component use
 * DataBindingUtil's default and forward to the deprecated ones, which call inflateInternal or bind
 * with R.layout.item_base_text.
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

public abstract class ItemBaseTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tv;

    protected ItemBaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tv) {
        // The base class keeps the component and root and watches _localFieldCount observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.<ItemBaseTextBinding>inflateInternal(inflater, R.layout.item_base_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are ignored and the view is
        // returned detached.
        return ViewDataBinding.<ItemBaseTextBinding>inflateInternal(inflater, R.layout.item_base_text, null, false, component);
    }

    public static ItemBaseTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an item_base_text layout.
        return (ItemBaseTextBinding) bind(component, view, R.layout.item_base_text);
    }
}
