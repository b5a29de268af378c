/*
 * Gives typed access to the eight views of the activity_logistics_detail layout: a TitleView, six
 * TextViews and a RecyclerView. Instances come from inflating that layout or from binding a view
 * already inflated from it; every overload ends in a ViewDataBinding helper given
 * R.layout.activity_logistics_detail. The subclass resolves the views and passes them to the
 * protected constructor in the order the parameters are declared.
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

public abstract class ActivityLogisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.TextView tvShipName;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvLogisNo;

  @NonNull
  public final android.widget.TextView tvLogisNoCopy;

  @NonNull
  public final android.widget.TextView tvLogStatus;

  @NonNull
  public final android.widget.TextView tvDetails;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;

  /**
   * Argument order must match the declaration order; the subclass passes the views from bindings
   * slots 1 to 8 in exactly this sequence, so swapping two TextView parameters would bind the
   * wrong views without any error.
   */
  protected ActivityLogisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, android.widget.TextView tvShipName, android.widget.TextView tvOrderNo, android.widget.TextView tvLogisNo, android.widget.TextView tvLogisNoCopy, android.widget.TextView tvLogStatus, android.widget.TextView tvDetails, androidx.recyclerview.widget.RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.tvShipName = tvShipName;
    this.tvOrderNo = tvOrderNo;
    this.tvLogisNo = tvLogisNo;
    this.tvLogisNoCopy = tvLogisNoCopy;
    this.tvLogStatus = tvLogStatus;
    this.tvDetails = tvDetails;
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the usual choice when no custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; with false,
    // root only provides layout params.
    return ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, null, false, component);
  }

  public static ActivityLogisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_logistics_detail; a view from another layout
    // fails the cast or the helper's layout check.
    return (ActivityLogisticsDetailBinding)bind(component, view, R.layout.activity_logistics_detail);
  }
}
