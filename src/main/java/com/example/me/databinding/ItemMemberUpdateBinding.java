/*
 * Declares the view handles and bindable variables for the item_member_update row: a circular head
 * image, name, price and time text views, a bottom view, an ItemBean model and a click listener.
 * The static inflate and bind methods return the concrete binding through the default binding
 * component. Callers then set the model and the listener, whose abstract setters the subclass
 * implements so that each schedules a rebind.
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

public abstract class ItemMemberUpdateBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View viewBottom;
    /**
     * Holds the last model given to setModel. getModel reads it back unchanged.
     */
    @Bindable
    protected com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.ItemBean mModel;
    /**
     * Listener that the next binding pass puts on the row's root view.
     */
    @Bindable
    protected android.view.View.OnClickListener mItemClick;

    protected ItemMemberUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivHead
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTime
        , android.view.View viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.viewBottom = viewBottom;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. Text, image and
     * visibility change only when that pass runs.
     */
    public abstract void setModel(@Nullable com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.ItemBean model);

    @Nullable
    public com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.ItemBean getModel() {
        return mModel;
    }

    /**
     * Implemented with its own dirty bit, so changing only the listener does not rewrite the model
     * views.
     */
    public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);

    @Nullable
    public android.view.View.OnClickListener getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static ItemMemberUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<ItemMemberUpdateBinding>inflateInternal(inflater, com.example.me.R.layout.item_member_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns an unattached view whose root layout
        // parameters are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberUpdateBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_member_update.
        return (ItemMemberUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.item_member_update);
    }
}
