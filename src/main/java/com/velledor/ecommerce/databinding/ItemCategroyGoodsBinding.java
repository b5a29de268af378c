/*
 * Declares the typed binding for item_categroy_goods, exposing a cover MultipleImgView and name,
 * price, sale and buy TextViews. Three bindable variables feed it: a CategoryGoodsBasicBean model,
 * a row click listener and a CategoryGoodsFragment.OptimalClickModel for the buy action. Every
 * inflate and bind overload resolves to the shared ViewDataBinding helpers with
 * R.layout.item_categroy_goods; the abstract setters are filled in by the subclass, which combines
 * the model and childClick into the buy view's handler.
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
import com.velledor.ecommerce.bean.CategoryGoodsBasicBean;
import com.velledor.ecommerce.page.optimal_enjoy.CategoryGoodsFragment;

public abstract class ItemCategroyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.MultipleImgView ivCover;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSale;

  @NonNull
  public final android.widget.TextView tvBuy;

  /**
   * Read by the subclass on each rebind; a null model leaves the views unchanged apart from the
   * click handlers.
   */
  @Bindable
  protected CategoryGoodsBasicBean mModel;

  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * Paired with mModel in the subclass: the buy view gets a handler only when both are non-null.
   */
  @Bindable
  protected CategoryGoodsFragment.OptimalClickModel mChildClick;

  /**
   * Receives the five views found in mapBindings slots 1 to 5, in the order cover, name, price,
   * sale, buy; the subclass passes a local field count of 0.
   */
  protected ItemCategroyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.MultipleImgView ivCover, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvSale, android.widget.TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvBuy = tvBuy;
  }

  public abstract void setModel(@Nullable CategoryGoodsBasicBean model);

  @Nullable
  public CategoryGoodsBasicBean getModel() {
    return mModel;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setChildClick(@Nullable CategoryGoodsFragment.OptimalClickModel childClick);

  @Nullable
  public CategoryGoodsFragment.OptimalClickModel getChildClick() {
    return mChildClick;
  }

  @NonNull
  public static ItemCategroyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategroyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is inflated with root's layout params but not added to it.
    return ViewDataBinding.<ItemCategroyGoodsBinding>inflateInternal(inflater, R.layout.item_categroy_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategroyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategroyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemCategroyGoodsBinding>inflateInternal(inflater, R.layout.item_categroy_goods, null, false, component);
  }

  public static ItemCategroyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategroyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_categroy_goods root or the cast fails.
    return (ItemCategroyGoodsBinding)bind(component, view, R.layout.item_categroy_goods);
  }
}
