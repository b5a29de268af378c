/*
 * Defines the abstract binding for the item_single_img layout, which exposes one bindable
 * OpenNowActivity.ItemBean model. The static inflate and bind overloads all use the
 * item_single_img layout resource. The overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component. The implementing subclass writes
 * the model field and turns it into view updates.
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.membership.R;
import com.module.membership.page.OpenNowActivity;

public abstract class ItemSingleImgBinding extends ViewDataBinding {
    /**
     * Holds the current item; the implementation stores it in setModel and reads it in
     * executeBindings, so getModel returns the last value set, or null before any set.
     */
    @Bindable
    protected OpenNowActivity.ItemBean mModel;

    protected ItemSingleImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public OpenNowActivity.ItemBean getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable OpenNowActivity.ItemBean model);

    @NonNull
    public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated item is added to root right away; a list
        // adapter usually passes false and lets the RecyclerView attach it.
        return (ItemSingleImgBinding)inflateInternal(inflater, R.layout.item_single_img, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSingleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return (ItemSingleImgBinding)inflateInternal(inflater, R.layout.item_single_img, null, false, component);
    }
    public static ItemSingleImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSingleImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from item_single_img rather than inflating a new
        // one.
        return (ItemSingleImgBinding)bind(component, view, R.layout.item_single_img);
    }
}
