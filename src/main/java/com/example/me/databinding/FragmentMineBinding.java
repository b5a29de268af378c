/*
 * Gives the fragment_mine layout typed handles on nineteen identified views: a ConstraintLayout, a
 * circular avatar, three image views, three LinearLayouts, a RecyclerView, a SmartRefreshLayout,
 * four MsgView widgets, two VerticalTextTextView widgets and three TextViews. The protected
 * constructor stores the pre-cast views in final fields. The static inflate and bind methods
 * produce the binding by inflating the layout or by wrapping an existing view, always through the
 * default binding component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * ConstraintLayout positions its children by constraints between them rather than by nesting.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopTab;
    /**
     * CircleImageView, from the hdodenhof library, clips its image to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView iconHead;
    /**
     * AppCompatImageView is the AndroidX image view that supports tinting on older platform
     * versions.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivPartner;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llInvite;
    @NonNull
    public final android.widget.LinearLayout llTeam;
    /**
     * RecyclerView shows nothing until an adapter and a layout manager are set on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * SmartRefreshLayout, from the scwang library, is a pull-to-refresh container.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    /**
     * Four fields share the MsgView type, so only their position in the constructor decides which
     * view each one holds.
     */
    @NonNull
    public final com.module.me.kotlin.widget.MsgView msgCar;
    @NonNull
    public final com.module.me.kotlin.widget.MsgView msgDone;
    @NonNull
    public final com.module.me.kotlin.widget.MsgView msgShip;
    @NonNull
    public final com.module.me.kotlin.widget.MsgView msgWallet;
    /**
     * tvAssets and tvTeam both use VerticalTextTextView, while tvInviteCode, tvName and tvOrder
     * are plain TextViews.
     */
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvAssets;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final com.zenvavia.common.widget.tv.VerticalTextTextView tvTeam;

    /**
     * Parameters follow the field order. Several share a type, so a swapped argument compiles but
     * leaves the field holding the wrong view.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTopTab
        , de.hdodenhof.circleimageview.CircleImageView iconHead
        , androidx.appcompat.widget.AppCompatImageView imgSet
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , android.widget.ImageView ivPartner
        , android.widget.LinearLayout llHeader
        , android.widget.LinearLayout llInvite
        , android.widget.LinearLayout llTeam
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.module.me.kotlin.widget.MsgView msgCar
        , com.module.me.kotlin.widget.MsgView msgDone
        , com.module.me.kotlin.widget.MsgView msgShip
        , com.module.me.kotlin.widget.MsgView msgWallet
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvAssets
        , android.widget.TextView tvInviteCode
        , android.widget.TextView tvName
        , android.widget.TextView tvOrder
        , com.zenvavia.common.widget.tv.VerticalTextTextView tvTeam
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopTab = clTopTab;
        this.iconHead = iconHead;
        this.imgSet = imgSet;
        this.ivBg = ivBg;
        this.ivPartner = ivPartner;
        this.llHeader = llHeader;
        this.llInvite = llInvite;
        this.llTeam = llTeam;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.msgCar = msgCar;
        this.msgDone = msgDone;
        this.msgShip = msgShip;
        this.msgWallet = msgWallet;
        this.tvAssets = tvAssets;
        this.tvInviteCode = tvInviteCode;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvTeam = tvTeam;
    }

    /**
     * Inflates fragment_mine; with attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.example.me.R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the three-argument form.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from fragment_mine; the cast assumes the binding found for
     * that layout id is of this type.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.fragment_mine);
    }
}
