/*
 * Gives typed access to the three views of the activity_exclusive layout: a title bar, a refresh
 * layout and a list. The static factories either inflate that layout or attach to one already
 * inflated. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_exclusive, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvavia.common.widget.TitleView;
import com.module.membership.R;

public abstract class ActivityExclusiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleView mTitleView;

  /**
   * The views arrive already cast by the subclass. They must come in the order mRecyclerView,
   * mRefreshLayout, mTitleView.
   */
  protected ActivityExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, TitleView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ActivityExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot true, the returned binding belongs to the inflated layout, so
    // getRoot() is the new tree, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveBinding>inflateInternal(inflater, R.layout.activity_exclusive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveBinding>inflateInternal(inflater, R.layout.activity_exclusive, null, false, component);
  }

  public static ActivityExclusiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExclusiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the cast
    // narrows the result to this type.
    return (ActivityExclusiveBinding)bind(component, view, R.layout.activity_exclusive);
  }
}
