/*
 * Declares the seven view handles of fragment_new_delivery: a selection row with a user-name text
 * and scan button, and a result area with a RecyclerView, a number text and a delivery button.
 * There are no bindable variables. The static overloads inflate or bind through the library with
 * this layout id, supplying the default component where the caller leaves it out.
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

public abstract class FragmentNewDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSelect;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.Button btnScan;

  @NonNull
  public final android.widget.LinearLayout llResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.Button btnDelivery;

  /**
   * Receives the views in layout slot order from the subclass and keeps them as public final
   * fields.
   */
  protected FragmentNewDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSelect, android.widget.TextView tvUserName, android.widget.Button btnScan, android.widget.LinearLayout llResult, androidx.recyclerview.widget.RecyclerView rvResult, android.widget.TextView tvNumber, android.widget.Button btnDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.tvUserName = tvUserName;
    this.btnScan = btnScan;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.tvNumber = tvNumber;
    this.btnDelivery = btnDelivery;
  }

  @NonNull
  public static FragmentNewDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the root view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewDeliveryBinding>inflateInternal(inflater, R.layout.fragment_new_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so no parent's layout params are applied.
    return ViewDataBinding.<FragmentNewDeliveryBinding>inflateInternal(inflater, R.layout.fragment_new_delivery, null, false, component);
  }

  public static FragmentNewDeliveryBinding bind(@NonNull View view) {
    // Binds an existing fragment_new_delivery root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type for the fragment_new_delivery id.
    return (FragmentNewDeliveryBinding)bind(component, view, R.layout.fragment_new_delivery);
  }
}
