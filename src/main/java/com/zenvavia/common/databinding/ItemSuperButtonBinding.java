/*
 * Abstract binding for layout item_super_button that exposes a single FancyButton, superBtn.
 * Static factories inflate the layout or bind an existing root. Overloads without a component
 * fetch DataBindingUtil's default and forward to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.item_super_button.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mehdi.sakout.fancybuttons.FancyButton;

import com.zenvavia.common.R;

public abstract class ItemSuperButtonBinding extends ViewDataBinding {

    @NonNull
    public final FancyButton superBtn;

    protected ItemSuperButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FancyButton superBtn) {
        // The base constructor stores the component and root and sizes its tracking of observable
        // fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.superBtn = superBtn;
    }

    @NonNull
    public static ItemSuperButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuperButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view stays
        // detached.
        return ViewDataBinding.<ItemSuperButtonBinding>inflateInternal(inflater, R.layout.item_super_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuperButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuperButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemSuperButtonBinding>inflateInternal(inflater, R.layout.item_super_button, null, false, component);
    }

    public static ItemSuperButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuperButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an item_super_button layout.
        return (ItemSuperButtonBinding) bind(component, view, R.layout.item_super_button);
    }
}
