/*
 * Abstract binding for layout item_base_edit whose only exposed view is the EditText et. Static
 * inflate and bind factories resolve the layout id and the binding component. Overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads, which call
 * inflateInternal or bind.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class ItemBaseEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;

    protected ItemBaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText et) {
        // The base constructor records the component, the root and the number of observable fields
        // to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
    }

    @NonNull
    public static ItemBaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_base_edit into root if attachToRoot is true, otherwise uses root only for
        // layout params, then binds the result.
        return ViewDataBinding.<ItemBaseEditBinding>inflateInternal(inflater, R.layout.item_base_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaseEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached and the
        // layout_ attributes on its root are not applied.
        return ViewDataBinding.<ItemBaseEditBinding>inflateInternal(inflater, R.layout.item_base_edit, null, false, component);
    }

    public static ItemBaseEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an item_base_edit layout.
        return (ItemBaseEditBinding) bind(component, view, R.layout.item_base_edit);
    }
}
