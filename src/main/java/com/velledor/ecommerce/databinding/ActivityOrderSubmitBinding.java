/*
 * Gives the order-submit screen typed access to its views. These are a title bar, and two address
 * containers, llAddrrssNormal and llAddressSelected, with name, phone and address texts. There is
 * also a FrameLayout, a RecyclerView of goods, and a row with an EditText. Amount, offer, freight
 * and total texts, each offer and freight value inside its own LinearLayout, lead down to a submit
 * button. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.activity_order_submit, and the protected constructor fills the nineteen fields. The
 * type holds no data; callers fill the texts, the list adapter and visibility themselves.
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

public abstract class ActivityOrderSubmitBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  /**
   * Field name kept as spelled; it mirrors the layout id ll_addrrss_normal, and renaming one
   * without the other breaks the link.
   */
  @NonNull
  public final android.widget.LinearLayout llAddrrssNormal;

  @NonNull
  public final android.widget.LinearLayout llAddressSelected;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.FrameLayout flReplenish;

  /**
   * Supplied without an adapter or layout manager; the caller must set both before items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

  @NonNull
  public final android.widget.LinearLayout llLeaving;

  /**
   * Input read by the caller, since no two-way binding is declared for it.
   */
  @NonNull
  public final android.widget.EditText etLeaving;

  @NonNull
  public final android.widget.TextView tvAmountType;

  @NonNull
  public final android.widget.TextView tvGoodsAmount;

  @NonNull
  public final android.widget.LinearLayout llExclusiveOffer;

  @NonNull
  public final android.widget.TextView tvExclusiveOffer;

  @NonNull
  public final android.widget.LinearLayout llGoodsFreight;

  @NonNull
  public final android.widget.TextView tvGoodsFreight;

  @NonNull
  public final android.widget.TextView tvTotalAmount;

  @NonNull
  public final android.widget.TextView tvTotalPay;

  @NonNull
  public final android.widget.Button btnOrderSubmit;

  /**
   * Fields are assigned in the same order the subclass reads slots 1 to 19. Two neighbouring
   * arguments of the same type, such as tvName and tvPhone, would silently swap if the order
   * drifted.
   */
  protected ActivityOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, android.widget.LinearLayout llAddrrssNormal, android.widget.LinearLayout llAddressSelected, android.widget.TextView tvName, android.widget.TextView tvPhone, android.widget.TextView tvAddress, android.widget.FrameLayout flReplenish, androidx.recyclerview.widget.RecyclerView rvGoodsList, android.widget.LinearLayout llLeaving, android.widget.EditText etLeaving, android.widget.TextView tvAmountType, android.widget.TextView tvGoodsAmount, android.widget.LinearLayout llExclusiveOffer, android.widget.TextView tvExclusiveOffer, android.widget.LinearLayout llGoodsFreight, android.widget.TextView tvGoodsFreight, android.widget.TextView tvTotalAmount, android.widget.TextView tvTotalPay, android.widget.Button btnOrderSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.llAddrrssNormal = llAddrrssNormal;
    this.llAddressSelected = llAddressSelected;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.flReplenish = flReplenish;
    this.rvGoodsList = rvGoodsList;
    this.llLeaving = llLeaving;
    this.etLeaving = etLeaving;
    this.tvAmountType = tvAmountType;
    this.tvGoodsAmount = tvGoodsAmount;
    this.llExclusiveOffer = llExclusiveOffer;
    this.tvExclusiveOffer = tvExclusiveOffer;
    this.llGoodsFreight = llGoodsFreight;
    this.tvGoodsFreight = tvGoodsFreight;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPay = tvTotalPay;
    this.btnOrderSubmit = btnOrderSubmit;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   * DataBindingUtil's default component, possibly null, is passed on.
   */
  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the overload above through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_order_submit, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the tree itself, for example
    // as the content view.
    return ViewDataBinding.<ActivityOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_order_submit, null, false, component);
  }

  /**
   * Wraps an already inflated activity_order_submit tree, returning any binding already tagged on
   * it.
   */
  public static ActivityOrderSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup using R.layout.activity_order_submit.
    return (ActivityOrderSubmitBinding)bind(component, view, R.layout.activity_order_submit);
  }
}
