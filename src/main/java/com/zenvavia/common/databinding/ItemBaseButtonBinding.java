/*
 * Abstract binding for layout item_base_button that exposes its LinearLayout container and its
 * Button. Static factories either inflate the layout or wrap a root view that already exists. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one, which calls inflateInternal or bind with the layout
 * id. The concrete subclass looks up both views and passes them in through the constructor.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class ItemBaseButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button btn;

    @NonNull
    public final LinearLayout llBtnContainer;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected ItemBaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btn,
            LinearLayout llBtnContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.llBtnContainer = llBtnContainer;
    }

    @NonNull
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout params for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBaseButtonBinding>inflateInternal(inflater, R.layout.item_base_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout_ attributes on the layout's root are not applied.
        return ViewDataBinding.<ItemBaseButtonBinding>inflateInternal(inflater, R.layout.item_base_button, null, false, component);
    }

    public static ItemBaseButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated item_base_button layout.
        return (ItemBaseButtonBinding) bind(component, view, R.layout.item_base_button);
    }
}
