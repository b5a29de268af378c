/*
 * Binds the activity_address_edit form layout to typed view fields: a title bar, EditTexts for
 * name, phone and address, and etAddressRegion. etAddressRegion is typed as a TextView, not an
 * EditText, so only TextView methods are available on it. Every inflate overload resolves to
 * inflateInternal with R.layout.activity_address_edit, using DataBindingUtil.getDefaultComponent()
 * when no component is given. bind attaches to a view that is already inflated.
 * ActivityAddressEditBindingImpl fills the fields.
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

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitle;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView etAddressRegion;

  @NonNull
  public final android.widget.EditText etAddress;

  /**
   * Fields are set once here from the subclass's view lookups and stay final afterwards.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitle, android.widget.EditText etName, android.widget.EditText etPhone, android.widget.TextView etAddressRegion, android.widget.EditText etAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etAddressRegion = etAddressRegion;
    this.etAddress = etAddress;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the return value is still the
    // binding, not the view.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
