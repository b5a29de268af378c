/*
 * Gives typed access to the three TextViews of R.layout.load_more_view, one each for loading, load
 * failed and load end. It also offers static inflate and bind entry points for that layout. The
 * constructor only stores the views passed in by the concrete class. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * library with the layout id.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class LoadMoreViewBinding extends ViewDataBinding {

    /**
     * The view with id load_more_load_end_view.
     */
    @NonNull
    public final TextView loadMoreLoadEndView;

    /**
     * The view with id load_more_load_fail_view.
     */
    @NonNull
    public final TextView loadMoreLoadFailView;

    /**
     * The view with id load_more_loading_view.
     */
    @NonNull
    public final TextView loadMoreLoadingView;

    protected LoadMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadMoreLoadEndView,
            TextView loadMoreLoadFailView,
            TextView loadMoreLoadingView) {
        // _localFieldCount counts the observable fields the subclass tracks, and the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
    }

    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated view
        // is added to root.
        return ViewDataBinding.<LoadMoreViewBinding>inflateInternal(inflater, R.layout.load_more_view, root, attachToRoot, component);
    }

    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<LoadMoreViewBinding>inflateInternal(inflater, R.layout.load_more_view, null, false, component);
    }

    public static LoadMoreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout rather than inflating a new one.
        return (LoadMoreViewBinding) bind(component, view, R.layout.load_more_view);
    }
}
