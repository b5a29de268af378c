/*
 * Abstract binding for one brand-goods list item. Besides the cover image and name views, it holds
 * two bindable values, a BrandGoodsBean model and a click listener. A subclass must implement
 * their setters so that a change marks the binding dirty. The getters return the stored fields
 * directly. The static factories inflate item_brand_goods or wrap an existing view through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a component is given.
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
import com.velledor.ecommerce.bean.BrandGoodsBean;

public abstract class ItemBrandGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.MultipleImgView ivCover;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Both values are null until set. The concrete binding treats a null model as nothing to show
   * and a null listener as removing the click handling.
   */
  @Bindable
  protected BrandGoodsBean mModel;

  @Bindable
  protected View.OnClickListener mItemClick;

  protected ItemBrandGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.MultipleImgView ivCover, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind; assigning mModel
   * directly would skip the rebind.
   */
  public abstract void setModel(@Nullable BrandGoodsBean model);

  @Nullable
  public BrandGoodsBean getModel() {
    return mModel;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandGoodsBinding>inflateInternal(inflater, R.layout.item_brand_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, leaving the caller to add the item view to a parent.
    return ViewDataBinding.<ItemBrandGoodsBinding>inflateInternal(inflater, R.layout.item_brand_goods, null, false, component);
  }

  public static ItemBrandGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandGoodsBinding)bind(component, view, R.layout.item_brand_goods);
  }
}
