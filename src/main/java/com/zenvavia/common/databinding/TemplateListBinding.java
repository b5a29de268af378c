/*
 * Gives typed access to the three views of the template_list layout: the root LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. Every inflate and bind factory ends in the data binding
 * runtime with R.layout.template_list, and the runtime hands the views it finds to the protected
 * constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zenvavia.common.R;

public abstract class TemplateListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    /**
     * Subclasses pass views already found in the inflated tree. The fields are final, so these
     * references stay fixed for the life of the binding.
     */
    protected TemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBackground,
            RecyclerView mRecyclerView,
            SmartRefreshLayout mRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBackground = llBackground;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static TemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this path behave the same as the deprecated overload
        // that takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TemplateListBinding>inflateInternal(inflater, R.layout.template_list, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and its
        // layout params are not resolved against any parent.
        return ViewDataBinding.<TemplateListBinding>inflateInternal(inflater, R.layout.template_list, null, false, component);
    }

    public static TemplateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateListBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime binds an already inflated view tree to template_list, and the result is cast
        // to this type.
        return (TemplateListBinding) bind(component, view, R.layout.template_list);
    }
}
