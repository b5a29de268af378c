/*
 * Offers typed, final access to the goods-detail layout's 22 views that have ids, including its
 * refresh, coordinator and app bar layouts, text views, buttons and image buttons. It also
 * provides factories that create the binding. Each inflate overload inflates
 * R.layout.activity_goods_detail, and each bind overload wraps a view already inflated from it,
 * with the short forms using DataBindingUtil's default component. The protected constructor stores
 * the views passed in by the concrete subclass, which finds them, so the order of its parameters
 * is a contract between the two classes.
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

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and is final, so callers may keep the
   * reference. Each field is non-null because it comes from a view that has an id in the layout.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.FrameLayout flBanner;

  @NonNull
  public final android.widget.LinearLayout clInfo;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvGoodsDes;

  @NonNull
  public final android.widget.TextView tvStatusDes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetailImg;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvGoHome;

  @NonNull
  public final android.widget.TextView tvConsultService;

  @NonNull
  public final android.widget.Button btnAddCart;

  @NonNull
  public final android.widget.Button btnBuyNow;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout clTitle;

  @NonNull
  public final android.widget.ImageButton ibBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageButton ibShare;

  @NonNull
  public final android.widget.ImageButton ibCart;

  /**
   * Several parameters share a type, such as the TextViews and the three ImageButtons. A
   * reordering would still compile but put views into the wrong fields, so the subclass passes
   * them in slot order from 1 to 22.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout sRefreshLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.FrameLayout flBanner, android.widget.LinearLayout clInfo, android.widget.TextView tvGoodsPrice, android.widget.TextView tvOriginalPrice, android.widget.TextView tvGoodsName, android.widget.TextView tvGoodsDes, android.widget.TextView tvStatusDes, androidx.recyclerview.widget.RecyclerView rvDetailImg, android.widget.LinearLayout llBottom, android.widget.TextView tvGoHome, android.widget.TextView tvConsultService, android.widget.Button btnAddCart, android.widget.Button btnBuyNow, android.widget.LinearLayout llEmpty, android.widget.LinearLayout clTitle, android.widget.ImageButton ibBack, android.widget.TextView tvTitle, android.widget.ImageButton ibShare, android.widget.ImageButton ibCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sRefreshLayout = sRefreshLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.flBanner = flBanner;
    this.clInfo = clInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsDes = tvGoodsDes;
    this.tvStatusDes = tvStatusDes;
    this.rvDetailImg = rvDetailImg;
    this.llBottom = llBottom;
    this.tvGoHome = tvGoHome;
    this.tvConsultService = tvConsultService;
    this.btnAddCart = btnAddCart;
    this.btnBuyNow = btnBuyNow;
    this.llEmpty = llEmpty;
    this.clTitle = clTitle;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
    this.ibShare = ibShare;
    this.ibCart = ibCart;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step and returns the binding for the new root.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_goods_detail, for example through
   * setContentView.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
