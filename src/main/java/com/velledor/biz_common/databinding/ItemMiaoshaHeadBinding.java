/*
 * Abstract binding type for the item_miaosha_head layout: it exposes that layout's two TextViews
 * as final fields and provides static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public abstract class ItemMiaoshaHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * The local field count comes from the subclass; ItemMiaoshaHeadBindingImpl passes 0 because it
   * observes nothing.
   */
  protected ItemMiaoshaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMiaoshaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiaoshaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiaoshaHeadBinding>inflateInternal(inflater, R.layout.item_miaosha_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiaoshaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiaoshaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemMiaoshaHeadBinding>inflateInternal(inflater, R.layout.item_miaosha_head, null, false, component);
  }

  public static ItemMiaoshaHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiaoshaHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the concrete binding for the view through the generated mapper for
    // item_miaosha_head, then narrows the result to this type.
    return (ItemMiaoshaHeadBinding)bind(component, view, R.layout.item_miaosha_head);
  }
}
