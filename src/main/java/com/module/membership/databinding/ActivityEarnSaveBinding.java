/*
 * Gives typed access to the views of the activity_earn_save layout: the list, its refresh layout,
 * the title bar and two text views. The static factories either inflate that layout or attach to a
 * view already inflated from it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_earn_save, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A caller usually inflates once, uses getRoot() as the
 * content view and then reaches the child views through these final fields.
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvavia.common.widget.TitleView;
import com.module.membership.R;

public abstract class ActivityEarnSaveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempAccount;

  /**
   * Subclasses pass in views they have already looked up and cast, in exactly this parameter
   * order. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityEarnSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, TitleView mTitleView, TextView tvTemp, TextView tvTempAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
    this.tvTemp = tvTemp;
    this.tvTempAccount = tvTempAccount;
  }

  @NonNull
  public static ActivityEarnSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarnSaveBinding>inflateInternal(inflater, R.layout.activity_earn_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not resolved against any
    // ViewGroup. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityEarnSaveBinding>inflateInternal(inflater, R.layout.activity_earn_save, null, false, component);
  }

  public static ActivityEarnSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast narrows
    // the result to this type.
    return (ActivityEarnSaveBinding)bind(component, view, R.layout.activity_earn_save);
  }
}
