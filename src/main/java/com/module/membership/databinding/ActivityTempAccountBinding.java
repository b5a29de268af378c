/*
 * Gives typed access to the activity_temp_account layout: a title bar, a text label, a countdown
 * view, a refresh layout, a list and an activate button. The static factories either inflate that
 * layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.activity_temp_account. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so callers set text,
 * countdown state and click handling on these fields directly.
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

import cc.ibooker.zcountdownviewlib.CountDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvavia.common.widget.TitleView;
import com.module.membership.R;

public abstract class ActivityTempAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActive;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView tvTemp;

  /**
   * Unlike tvTemp, this is a CountDownView, so code must use that widget's own methods.
   */
  @NonNull
  public final CountDownView tvTime;

  /**
   * Views must be passed in exactly this order, matching the field names, with btnActive first and
   * tvTime last.
   */
  protected ActivityTempAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActive, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, TitleView mTitleView, TextView tvTemp, CountDownView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTempAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTempAccountBinding>inflateInternal(inflater, R.layout.activity_temp_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTempAccountBinding>inflateInternal(inflater, R.layout.activity_temp_account, null, false, component);
  }

  public static ActivityTempAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view, and the cast
    // narrows the result to this type.
    return (ActivityTempAccountBinding)bind(component, view, R.layout.activity_temp_account);
  }
}
