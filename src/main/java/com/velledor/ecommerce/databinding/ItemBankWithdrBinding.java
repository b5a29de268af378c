/*
 * Declares the binding type for the item_bank_withdr layout, with bindable fields for a
 * BankCardListActivity.ItemBean row and its MyClickModel handler. The getters return those fields,
 * and ItemBankWithdrBindingImpl implements the abstract setters so they can mark changes and
 * request rebinds. The inflate and bind overloads all resolve to the item_bank_withdr layout id,
 * either by inflating it or by wrapping a view already inflated from it.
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
import com.velledor.ecommerce.page.withdraw.BankCardListActivity;

public abstract class ItemBankWithdrBinding extends ViewDataBinding {
  /**
   * The row the subclass renders: it supplies the logo, the display name and the bind type that
   * picks the action text.
   */
  @Bindable
  protected BankCardListActivity.ItemBean mModel;

  /**
   * The subclass passes the current model to this handler when any of the row's three clickable
   * views is tapped.
   */
  @Bindable
  protected BankCardListActivity.MyClickModel mChildClick;

  protected ItemBankWithdrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BankCardListActivity.ItemBean Model);

  @Nullable
  public BankCardListActivity.ItemBean getModel() {
    return mModel;
  }

  public abstract void setChildClick(@Nullable BankCardListActivity.MyClickModel childClick);

  @Nullable
  public BankCardListActivity.MyClickModel getChildClick() {
    return mChildClick;
  }

  @NonNull
  public static ItemBankWithdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankWithdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankWithdrBinding>inflateInternal(inflater, R.layout.item_bank_withdr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankWithdrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankWithdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankWithdrBinding>inflateInternal(inflater, R.layout.item_bank_withdr, null, false, component);
  }

  public static ItemBankWithdrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankWithdrBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_bank_withdr; the layout id passed on determines the binding
    // class that is created and cast here.
    return (ItemBankWithdrBinding)bind(component, view, R.layout.item_bank_withdr);
  }
}
