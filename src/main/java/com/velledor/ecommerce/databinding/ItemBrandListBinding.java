/*
 * Abstract binding for one brand row of BrandListActivity's list. It keeps the star cover image,
 * the clickable brand area, the name and a nested goods RecyclerView. It also holds two bindable
 * values: a BrandItemBean model and a BrandListClickModel that receives clicks. Subclasses must
 * implement both setters so that a new value triggers a rebind, and the getters just return the
 * stored fields. Static factories inflate item_brand_list or bind an existing view via
 * ViewDataBinding, defaulting to DataBindingUtil.getDefaultComponent().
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
import com.velledor.ecommerce.page.brand.list.BrandListActivity;

public abstract class ItemBrandListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStarCover;

  @NonNull
  public final android.widget.LinearLayout llBrand;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  /**
   * Null until setModel runs. While it stays null, the concrete binding shows nothing from the
   * model.
   */
  @Bindable
  protected BrandListActivity.BrandItemBean mModel;

  /**
   * The row's brand area gets a click handler only when this and mModel are both non-null.
   */
  @Bindable
  protected BrandListActivity.BrandListClickModel mChildClick;

  protected ItemBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStarCover, android.widget.LinearLayout llBrand, android.widget.TextView tvName, androidx.recyclerview.widget.RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStarCover = ivStarCover;
    this.llBrand = llBrand;
    this.tvName = tvName;
    this.rvGoods = rvGoods;
  }

  public abstract void setModel(@Nullable BrandListActivity.BrandItemBean model);

  @Nullable
  public BrandListActivity.BrandItemBean getModel() {
    return mModel;
  }

  /**
   * Setting this to null removes the brand-area click handler on the next pass.
   */
  public abstract void setChildClick(@Nullable BrandListActivity.BrandListClickModel childClick);

  @Nullable
  public BrandListActivity.BrandListClickModel getChildClick() {
    return mChildClick;
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a parent lets root supply layout parameters without adding the view
    // to it.
    return ViewDataBinding.<ItemBrandListBinding>inflateInternal(inflater, R.layout.item_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandListBinding>inflateInternal(inflater, R.layout.item_brand_list, null, false, component);
  }

  public static ItemBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandListBinding)bind(component, view, R.layout.item_brand_list);
  }
}
