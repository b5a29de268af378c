/*
 * Gives typed access to the 27 id'd views of the activity_performance layout: an image, two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout, a TitleView and twenty-one TextViews. It
 * declares no bindable variables, so text, lists and listeners for these views must be set on the
 * fields directly; nothing in the binding fills them. Instances come from inflate, which builds
 * the layout, or from bind, which wraps an existing view. Both use the default binding component,
 * and the subclass supplies the looked-up views through the constructor.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPerformanceBinding extends ViewDataBinding {
    /**
     * The view fields are public and final, so callers read them without any lookups, but none can
     * be replaced after construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTriangle;
    @NonNull
    public final android.widget.LinearLayout llResults;
    @NonNull
    public final android.widget.LinearLayout llTimeSelect;
    /**
     * Only the reference is held; nothing in this binding sets the list's adapter or layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * Likewise, no refresh or load listener is attached here.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final android.widget.TextView tvChannelLower;
    @NonNull
    public final android.widget.TextView tvChannelMine;
    @NonNull
    public final android.widget.TextView tvChannelSame;
    @NonNull
    public final android.widget.TextView tvCumulative;
    @NonNull
    public final android.widget.TextView tvDownAmount;
    @NonNull
    public final android.widget.TextView tvDownRate;
    @NonNull
    public final android.widget.TextView tvMyAmount;
    @NonNull
    public final android.widget.TextView tvMyRate;
    @NonNull
    public final android.widget.TextView tvRatio;
    @NonNull
    public final android.widget.TextView tvRewarType;
    @NonNull
    public final android.widget.TextView tvRightAmount;
    @NonNull
    public final android.widget.TextView tvRightRate;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitleCumulative;
    @NonNull
    public final android.widget.TextView tvTitleMsg;
    @NonNull
    public final android.widget.TextView tvTitleRatio;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTotalGridAmount;
    @NonNull
    public final android.widget.TextView tvTotalGridRate;
    @NonNull
    public final android.widget.TextView tvUnit;

    /**
     * The parameters must stay in this exact order because the subclass passes views by position
     * from its bindings array; for example, ivTriangle receives slot 5 and tvUnit receives slot 9.
     */
    protected ActivityPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivTriangle
        , android.widget.LinearLayout llResults
        , android.widget.LinearLayout llTimeSelect
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
        , android.widget.TextView tvChannelLower
        , android.widget.TextView tvChannelMine
        , android.widget.TextView tvChannelSame
        , android.widget.TextView tvCumulative
        , android.widget.TextView tvDownAmount
        , android.widget.TextView tvDownRate
        , android.widget.TextView tvMyAmount
        , android.widget.TextView tvMyRate
        , android.widget.TextView tvRatio
        , android.widget.TextView tvRewarType
        , android.widget.TextView tvRightAmount
        , android.widget.TextView tvRightRate
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitleCumulative
        , android.widget.TextView tvTitleMsg
        , android.widget.TextView tvTitleRatio
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvTotalGridAmount
        , android.widget.TextView tvTotalGridRate
        , android.widget.TextView tvUnit
    ) {
        // Hands the component, the root and the count of observed local fields, which the subclass
        // passes as 0, to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTriangle = ivTriangle;
        this.llResults = llResults;
        this.llTimeSelect = llTimeSelect;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleView = mTitleView;
        this.tvChannelLower = tvChannelLower;
        this.tvChannelMine = tvChannelMine;
        this.tvChannelSame = tvChannelSame;
        this.tvCumulative = tvCumulative;
        this.tvDownAmount = tvDownAmount;
        this.tvDownRate = tvDownRate;
        this.tvMyAmount = tvMyAmount;
        this.tvMyRate = tvMyRate;
        this.tvRatio = tvRatio;
        this.tvRewarType = tvRewarType;
        this.tvRightAmount = tvRightAmount;
        this.tvRightRate = tvRightRate;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitleCumulative = tvTitleCumulative;
        this.tvTitleMsg = tvTitleMsg;
        this.tvTitleRatio = tvTitleRatio;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalGridAmount = tvTotalGridAmount;
        this.tvTotalGridRate = tvTotalGridRate;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_performance and returns its binding. With attachToRoot true the views
        // are added to root; otherwise root only supplies layout parameters for the new root view.
        return ViewDataBinding.<ActivityPerformanceBinding>inflateInternal(inflater, com.example.me.R.layout.activity_performance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent, leaving the root view unattached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPerformanceBinding bind(@NonNull View view) {
        // Wraps a view that already shows this layout, finding its child views again instead of
        // inflating new ones.
        return (ActivityPerformanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_performance);
    }
}
