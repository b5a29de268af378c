/*
 * Typed view holder for the activity_pick_up layout. As final fields it exposes a submit button, a
 * refresh layout, a title bar, a RadioGroup, three RadioButtons, a RecyclerView and two TextViews.
 * It has no bindable variables, so content, checked state and listeners are set through these
 * fields by whoever uses the binding. Instances come from inflate or bind, both with the default
 * binding component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickUpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    /**
     * The radio buttons are stored apart from rgShippingMethods, and the binding keeps no copy of
     * which one is checked; that state is read from the views themselves.
     */
    @NonNull
    public final android.widget.RadioButton rbExpress;
    @NonNull
    public final android.widget.RadioButton rbLogistics;
    @NonNull
    public final android.widget.RadioButton rbSpecialLine;
    @NonNull
    public final android.widget.RadioGroup rgShippingMethods;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsList;
    @NonNull
    public final android.widget.TextView tvGoodsNumber;
    @NonNull
    public final android.widget.TextView tvRedDot;

    /**
     * The parameter order must match the subclass, which passes views by position; for example,
     * btnSubmit comes from slot 10 and tvRedDot from slot 8.
     */
    protected ActivityPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
        , android.widget.RadioButton rbExpress
        , android.widget.RadioButton rbLogistics
        , android.widget.RadioButton rbSpecialLine
        , android.widget.RadioGroup rgShippingMethods
        , androidx.recyclerview.widget.RecyclerView rvGoodsList
        , android.widget.TextView tvGoodsNumber
        , android.widget.TextView tvRedDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleView = mTitleView;
        this.rbExpress = rbExpress;
        this.rbLogistics = rbLogistics;
        this.rbSpecialLine = rbSpecialLine;
        this.rgShippingMethods = rgShippingMethods;
        this.rvGoodsList = rvGoodsList;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvRedDot = tvRedDot;
    }

    @NonNull
    public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_pick_up; with attachToRoot false, root only supplies layout parameters
        // and the view is not added to it.
        return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, com.example.me.R.layout.activity_pick_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickUpBinding bind(@NonNull View view) {
        // Finds the views inside an already inflated hierarchy instead of creating new ones.
        return (ActivityPickUpBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_pick_up);
    }
}
