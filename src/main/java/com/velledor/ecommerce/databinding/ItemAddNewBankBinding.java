/*
 * Defines the binding type for the item_add_new_bank layout, with two bindable variables: an item
 * click listener and a BankCardListActivity.MyClickModel. Getters read the protected fields
 * directly, and ItemAddNewBankBindingImpl supplies the abstract setters. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the item_add_new_bank layout id,
 * so callers always get an instance tied to that layout.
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

public abstract class ItemAddNewBankBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when the row is tapped, so whatever listener is stored here at
   * that moment is the one that runs.
   */
  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * Set through setChildClick, or through setVariable with the childClick id.
   */
  @Bindable
  protected BankCardListActivity.MyClickModel mChildClick;

  protected ItemAddNewBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setChildClick(@Nullable BankCardListActivity.MyClickModel childClick);

  @Nullable
  public BankCardListActivity.MyClickModel getChildClick() {
    return mChildClick;
  }

  @NonNull
  public static ItemAddNewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddNewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddNewBankBinding>inflateInternal(inflater, R.layout.item_add_new_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddNewBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddNewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddNewBankBinding>inflateInternal(inflater, R.layout.item_add_new_bank, null, false, component);
  }

  public static ItemAddNewBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddNewBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_add_new_bank, because that layout id
    // selects which binding class is built.
    return (ItemAddNewBankBinding)bind(component, view, R.layout.item_add_new_bank);
  }
}
