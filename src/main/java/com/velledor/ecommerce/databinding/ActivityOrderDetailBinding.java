/*
 * Gives typed access to the 24 views of the activity_order_detail layout: a NestedScrollView, two
 * ImageViews, nineteen TextViews, a RecyclerView, a plain View and a LinearLayout. Instances come
 * from inflating that layout or from binding a view already inflated from it; every overload ends
 * in a ViewDataBinding helper given R.layout.activity_order_detail. The subclass resolves each
 * view by id and passes all of them to the protected constructor in one fixed order.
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

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.ImageView imgState;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * Bound to the view with id tv_exptime; many fields here use camel-case names for snake-case ids
   * (tvName for tv_name, tvToPay for tv_ToPay), so search the layout by the id.
   */
  @NonNull
  public final android.widget.TextView tvExptime;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvAddress;

  /**
   * The only list view in this layout; its adapter is not set in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvGoodesPrice;

  @NonNull
  public final android.widget.TextView tvExclusiveOffer;

  @NonNull
  public final android.widget.TextView tvGoodesFreight;

  @NonNull
  public final android.widget.TextView tvPayDec;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvOrderNoCopy;

  @NonNull
  public final android.widget.TextView tvOrderRun;

  @NonNull
  public final android.widget.TextView tvOrderCreateTime;

  @NonNull
  public final android.widget.TextView tvOrderPayTime;

  @NonNull
  public final android.widget.TextView tvOrderDeliveryTime;

  @NonNull
  public final android.widget.TextView tvLeaveMsg;

  @NonNull
  public final android.widget.TextView tvToPay;

  /**
   * Typed as plain View, so the layout may use any view class for status_bar without breaking the
   * subclass cast.
   */
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.LinearLayout toolBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * The 24 view parameters follow the order of bindings slots 1 to 24 in the subclass, from
   * nestedScrollView at 1 to ivBack at 24. Adding, removing or reordering a parameter without
   * changing those casts would assign views to the wrong fields or throw ClassCastException.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.ImageView imgState, android.widget.TextView tvState, android.widget.TextView tvExptime, android.widget.TextView tvName, android.widget.TextView tvPhone, android.widget.TextView tvAddress, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvGoodesPrice, android.widget.TextView tvExclusiveOffer, android.widget.TextView tvGoodesFreight, android.widget.TextView tvPayDec, android.widget.TextView tvPay, android.widget.TextView tvOrderNo, android.widget.TextView tvOrderNoCopy, android.widget.TextView tvOrderRun, android.widget.TextView tvOrderCreateTime, android.widget.TextView tvOrderPayTime, android.widget.TextView tvOrderDeliveryTime, android.widget.TextView tvLeaveMsg, android.widget.TextView tvToPay, android.view.View statusBar, android.widget.LinearLayout toolBar, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.imgState = imgState;
    this.tvState = tvState;
    this.tvExptime = tvExptime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.rv = rv;
    this.tvGoodesPrice = tvGoodesPrice;
    this.tvExclusiveOffer = tvExclusiveOffer;
    this.tvGoodesFreight = tvGoodesFreight;
    this.tvPayDec = tvPayDec;
    this.tvPay = tvPay;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvOrderRun = tvOrderRun;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderDeliveryTime = tvOrderDeliveryTime;
    this.tvLeaveMsg = tvLeaveMsg;
    this.tvToPay = tvToPay;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, the usual choice unless a custom one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; with false,
    // root only provides layout params.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_order_detail layout; the helper returns the
    // binding registered for that layout id.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
