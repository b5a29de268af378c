/*
 * Base type for the dialog_simple_tip binding, exposing seven final views: a divider, an icon, a
 * title-or-icon RelativeLayout, and content, left, right and title TextViews. The constructor
 * assigns them once in parameter order. The static factories inflate or bind by
 * R.layout.dialog_simple_tip. The non-deprecated overloads add DataBindingUtil's default component
 * and forward to the deprecated ones.
 */
package com.zenvavia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.R;

public abstract class DialogSimpleTipBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivDialogIcon;

    /**
     * The RelativeLayout that groups the icon and title views.
     */
    @NonNull
    public final RelativeLayout rlTitleOrIcon;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogLeft;

    @NonNull
    public final TextView tvDialogRight;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The parameter order is divider, icon, title row, content, left, right, title, and it differs
     * from the slot order the subclass uses, so each argument must be matched by name, not by
     * position in the layout.
     */
    protected DialogSimpleTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            ImageView ivDialogIcon,
            RelativeLayout rlTitleOrIcon,
            TextView tvDialogContent,
            TextView tvDialogLeft,
            TextView tvDialogRight,
            TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivDialogIcon = ivDialogIcon;
        this.rlTitleOrIcon = rlTitleOrIcon;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogLeft = tvDialogLeft;
        this.tvDialogRight = tvDialogRight;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the given parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout params to the dialog's top view.
        return ViewDataBinding.<DialogSimpleTipBinding>inflateInternal(inflater, R.layout.dialog_simple_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the tree is detached and has no parent layout params.
        return ViewDataBinding.<DialogSimpleTipBinding>inflateInternal(inflater, R.layout.dialog_simple_tip, null, false, component);
    }

    public static DialogSimpleTipBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSimpleTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the layout id yields, so view must come from dialog_simple_tip.
        return (DialogSimpleTipBinding) bind(component, view, R.layout.dialog_simple_tip);
    }
}
