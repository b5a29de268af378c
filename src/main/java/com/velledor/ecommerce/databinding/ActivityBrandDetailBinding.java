/*
 * Binds the activity_brand_detail layout to eight typed fields: a SmartRefreshLayout, a cover
 * ImageView, a MultipleImgView, two TextViews, a plain View named viewMask, a ScreenView from this
 * app's view package and a RecyclerView. Every inflate overload ends in inflateInternal with
 * R.layout.activity_brand_detail, supplying DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps a view of that layout that is already inflated. The fields are
 * final and non-null once a subclass has called the constructor, and the class holds no data of
 * its own.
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

public abstract class ActivityBrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout bRefreshLayout;

  @NonNull
  public final android.widget.ImageView imgDetailCover;

  @NonNull
  public final com.zenvavia.common.widget.MultipleImgView imgLogo;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * viewMask is typed only as View, so only View methods such as setVisibility and setAlpha apply
   * without a cast.
   */
  @NonNull
  public final android.view.View viewMask;

  @NonNull
  public final android.widget.TextView tvBrand;

  @NonNull
  public final com.velledor.ecommerce.view.ScreenView screenView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Views arrive in a fixed order: refresh layout, cover, logo, content text, mask, brand text,
   * screen view, list. tvContent and tvBrand share a type, so passing them in swapped order would
   * still compile and run.
   */
  protected ActivityBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout bRefreshLayout, android.widget.ImageView imgDetailCover, com.zenvavia.common.widget.MultipleImgView imgLogo, android.widget.TextView tvContent, android.view.View viewMask, android.widget.TextView tvBrand, com.velledor.ecommerce.view.ScreenView screenView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRefreshLayout = bRefreshLayout;
    this.imgDetailCover = imgDetailCover;
    this.imgLogo = imgLogo;
    this.tvContent = tvContent;
    this.viewMask = viewMask;
    this.tvBrand = tvBrand;
    this.screenView = screenView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandDetailBinding>inflateInternal(inflater, R.layout.activity_brand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBrandDetailBinding>inflateInternal(inflater, R.layout.activity_brand_detail, null, false, component);
  }

  public static ActivityBrandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandDetailBinding)bind(component, view, R.layout.activity_brand_detail);
  }
}
