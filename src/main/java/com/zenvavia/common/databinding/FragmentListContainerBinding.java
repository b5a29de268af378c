/*
 * Base type for the fragment_list_container binding, exposing the layout's listContainer
 * FrameLayout as a final field. The constructor stores it once. The static inflate and bind
 * overloads locate the layout by R.layout.fragment_list_container, and the non-deprecated ones add
 * DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class FragmentListContainerBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final FrameLayout listContainer;

    /**
     * Stores listContainer as given; the subclass passes its mapped root here.
     */
    protected FragmentListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout listContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
    }

    @NonNull
    public static FragmentListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is false, root only provides layout params for listContainer.
        return ViewDataBinding.<FragmentListContainerBinding>inflateInternal(inflater, R.layout.fragment_list_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent and leaves it detached.
        return ViewDataBinding.<FragmentListContainerBinding>inflateInternal(inflater, R.layout.fragment_list_container, null, false, component);
    }

    public static FragmentListContainerBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_list_container tree for the cast to succeed.
        return (FragmentListContainerBinding) bind(component, view, R.layout.fragment_list_container);
    }
}
