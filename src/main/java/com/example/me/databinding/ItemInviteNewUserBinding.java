/*
 * Exposes typed handles to four views of the item_invite_new_user layout: a background image and
 * three linear layouts. It declares no bindable variables, so callers use it only to reach those
 * views. They obtain it through inflate or bind, which both go through the default binding
 * component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInviteNewUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.LinearLayout llSave;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llShareContent;

    protected ItemInviteNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackground
        , android.widget.LinearLayout llSave
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llShareContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.llSave = llSave;
        this.llShare = llShare;
        this.llShareContent = llShareContent;
    }

    @NonNull
    public static ItemInviteNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_invite_new_user. When attachToRoot is true, the new view is also added to
        // root.
        return ViewDataBinding.<ItemInviteNewUserBinding>inflateInternal(inflater, com.example.me.R.layout.item_invite_new_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInviteNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved, and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteNewUserBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_invite_new_user.
        return (ItemInviteNewUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.item_invite_new_user);
    }
}
