/*
 * Gives typed access to the LottieAnimationView of R.layout.load_dialog through ivLoading, and
 * offers static inflate and bind entry points for that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call the library
 * with the layout id and cast the result to this type.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import com.zenvavia.common.R;

public abstract class LoadDialogBinding extends ViewDataBinding {

    /**
     * The animation view with id iv_loading, stored once by the constructor.
     */
    @NonNull
    public final LottieAnimationView ivLoading;

    protected LoadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView ivLoading) {
        // _localFieldCount counts the observable fields the subclass tracks, and the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }

    @NonNull
    public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated view
        // is added to root.
        return ViewDataBinding.<LoadDialogBinding>inflateInternal(inflater, R.layout.load_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<LoadDialogBinding>inflateInternal(inflater, R.layout.load_dialog, null, false, component);
    }

    public static LoadDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout rather than inflating a new one.
        return (LoadDialogBinding) bind(component, view, R.layout.load_dialog);
    }
}
