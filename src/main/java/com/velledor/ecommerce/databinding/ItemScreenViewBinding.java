/*
 * Declares the binding for the item_screen_view layout. It holds five child views (two text tabs,
 * a price container with its text, and an order icon) and no bindable variables. Callers reach the
 * views through the final fields and handle their state directly. The inflate and bind overloads
 * all route to ViewDataBinding with this layout id.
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

public abstract class ItemScreenViewBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view array. Like the other view fields, it is final and marked
   * non-null.
   */
  @NonNull
  public final android.widget.TextView tvSynthesize;

  @NonNull
  public final android.widget.TextView tvHotSell;

  /**
   * Container for the price label and the order icon, going by the paired ids in the
   * implementation's map.
   */
  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.ImageView ivOrder;

  /**
   * The five views are stored in the same order in which the implementation casts them from
   * indices 1 to 5.
   */
  protected ItemScreenViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSynthesize, android.widget.TextView tvHotSell, android.widget.LinearLayout llPrice, android.widget.TextView tvPrice, android.widget.ImageView ivOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSynthesize = tvSynthesize;
    this.tvHotSell = tvHotSell;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.ivOrder = ivOrder;
  }

  @NonNull
  public static ItemScreenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default DataBindingComponent, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenViewBinding>inflateInternal(inflater, R.layout.item_screen_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The caller attaches the returned root.
    return ViewDataBinding.<ItemScreenViewBinding>inflateInternal(inflater, R.layout.item_screen_view, null, false, component);
  }

  public static ItemScreenViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_screen_view. The cast assumes it is that layout's
    // root.
    return (ItemScreenViewBinding)bind(component, view, R.layout.item_screen_view);
  }
}
