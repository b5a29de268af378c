/*
 * Abstract binding for layout item_base_iv that exposes two ImageViews, iv and ivX. Static
 * factories inflate the layout or bind an existing root. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind with R.layout.item_base_iv.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class ItemBaseIvBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivX;

    /**
     * Receives both ImageViews from the subclass, which looks them up by id; neither of them is
     * the layout root.
     */
    protected ItemBaseIvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv,
            ImageView ivX) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivX = ivX;
    }

    @NonNull
    public static ItemBaseIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view is returned
        // unattached.
        return ViewDataBinding.<ItemBaseIvBinding>inflateInternal(inflater, R.layout.item_base_iv, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaseIvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout_ attributes are dropped.
        return ViewDataBinding.<ItemBaseIvBinding>inflateInternal(inflater, R.layout.item_base_iv, null, false, component);
    }

    public static ItemBaseIvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseIvBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type; the view should be the root of an item_base_iv layout.
        return (ItemBaseIvBinding) bind(component, view, R.layout.item_base_iv);
    }
}
