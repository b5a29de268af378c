/*
 * Gives the order-payment screen typed access to its views. These are a title bar, the order
 * number and price texts, and a balance row with hint, amount and check box. There are also two
 * payment rows (llPayWechat, llPayAlipay), each with a check box, and a pay button. Every static
 * inflate and bind overload resolves through ViewDataBinding with R.layout.activity_order_pay, and
 * the result has these fields filled by the protected constructor. Callers either inflate a new
 * tree or wrap an existing one, then read the fields directly, since this type holds no data and
 * reacts to no changes.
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

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvOrderPrice;

  @NonNull
  public final android.widget.LinearLayout llBalance;

  @NonNull
  public final android.widget.TextView tvBalHint;

  @NonNull
  public final android.widget.TextView tvBal;

  @NonNull
  public final android.widget.CheckBox cbBalance;

  @NonNull
  public final android.widget.LinearLayout llPayWechat;

  @NonNull
  public final android.widget.CheckBox cbWechat;

  @NonNull
  public final android.widget.LinearLayout llPayAlipay;

  @NonNull
  public final android.widget.CheckBox cbAlipay;

  @NonNull
  public final android.widget.Button btnPay;

  /**
   * Each view argument is stored once in its final field. _localFieldCount tells the superclass
   * how many observable fields to track, and the subclass here passes 0. The argument order must
   * match the order in which the subclass casts its bindings slots, or a field could end up
   * holding the wrong view.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, android.widget.TextView tvOrderNo, android.widget.TextView tvOrderPrice, android.widget.LinearLayout llBalance, android.widget.TextView tvBalHint, android.widget.TextView tvBal, android.widget.CheckBox cbBalance, android.widget.LinearLayout llPayWechat, android.widget.CheckBox cbWechat, android.widget.LinearLayout llPayAlipay, android.widget.CheckBox cbAlipay, android.widget.Button btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.llBalance = llBalance;
    this.tvBalHint = tvBalHint;
    this.tvBal = tvBal;
    this.cbBalance = cbBalance;
    this.llPayWechat = llPayWechat;
    this.cbWechat = cbWechat;
    this.llPayAlipay = llPayAlipay;
    this.cbAlipay = cbAlipay;
    this.btnPay = btnPay;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. Passes DataBindingUtil's process-wide default component, which may be null.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for the overload above, handing the layout id and the untyped
   * component to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot give a detached tree.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_order_pay. If DataBindingUtil finds a binding
   * already tagged on the view, it returns that one instead of building another.
   */
  public static ActivityOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.activity_order_pay.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
