/*
 * Binding type for the template_tab layout. It exposes no child views and no variables, so it
 * holds only the root. Each inflate and bind factory calls the data binding runtime with
 * R.layout.template_tab. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class TemplateTabBinding extends ViewDataBinding {

    /**
     * Only the runtime arguments are passed through, because this layout has no named views to
     * store.
     */
    protected TemplateTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TemplateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TemplateTabBinding>inflateInternal(inflater, R.layout.template_tab, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        return ViewDataBinding.<TemplateTabBinding>inflateInternal(inflater, R.layout.template_tab, null, false, component);
    }

    public static TemplateTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree to template_tab and casts the runtime's result to this type.
        return (TemplateTabBinding) bind(component, view, R.layout.template_tab);
    }
}
