/*
 * Gives typed access to the views of the layout_multi layout: a RecyclerView list and a TextView
 * title. The static inflate and bind methods hand the layout id to the data-binding runtime. The
 * runtime builds the concrete subclass and passes both views into the protected constructor.
 * Callers then read them from the final fields instead of searching the view tree.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMultiBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected LayoutMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false and root is given, the
        // view takes root's layout params but is not added to it.
        return ViewDataBinding.<LayoutMultiBinding>inflateInternal(inflater, com.example.me.R.layout.layout_multi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false, so the inflated view comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMultiBinding bind(@NonNull View view) {
        // The view must be the root of a layout_multi inflation, since the binding is looked up
        // for that layout id and then cast.
        return (LayoutMultiBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.layout_multi);
    }
}
