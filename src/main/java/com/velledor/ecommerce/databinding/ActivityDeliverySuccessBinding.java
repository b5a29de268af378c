/*
 * Holds final references to the delivery-success layout's title view and button, and creates
 * bindings for R.layout.activity_delivery_success. It can either inflate that layout or wrap a
 * view already inflated from it. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take the component explicitly.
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

public abstract class ActivityDeliverySuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.Button btnSuccess;

  /**
   * The subclass calls this with 0 observed fields and passes the two views in this order.
   */
  protected ActivityDeliverySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, android.widget.Button btnSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.btnSuccess = btnSuccess;
  }

  @NonNull
  public static ActivityDeliverySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverySuccessBinding>inflateInternal(inflater, R.layout.activity_delivery_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means no layout params are derived from a container.
    return ViewDataBinding.<ActivityDeliverySuccessBinding>inflateInternal(inflater, R.layout.activity_delivery_success, null, false, component);
  }

  public static ActivityDeliverySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliverySuccessBinding)bind(component, view, R.layout.activity_delivery_success);
  }
}
