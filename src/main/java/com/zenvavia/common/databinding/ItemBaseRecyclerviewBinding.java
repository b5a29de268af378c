/*
 * Abstract binding for layout item_base_recyclerview that exposes its RecyclerView, rv. Static
 * factories inflate the layout or wrap an existing root. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with the layout id.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavia.common.R;

public abstract class ItemBaseRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    protected ItemBaseRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv) {
        // The local field count is the number of observable fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static ItemBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is inserted into root; when false, it stays
        // detached but takes its layout params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.item_base_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and returned unattached; the root's layout_ attributes are
        // not applied.
        return ViewDataBinding.<ItemBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.item_base_recyclerview, null, false, component);
    }

    public static ItemBaseRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already came from item_base_recyclerview instead of inflating a new
        // one.
        return (ItemBaseRecyclerviewBinding) bind(component, view, R.layout.item_base_recyclerview);
    }
}
