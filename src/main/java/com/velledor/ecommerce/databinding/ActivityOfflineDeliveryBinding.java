/*
 * Exposes the activity_offline_delivery layout's TitleView, CommonTabLayout and FrameLayout as
 * typed final fields. Instances come from inflating that layout or from binding a view already
 * inflated from it, and every overload ends in a ViewDataBinding helper given
 * R.layout.activity_offline_delivery. The subclass locates the three views and hands them to the
 * protected constructor.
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

public abstract class ActivityOfflineDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tlOfflineDelivery;

  /**
   * Bound to the view whose id is fl_offline; the field name differs from the id, so search the
   * layout by the id.
   */
  @NonNull
  public final android.widget.FrameLayout flOffline;

  /**
   * Parameter order matches bindings slots 1 to 3 in the subclass, so reordering them would
   * mismatch the casts.
   */
  protected ActivityOfflineDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, com.flyco.tablayout.CommonTabLayout tlOfflineDelivery, android.widget.FrameLayout flOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.tlOfflineDelivery = tlOfflineDelivery;
    this.flOffline = flOffline;
  }

  @NonNull
  public static ActivityOfflineDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params for the inflated
    // view.
    return ViewDataBinding.<ActivityOfflineDeliveryBinding>inflateInternal(inflater, R.layout.activity_offline_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is unattached.
    return ViewDataBinding.<ActivityOfflineDeliveryBinding>inflateInternal(inflater, R.layout.activity_offline_delivery, null, false, component);
  }

  public static ActivityOfflineDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_offline_delivery layout for the cast to succeed.
    return (ActivityOfflineDeliveryBinding)bind(component, view, R.layout.activity_offline_delivery);
  }
}
