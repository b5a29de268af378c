/*
 * Gives the agency-selection screen typed access to a title bar, a query EditText with its button,
 * and a result LinearLayout. The result area holds a SmartRefreshLayout wrapping a RecyclerView.
 * All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.activity_select_agency, and the protected constructor fills the six fields once. Search
 * input, refresh and load-more handling, and the list adapter are all wired by the caller, since
 * the binding declares no variables.
 */
package com.velledor.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velledor.ecommerce.R;

public abstract class ActivitySelectAgencyBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.EditText etQuery;

  @NonNull
  public final android.widget.Button btnQuery;

  @NonNull
  public final android.widget.LinearLayout llResult;

  /**
   * A view from the com.scwang.smartrefresh library; refresh and load listeners must be attached
   * by the caller.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;

  /**
   * Supplied without an adapter or layout manager; the caller must set both before results show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  /**
   * Assigns fields in argument order. Casts from the binding slots must follow this same order, or
   * a cast fails or a field holds the wrong view.
   */
  protected ActivitySelectAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, android.widget.EditText etQuery, android.widget.Button btnQuery, android.widget.LinearLayout llResult, com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout, androidx.recyclerview.widget.RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.etQuery = etQuery;
    this.btnQuery = btnQuery;
    this.llResult = llResult;
    this.mRefreshLayout = mRefreshLayout;
    this.rvResult = rvResult;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   * DataBindingUtil's default component, possibly null, is used.
   */
  @NonNull
  public static ActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAgencyBinding>inflateInternal(inflater, R.layout.activity_select_agency, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent supplying layout parameters.
   */
  @NonNull
  public static ActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAgencyBinding>inflateInternal(inflater, R.layout.activity_select_agency, null, false, component);
  }

  /**
   * Wraps an existing activity_select_agency tree, returning any binding already tagged on the
   * view.
   */
  public static ActivitySelectAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses R.layout.activity_select_agency.
    return (ActivitySelectAgencyBinding)bind(component, view, R.layout.activity_select_agency);
  }
}
