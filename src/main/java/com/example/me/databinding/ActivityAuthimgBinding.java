/*
 * Exposes the image view and the title view of the activity_authimg layout as final fields. Static
 * inflate and bind methods return this layout's binding through the data-binding library, using
 * the default binding component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthimgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAuth;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;

    /**
     * Receives views a subclass has already found. The local field count goes straight to the base
     * class.
     */
    protected ActivityAuthimgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAuth
        , com.zenvavia.common.widget.TitleView mTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAuth = ivAuth;
        this.mTitleView = mTitleView;
    }

    @NonNull
    public static ActivityAuthimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAuthimgBinding>inflateInternal(inflater, com.example.me.R.layout.activity_authimg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthimgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthimgBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_authimg layout for this cast to hold.
        return (ActivityAuthimgBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_authimg);
    }
}
