/*
 * Gives the payment-success screen typed access to a title bar and two buttons, btn1 and btn2,
 * from R.layout.activity_order_pay_success. The static inflate and bind overloads all resolve
 * through ViewDataBinding for that layout, and the protected constructor fills the three fields
 * once. The type carries no variables, so callers only read the views and attach their own
 * listeners.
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

public abstract class ActivityOrderPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView title;

  @NonNull
  public final android.widget.Button btn1;

  @NonNull
  public final android.widget.Button btn2;

  /**
   * Stores the three views in argument order; the subclass passes slots 1 to 3 in this same order.
   */
  protected ActivityOrderPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView title, android.widget.Button btn1, android.widget.Button btn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters. The
   * component comes from DataBindingUtil's default, which may be null.
   */
  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPaySuccessBinding>inflateInternal(inflater, R.layout.activity_order_pay_success, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent supplying layout parameters.
   */
  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPaySuccessBinding>inflateInternal(inflater, R.layout.activity_order_pay_success, null, false, component);
  }

  /**
   * Wraps an existing tree from activity_order_pay_success, returning any binding already tagged
   * on it.
   */
  public static ActivityOrderPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_order_pay_success.
    return (ActivityOrderPaySuccessBinding)bind(component, view, R.layout.activity_order_pay_success);
  }
}
