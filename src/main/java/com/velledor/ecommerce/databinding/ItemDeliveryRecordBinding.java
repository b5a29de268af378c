/*
 * Declares the typed binding for item_delivery_record, exposing a date TextView and a goods
 * LinearLayout and carrying one bindable DeliveryRecordBean model, with no click listener
 * variable. Every inflate and bind overload resolves to the shared ViewDataBinding helpers with
 * R.layout.item_delivery_record, and setModel is abstract, so a subclass decides how the record
 * reaches the two views.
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
import com.velledor.ecommerce.bean.DeliveryRecordBean;

public abstract class ItemDeliveryRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * A container view rather than a single field, exposed so code outside the binding can reach it.
   */
  @NonNull
  public final android.widget.LinearLayout llGoods;

  /**
   * Assigned through the subclass's setModel; getModel returns it as stored.
   */
  @Bindable
  protected DeliveryRecordBean mModel;

  /**
   * Stores the two views found in the inflated hierarchy along with the local field count the
   * subclass supplies.
   */
  protected ItemDeliveryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate, android.widget.LinearLayout llGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.llGoods = llGoods;
  }

  public abstract void setModel(@Nullable DeliveryRecordBean model);

  @Nullable
  public DeliveryRecordBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row takes root's layout params without being added to it.
    return ViewDataBinding.<ItemDeliveryRecordBinding>inflateInternal(inflater, R.layout.item_delivery_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<ItemDeliveryRecordBinding>inflateInternal(inflater, R.layout.item_delivery_record, null, false, component);
  }

  public static ItemDeliveryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_delivery_record root or the cast throws.
    return (ItemDeliveryRecordBinding)bind(component, view, R.layout.item_delivery_record);
  }
}
