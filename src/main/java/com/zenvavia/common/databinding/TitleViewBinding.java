/*
 * Gives typed access to the title bar in the title_view layout: the root LinearLayout, a status
 * bar view, a toolbar RelativeLayout, a back image button, left and right menu texts, a title text
 * and a divider. The inflate and bind factories pass R.layout.title_view to the data binding
 * runtime, which supplies the views to the protected constructor. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageButton;

import com.zenvavia.common.R;

public abstract class TitleViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionBarRoot;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageButton ivBack;

    /**
     * Also a plain View. The binding sets nothing on it.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvMenuLeft;

    @NonNull
    public final TextView tvMenuRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments follow the alphabetical order of the field names, not the layout order,
     * so a subclass must pass each view in the matching position.
     */
    protected TitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout actionBarRoot,
            View divider,
            AppCompatImageButton ivBack,
            View statusBar,
            RelativeLayout toolbar,
            TextView tvMenuLeft,
            TextView tvMenuRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarRoot = actionBarRoot;
        this.divider = divider;
        this.ivBack = ivBack;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.tvMenuLeft = tvMenuLeft;
        this.tvMenuRight = tvMenuRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This non-deprecated form fills in the default component, so callers do not have to pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TitleViewBinding>inflateInternal(inflater, R.layout.title_view, root, attachToRoot, component);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the title bar root unattached, ready to be
        // added elsewhere.
        return ViewDataBinding.<TitleViewBinding>inflateInternal(inflater, R.layout.title_view, null, false, component);
    }

    public static TitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated title bar to title_view and casts the runtime's result to this
        // type.
        return (TitleViewBinding) bind(component, view, R.layout.title_view);
    }
}
