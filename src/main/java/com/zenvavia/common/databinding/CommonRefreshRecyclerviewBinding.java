/*
 * Typed access to the common_refresh_recyclerview layout: a LinearLayout container, the
 * RecyclerView and a title bar. The static overloads differ only in whether a parent and a binding
 * component are given; each ends in ViewDataBinding with this layout id, and subclass constructors
 * supply the three views.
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
import com.zenvavia.common.widget.TitleView;

import com.zenvavia.common.R;

public abstract class CommonRefreshRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleView title;

    protected CommonRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer,
            RecyclerView rv,
            TitleView title) {
        // The parent keeps the root and component; these fields are final, so the views stay fixed
        // for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.rv = rv;
        this.title = title;
    }

    @NonNull
    public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with or without attaching to root; with a null root no layout params apply.
        return ViewDataBinding.<CommonRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.common_refresh_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate, for when the caller places the root itself.
        return ViewDataBinding.<CommonRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.common_refresh_recyclerview, null, false, component);
    }

    public static CommonRefreshRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonRefreshRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over an existing view tree; the view must be this layout's root.
        return (CommonRefreshRecyclerviewBinding) bind(component, view, R.layout.common_refresh_recyclerview);
    }
}
