/*
 * Gives typed access to the activity_get_now layout: a refresh layout, the goods list, a red-dot
 * label, goods count and amount labels, and a submit button. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_get_now, and bind overloads go through
 * ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so screen logic reads and
 * writes these views itself.
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.module.membership.R;

public abstract class ActivityGetNowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvRedDot;

  /**
   * Subclasses must pass views that match these names in this order, with btnSubmit first. This
   * order is not the slot order used by the layout's map.
   */
  protected ActivityGetNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, SmartRefreshLayout mRefreshLayout, RecyclerView rvGoodsList, TextView tvGoodsAmount, TextView tvGoodsNumber, TextView tvRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.mRefreshLayout = mRefreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvRedDot = tvRedDot;
  }

  @NonNull
  public static ActivityGetNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding of the inflated layout even when it was attached to root, so getRoot()
    // is the new tree, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetNowBinding>inflateInternal(inflater, R.layout.activity_get_now, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetNowBinding>inflateInternal(inflater, R.layout.activity_get_now, null, false, component);
  }

  public static ActivityGetNowBinding bind(@NonNull View view) {
    // Use this on a view tree that was inflated from activity_get_now by other means; the view
    // must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetNowBinding)bind(component, view, R.layout.activity_get_now);
  }
}
