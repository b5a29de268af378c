/*
 * Abstract binding for layout item_base_img that exposes a single SimpleImageView, iv. Its static
 * factories either inflate the layout or bind a root that is already inflated. Calls without a
 * component are forwarded to the deprecated overloads with DataBindingUtil's default component,
 * and those overloads call inflateInternal or bind with the layout id.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvavia.common.image.SimpleImageView;

import com.zenvavia.common.R;

public abstract class ItemBaseImgBinding extends ViewDataBinding {

    @NonNull
    public final SimpleImageView iv;

    protected ItemBaseImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleImageView iv) {
        // Stores the component and root in the base class; _localFieldCount sizes its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static ItemBaseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBaseImgBinding>inflateInternal(inflater, R.layout.item_base_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaseImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached view inflated without a parent, so the root's layout_ attributes
        // are not applied.
        return ViewDataBinding.<ItemBaseImgBinding>inflateInternal(inflater, R.layout.item_base_img, null, false, component);
    }

    public static ItemBaseImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_base_img instead of inflating a new one.
        return (ItemBaseImgBinding) bind(component, view, R.layout.item_base_img);
    }
}
