/*
 * Declares the binding type for the item_brand_detail_goods layout. It exposes the root card and
 * two price text views as public final fields, and holds a BrandDetailGoodsBean model and an item
 * click listener as bindable state. ItemBrandDetailGoodsBindingImpl passes in the three views
 * through the protected constructor and implements the abstract setters. The static inflate and
 * bind overloads resolve to the item_brand_detail_goods layout id.
 */
package com.velledor.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.ecommerce.R;
import com.velledor.ecommerce.bean.BrandDetailGoodsBean;

public abstract class ItemBrandDetailGoodsBinding extends ViewDataBinding {
  /**
   * The root card, taken from slot 0 of the subclass's tagged views.
   */
  @NonNull
  public final CardView llGrid;

  /**
   * Shown only when the goods type is "0"; the subclass draws it with a strike-through.
   */
  @NonNull
  public final AppCompatTextView tvFailurePrice;

  /**
   * Shows the formatted quick price, and a null quick price displays as 0.
   */
  @NonNull
  public final AppCompatTextView tvQuickPirce;

  /**
   * The subclass also registers this object for change notifications, so a model-wide change can
   * trigger a rebind.
   */
  @Bindable
  protected BrandDetailGoodsBean mModel;

  @Bindable
  protected View.OnClickListener mItemClick;

  protected ItemBrandDetailGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView llGrid, AppCompatTextView tvFailurePrice,
      AppCompatTextView tvQuickPirce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGrid = llGrid;
    this.tvFailurePrice = tvFailurePrice;
    // Kept in final fields, so these references never change after construction.
    this.tvQuickPirce = tvQuickPirce;
  }

  public abstract void setModel(@Nullable BrandDetailGoodsBean Model);

  @Nullable
  public BrandDetailGoodsBean getModel() {
    return mModel;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemBrandDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandDetailGoodsBinding>inflateInternal(inflater, R.layout.item_brand_detail_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandDetailGoodsBinding>inflateInternal(inflater, R.layout.item_brand_detail_goods, null, false, component);
  }

  public static ItemBrandDetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandDetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_brand_detail_goods, since that layout id chooses the
    // binding class that is cast here.
    return (ItemBrandDetailGoodsBinding)bind(component, view, R.layout.item_brand_detail_goods);
  }
}
