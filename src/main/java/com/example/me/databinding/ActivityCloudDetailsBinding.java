/*
 * Holds nine views of the activity_cloud_details layout as public final fields: a constraint
 * container, a pull-to-refresh container, a title view, a recycler list, three selector text views
 * and two plain views. The protected constructor only stores views a subclass has already located.
 * Static inflate and bind methods create or wrap the layout's binding with the default binding
 * component. No bindable variables exist, so callers set text and listeners on these views
 * directly.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloudDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clScreen;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDetailsList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectUser;
    /**
     * view1 and view2 are typed as plain View, so only base View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;

    /**
     * Parameters follow alphabetical field order, so a subclass must pass its views in exactly
     * this order. The three text views share a type, so swapping two of them would not fail at a
     * cast.
     */
    protected ActivityCloudDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clScreen
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , com.zenvavia.common.widget.TitleView mTitleView
        , androidx.recyclerview.widget.RecyclerView rvDetailsList
        , androidx.appcompat.widget.AppCompatTextView tvSelectTime
        , androidx.appcompat.widget.AppCompatTextView tvSelectType
        , androidx.appcompat.widget.AppCompatTextView tvSelectUser
        , android.view.View view1
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clScreen = clScreen;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleView = mTitleView;
        this.rvDetailsList = rvDetailsList;
        this.tvSelectTime = tvSelectTime;
        this.tvSelectType = tvSelectType;
        this.tvSelectUser = tvSelectUser;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static ActivityCloudDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates activity_cloud_details and returns the binding created for it.
        // The explicit type argument types that binding as this class.
        return ViewDataBinding.<ActivityCloudDetailsBinding>inflateInternal(inflater, com.example.me.R.layout.activity_cloud_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCloudDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false returns the root view unattached, so the caller must add it,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudDetailsBinding bind(@NonNull View view) {
        // Works only on a view that is the root of an inflated activity_cloud_details layout.
        return (ActivityCloudDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_cloud_details);
    }
}
