/*
 * Binds the activity_bank_select layout to seven typed fields: a title bar, two LinearLayouts, two
 * CheckBoxes, an AppCompatTextView and a RecyclerView. The inflate overloads all reach
 * inflateInternal with R.layout.activity_bank_select, using DataBindingUtil.getDefaultComponent()
 * when no component is given. bind wraps a view that is already inflated. No selection state is
 * kept in this class; checked state lives only in the CheckBox views themselves.
 * ActivityBankSelectBindingImpl fills the fields.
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

public abstract class ActivityBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitle;

  @NonNull
  public final android.widget.LinearLayout llDebitCard;

  @NonNull
  public final android.widget.CheckBox cbDeposit;

  @NonNull
  public final android.widget.LinearLayout llCreditCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreditCard;

  @NonNull
  public final android.widget.CheckBox cbCredit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Argument order must match the subclass's call: seven views after _localFieldCount, from mTitle
   * to recyclerView.
   */
  protected ActivityBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitle, android.widget.LinearLayout llDebitCard, android.widget.CheckBox cbDeposit, android.widget.LinearLayout llCreditCard, androidx.appcompat.widget.AppCompatTextView tvCreditCard, android.widget.CheckBox cbCredit, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.llDebitCard = llDebitCard;
    // cbDeposit and cbCredit are separate CheckBox fields; nothing in this class keeps them
    // mutually exclusive.
    this.cbDeposit = cbDeposit;
    this.llCreditCard = llCreditCard;
    this.tvCreditCard = tvCreditCard;
    this.cbCredit = cbCredit;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankSelectBinding>inflateInternal(inflater, R.layout.activity_bank_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityBankSelectBinding>inflateInternal(inflater, R.layout.activity_bank_select, null, false, component);
  }

  public static ActivityBankSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankSelectBinding)bind(component, view, R.layout.activity_bank_select);
  }
}
