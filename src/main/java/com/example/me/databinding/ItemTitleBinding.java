/*
 * Gives typed inflate and bind entry points for the item_title layout, which has no child views
 * with ids and no variables, so the binding only wraps its root.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, com.example.me.R.layout.item_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_title.
        return (ItemTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.item_title);
    }
}
