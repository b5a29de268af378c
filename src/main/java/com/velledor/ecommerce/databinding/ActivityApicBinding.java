/*
 * Binds the activity_apic layout, which exposes a single ImageView field, iv. All inflate
 * overloads reach inflateInternal with R.layout.activity_apic; those without a component argument
 * supply DataBindingUtil.getDefaultComponent(). bind wraps a view of this layout that is already
 * inflated, and ActivityApicBindingImpl is the concrete class.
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

public abstract class ActivityApicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  /**
   * The only view field is iv; _localFieldCount comes from the subclass, which passes 0.
   */
  protected ActivityApicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ActivityApicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApicBinding>inflateInternal(inflater, R.layout.activity_apic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root is detached, and the layout
    // params of the root element are not applied because there is no parent.
    return ViewDataBinding.<ActivityApicBinding>inflateInternal(inflater, R.layout.activity_apic, null, false, component);
  }

  public static ActivityApicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApicBinding)bind(component, view, R.layout.activity_apic);
  }
}
