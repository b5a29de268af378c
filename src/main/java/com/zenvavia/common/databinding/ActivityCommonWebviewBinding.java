/*
 * Typed access to the views of the activity_common_webview layout: the swipe refresh container,
 * the title bar and the web view. Every static inflate and bind method ends in ViewDataBinding
 * with this layout id, and subclass constructors supply the three final view fields from the
 * inflated tree.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenvavia.common.widget.TitleView;

import com.zenvavia.common.R;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout srlWebview;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WebView webview;

    protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout srlWebview,
            TitleView titleView,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srlWebview = srlWebview;
        this.titleView = titleView;
        this.webview = webview;
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it; attachToRoot decides
        // whether the view is added to root.
        return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attach, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, null, false, component);
    }

    public static ActivityCommonWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding made for the view; a view that is not the root of this layout fails
        // the binder lookup.
        return (ActivityCommonWebviewBinding) bind(component, view, R.layout.activity_common_webview);
    }
}
