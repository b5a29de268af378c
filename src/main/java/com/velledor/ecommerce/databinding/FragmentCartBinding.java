/*
 * Declares typed handles for the seven named views in fragment_cart, from the title bar and
 * SmartRefreshLayout down to the bottom bar with its check-all text, total text and action button.
 * It carries no bindable variables. The static inflate and bind overloads route every call to the
 * library with this layout id, filling in the default component when the caller omits one.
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

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView titleView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlCart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.LinearLayout llCartBottom;

  @NonNull
  public final android.widget.TextView tvCheckAll;

  @NonNull
  public final android.widget.TextView tvTotalSum;

  @NonNull
  public final android.widget.Button btnHandle;

  /**
   * All seven views arrive already found and cast by the subclass, which passes them in layout
   * slot order.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView titleView, com.scwang.smartrefresh.layout.SmartRefreshLayout srlCart, androidx.recyclerview.widget.RecyclerView recycler, android.widget.LinearLayout llCartBottom, android.widget.TextView tvCheckAll, android.widget.TextView tvTotalSum, android.widget.Button btnHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.srlCart = srlCart;
    this.recycler = recycler;
    this.llCartBottom = llCartBottom;
    this.tvCheckAll = tvCheckAll;
    this.tvTotalSum = tvTotalSum;
    this.btnHandle = btnHandle;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new root to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent's layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_cart layout.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
