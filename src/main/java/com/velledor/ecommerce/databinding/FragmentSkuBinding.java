/*
 * Abstract holder for the fragment_sku layout, exposing nine views as final fields that a subclass
 * constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_sku, and every bind overload ends in ViewDataBinding.bind. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The layout declares no bindable
 * variables, so this class has no setters, and filling the views is left to whoever holds the
 * binding.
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

public abstract class FragmentSkuBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.MultipleImgView ivGoodsPicture;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvSelectSpec;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.velledor.ecommerce.view.SkuSelectScrollView skuSelectView;

  @NonNull
  public final android.widget.TextView tvSubtractNum;

  @NonNull
  public final android.widget.TextView tvGoodsNum;

  @NonNull
  public final android.widget.TextView tvAddNum;

  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * Argument order matches slots 1 to 9 in FragmentSkuBindingImpl; the root, slot 0, is not stored
   * as a field.
   */
  protected FragmentSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.MultipleImgView ivGoodsPicture, android.widget.TextView tvGoodsPrice, android.widget.TextView tvSelectSpec, android.widget.ImageView ivClose, com.velledor.ecommerce.view.SkuSelectScrollView skuSelectView, android.widget.TextView tvSubtractNum, android.widget.TextView tvGoodsNum, android.widget.TextView tvAddNum, android.widget.Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSelectSpec = tvSelectSpec;
    this.ivClose = ivClose;
    this.skuSelectView = skuSelectView;
    this.tvSubtractNum = tvSubtractNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvAddNum = tvAddNum;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static FragmentSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkuBinding>inflateInternal(inflater, R.layout.fragment_sku, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<FragmentSkuBinding>inflateInternal(inflater, R.layout.fragment_sku, null, false, component);
  }

  public static FragmentSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be a fragment_sku root for the cast to hold.
    return (FragmentSkuBinding)bind(component, view, R.layout.fragment_sku);
  }
}
