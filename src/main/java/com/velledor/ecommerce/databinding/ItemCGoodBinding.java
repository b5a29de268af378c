/*
 * Typed binding for item_c_good that exposes only the name TextView and declares no bindable
 * variables, so it has no model or listener accessors. The static inflate and bind overloads all
 * resolve to the shared ViewDataBinding helpers with R.layout.item_c_good, returning the concrete
 * subclass.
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

public abstract class ItemCGoodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Stores the TextView found in the hierarchy; _localFieldCount comes in as 0 from the subclass.
   */
  protected ItemCGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is inflated against root's layout params but not added to
    // it.
    return ViewDataBinding.<ItemCGoodBinding>inflateInternal(inflater, R.layout.item_c_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCGoodBinding>inflateInternal(inflater, R.layout.item_c_good, null, false, component);
  }

  public static ItemCGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_c_good hierarchy or the cast fails.
    return (ItemCGoodBinding)bind(component, view, R.layout.item_c_good);
  }
}
