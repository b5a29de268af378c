/*
 * Declares the typed binding for R.layout.item_text, which holds two bindable inputs: an ItemBean
 * model and an item click listener. All static inflate and bind entry points end at the library
 * with that layout id. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones. Both setters are abstract, so the concrete class can set its
 * own dirty bits and request a rebind whenever a value changes.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;
import com.zenvavia.common.base.BaseStaticListActivity;

public abstract class ItemTextBinding extends ViewDataBinding {
    /**
     * Last value given to setModel. Subclasses read it when rebinding, and it may be null.
     */
    @Bindable
    protected BaseStaticListActivity.ItemBean mModel;

    /**
     * Current row click handler. When it is null, clicks on the row are dropped.
     */
    @Bindable
    protected View.OnClickListener mItemClick;

    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated view
        // is added to root.
        return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
    }

    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout rather than inflating a new one.
        return (ItemTextBinding) bind(component, view, R.layout.item_text);
    }

    public abstract void setModel(@Nullable BaseStaticListActivity.ItemBean model);

    /**
     * Returns whatever setModel stored last, without copying it.
     */
    public BaseStaticListActivity.ItemBean getModel() {
        return mModel;
    }

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    public View.OnClickListener getItemClick() {
        return mItemClick;
    }
}
