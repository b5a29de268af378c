/*
 * Gives the activity_setting layout a typed handle on nineteen identified views: a logout button,
 * a circular avatar image, eleven LinearLayout rows, a title view and five TextViews. The
 * protected constructor takes them already cast and stores them in final fields. The static
 * inflate and bind methods build the binding through ViewDataBinding, using the layout id and the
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogout;
    /**
     * CircleImageView, from the hdodenhof library, draws its image clipped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView iconHead;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    /**
     * Some rows, such as llAddress, llAuth, llFeedback, llHead, llMargin and llWxCard, have no
     * matching TextView field, so any text inside them is not reachable through this binding.
     */
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llAuth;
    @NonNull
    public final android.widget.LinearLayout llFeedback;
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    public final android.widget.LinearLayout llMargin;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llPayPwd;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    public final android.widget.LinearLayout llWxBind;
    @NonNull
    public final android.widget.LinearLayout llWxCard;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final android.widget.TextView tvAbout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPayPwd;
    @NonNull
    public final android.widget.TextView tvPwd;
    @NonNull
    public final android.widget.TextView tvWxBind;

    /**
     * Parameters follow the field order exactly. Eleven share the LinearLayout type and five share
     * TextView, so swapping two of them would still compile but would wire the wrong view to the
     * field.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogout
        , de.hdodenhof.circleimageview.CircleImageView iconHead
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llAddress
        , android.widget.LinearLayout llAuth
        , android.widget.LinearLayout llFeedback
        , android.widget.LinearLayout llHead
        , android.widget.LinearLayout llMargin
        , android.widget.LinearLayout llName
        , android.widget.LinearLayout llPayPwd
        , android.widget.LinearLayout llPwd
        , android.widget.LinearLayout llWxBind
        , android.widget.LinearLayout llWxCard
        , com.zenvavia.common.widget.TitleView mTitleView
        , android.widget.TextView tvAbout
        , android.widget.TextView tvName
        , android.widget.TextView tvPayPwd
        , android.widget.TextView tvPwd
        , android.widget.TextView tvWxBind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.iconHead = iconHead;
        this.llAbout = llAbout;
        this.llAddress = llAddress;
        this.llAuth = llAuth;
        this.llFeedback = llFeedback;
        this.llHead = llHead;
        this.llMargin = llMargin;
        this.llName = llName;
        this.llPayPwd = llPayPwd;
        this.llPwd = llPwd;
        this.llWxBind = llWxBind;
        this.llWxCard = llWxCard;
        this.mTitleView = mTitleView;
        this.tvAbout = tvAbout;
        this.tvName = tvName;
        this.tvPayPwd = tvPayPwd;
        this.tvPwd = tvPwd;
        this.tvWxBind = tvWxBind;
    }

    /**
     * Inflates activity_setting and returns its binding; with attachToRoot false the parent is
     * used only for layout parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.example.me.R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, by passing null and false to the
     * three-argument form.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from activity_setting; the cast assumes the binding found for
     * that layout id is of this type.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_setting);
    }
}
