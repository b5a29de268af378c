/*
 * Declares the typed view handles and bindable variables for the item_home_dynamic2 layout: one
 * image view, one text view, a DynamicBean model and a click listener. Callers get an instance
 * through inflate or bind, which both go through the default binding component. They then pass
 * data in through setModel and setItemClick, which the subclass implements.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeDynamic2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Holds the last model given to setModel. getModel returns it unchanged, so it may be null.
     */
    @Bindable
    protected com.module.me.bean.DynamicBean mModel;
    @Bindable
    protected android.view.View.OnClickListener mItemClick;

    protected ItemHomeDynamic2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLike
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.tvContent = tvContent;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. The views change only
     * when that binding pass runs.
     */
    public abstract void setModel(@Nullable com.module.me.bean.DynamicBean model);

    @Nullable
    public com.module.me.bean.DynamicBean getModel() {
        return mModel;
    }

    public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);

    @Nullable
    public android.view.View.OnClickListener getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static ItemHomeDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<ItemHomeDynamic2Binding>inflateInternal(inflater, com.example.me.R.layout.item_home_dynamic2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view, and its root layout
        // parameters are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDynamic2Binding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_home_dynamic2.
        return (ItemHomeDynamic2Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.item_home_dynamic2);
    }
}
