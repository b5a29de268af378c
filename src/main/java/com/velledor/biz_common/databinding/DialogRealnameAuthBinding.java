/*
 * Base binding for R.layout.dialog_realname_auth, exposing the layout's button as btnOk. Each
 * inflate overload without a component argument fills in DataBindingUtil's default component and
 * then reaches inflateInternal with this layout id. The bind overloads attach a binding to a view
 * that was already inflated from the same layout. Callers get this abstract type, while the
 * concrete object holds the mapped views.
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public abstract class DialogRealnameAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  protected DialogRealnameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealnameAuthBinding>inflateInternal(inflater, R.layout.dialog_realname_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealnameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so the root element's layout_* attributes have no
    // parent to build LayoutParams from.
    return ViewDataBinding.<DialogRealnameAuthBinding>inflateInternal(inflater, R.layout.dialog_realname_auth, null, false, component);
  }

  public static DialogRealnameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealnameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the three-argument ViewDataBinding.bind is cast to this layout's binding type.
    return (DialogRealnameAuthBinding)bind(component, view, R.layout.dialog_realname_auth);
  }
}
