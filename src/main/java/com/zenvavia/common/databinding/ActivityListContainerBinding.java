/*
 * Typed access to the activity_list_container layout: a FrameLayout that hosts list content and a
 * title bar named mTitleView. All inflate and bind overloads pass this layout id to
 * ViewDataBinding, and subclass constructors set the two fields.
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
import com.zenvavia.common.widget.TitleView;

import com.zenvavia.common.R;

public abstract class ActivityListContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final TitleView mTitleView;

    protected ActivityListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout listContainer,
            TitleView mTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.mTitleView = mTitleView;
    }

    @NonNull
    public static ActivityListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id selects which binding inflateInternal returns; the result is typed as this
        // class.
        return ViewDataBinding.<ActivityListContainerBinding>inflateInternal(inflater, R.layout.activity_list_container, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root, not attached; the caller adds getRoot to a parent.
        return ViewDataBinding.<ActivityListContainerBinding>inflateInternal(inflater, R.layout.activity_list_container, null, false, component);
    }

    public static ActivityListContainerBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one found inside a parent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityListContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // A view inflated from another layout fails the binder lookup.
        return (ActivityListContainerBinding) bind(component, view, R.layout.activity_list_container);
    }
}
