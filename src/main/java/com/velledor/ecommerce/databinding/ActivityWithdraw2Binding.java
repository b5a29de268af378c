/*
 * Declares the view handles and two bindable variables, a bank card item and a BindBankBean model,
 * for the activity_withdraw2 layout. Callers set the variables through the abstract setters. The
 * concrete subclass implements them to record the value and schedule a rebind, and the getters
 * read back the protected fields. Static inflate and bind overloads all resolve to the library
 * with the layout id, using the default component when none is given.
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
import com.velledor.biz_common.bean.BindBankBean;
import com.velledor.ecommerce.page.withdraw.BankCardListActivity;

public abstract class ActivityWithdraw2Binding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final com.allen.library.SuperTextView stWechat2;

  @NonNull
  public final com.allen.library.SuperTextView stBank;

  @NonNull
  public final com.zenvavia.common.widget.ClearableEditTextWithIcon etWithPrice;

  @NonNull
  public final android.widget.TextView tvUsable;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.Button btnWithdraw;

  /**
   * Null until a value is set through setCard.
   */
  @Bindable
  protected BankCardListActivity.ItemBean mCard;

  /**
   * Holds the model last passed to setModel, or null.
   */
  @Bindable
  protected BindBankBean mModel;

  protected ActivityWithdraw2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, com.allen.library.SuperTextView stWechat2, com.allen.library.SuperTextView stBank, com.zenvavia.common.widget.ClearableEditTextWithIcon etWithPrice, android.widget.TextView tvUsable, android.widget.TextView tvAll, android.widget.Button btnWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.stWechat2 = stWechat2;
    this.stBank = stBank;
    this.etWithPrice = etWithPrice;
    this.tvUsable = tvUsable;
    this.tvAll = tvAll;
    this.btnWithdraw = btnWithdraw;
  }

  /**
   * The subclass stores the card and requests a rebind; this setter is also reached through
   * setVariable with the card variable id.
   */
  public abstract void setCard(@Nullable BankCardListActivity.ItemBean card);

  @Nullable
  public BankCardListActivity.ItemBean getCard() {
    // Returns the stored reference as is; null before any set.
    return mCard;
  }

  public abstract void setModel(@Nullable BindBankBean model);

  @Nullable
  public BindBankBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWithdraw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdraw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWithdraw2Binding>inflateInternal(inflater, R.layout.activity_withdraw2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdraw2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdraw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWithdraw2Binding>inflateInternal(inflater, R.layout.activity_withdraw2, null, false, component);
  }

  public static ActivityWithdraw2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdraw2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's lookup result; the view must come from activity_withdraw2.
    return (ActivityWithdraw2Binding)bind(component, view, R.layout.activity_withdraw2);
  }
}
