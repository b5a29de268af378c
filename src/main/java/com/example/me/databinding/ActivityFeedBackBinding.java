/*
 * Abstract binding type for the feedback layout, holding final references to a submit button, a
 * text input, a title bar and a list. The inflate overloads build the tree from
 * R.layout.activity_feed_back, and the bind overloads wrap an already inflated view. The public
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * the ViewDataBinding helpers that return the concrete subclass.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    /**
     * The field names are camelCase, although the concrete class maps them from layout ids written
     * with underscores.
     */
    @NonNull
    public final EditText edContent;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvToReport;
    /**
     * Each view is stored as given, and the subclass passes them in name order, so btnSubmit comes
     * first even though it is last in the layout mapping.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , EditText edContent
        , com.zenvavia.common.widget.TitleView mTitleView
        , androidx.recyclerview.widget.RecyclerView rvToReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edContent = edContent;
        this.mTitleView = mTitleView;
        this.rvToReport = rvToReport;
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, com.example.me.R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, com.example.me.R.layout.activity_feed_back, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        // Adds only the default component, and the view must be the root of the feedback layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFeedBackBinding)bind(bindingComponent, view, com.example.me.R.layout.activity_feed_back);
    }
}
