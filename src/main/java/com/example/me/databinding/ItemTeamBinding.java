/*
 * Declares the handles and variables for the item_team row: a circular head image, a level image,
 * mobile and name text views, a TeamUserInfo model and a click listener. Instances come from
 * inflate or bind through the default binding component. The subclass implements the abstract
 * setters so that each one marks its variable dirty and schedules a rebind.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTeamBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLevel;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Holds the last model given to setModel. getModel returns it unchanged, possibly null.
     */
    @Bindable
    protected com.module.me.kotlin.page.team.TeamUserInfo mModel;
    /**
     * Listener that the next binding pass puts on the row's root view.
     */
    @Bindable
    protected android.view.View.OnClickListener mItemClick;

    protected ItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivHead
        , android.widget.ImageView ivLevel
        , android.widget.TextView tvMobile
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivLevel = ivLevel;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    /**
     * The subclass sets the model bit and requests a rebind. The views update only when that pass
     * runs.
     */
    public abstract void setModel(@Nullable com.module.me.kotlin.page.team.TeamUserInfo model);

    @Nullable
    public com.module.me.kotlin.page.team.TeamUserInfo getModel() {
        return mModel;
    }

    /**
     * Implemented with its own dirty bit, separate from the model's, so either one can change
     * alone.
     */
    public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);

    @Nullable
    public android.view.View.OnClickListener getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, com.example.me.R.layout.item_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved, and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_team.
        return (ItemTeamBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.item_team);
    }
}
