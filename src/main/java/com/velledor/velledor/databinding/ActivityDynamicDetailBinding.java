package com.velledor.velledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.velledor.R;

/**
 * Gives typed access to the 21 id'd views of layout activity_dynamic_detail. They range from a
 * plain status bar View and two AppCompatImageView buttons, through a SmartRefreshLayout and
 * NestedScrollView, author texts, a DynamicPlayView and a goods section, to a comment RecyclerView
 * and count texts. All fields are public and final and are set once by the protected constructor
 * from views the subclass found. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_dynamic_detail. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only generic View calls such as sizing or visibility are available
   * without a cast.
   */
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ibBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ibShare;

  /**
   * SmartRefreshLayout comes from an outside library; its refresh and load-more callbacks are
   * attached by the screen, not here.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlDynamic;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvDynamic;

  /**
   * CircleImageView draws its image clipped to a circle.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivUserHead;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvLoadTime;

  @NonNull
  public final android.widget.TextView tvDynamicDesc;

  /**
   * The app's own DynamicPlayView class, so its methods are available directly through this field.
   */
  @NonNull
  public final com.velledor.velledor.page.dynamic.DynamicPlayView pvDynamic;

  /**
   * Two goods LinearLayouts are bound separately, so callers can work on the outer container and
   * the inner view independently.
   */
  @NonNull
  public final android.widget.LinearLayout llGoodsContainer;

  @NonNull
  public final android.widget.LinearLayout llGoodsView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoodsPicture;

  @NonNull
  public final android.widget.TextView tvGoodsTitle;

  @NonNull
  public final android.widget.TextView tvGoodsDes;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvNoComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentNumber;

  @NonNull
  public final android.widget.TextView tvLikeNumber;

  /**
   * The parameter order must match both the field list and the casts in the subclass constructor;
   * swapping two same-typed views, for example two TextViews, would compile but bind the wrong
   * view.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View statusBar,
      androidx.appcompat.widget.AppCompatImageView ibBack,
      androidx.appcompat.widget.AppCompatImageView ibShare,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlDynamic,
      androidx.core.widget.NestedScrollView nsvDynamic,
      de.hdodenhof.circleimageview.CircleImageView ivUserHead,
      android.widget.TextView tvUserName,
      android.widget.TextView tvLoadTime,
      android.widget.TextView tvDynamicDesc,
      com.velledor.velledor.page.dynamic.DynamicPlayView pvDynamic,
      android.widget.LinearLayout llGoodsContainer,
      android.widget.LinearLayout llGoodsView,
      androidx.appcompat.widget.AppCompatImageView ivGoodsPicture,
      android.widget.TextView tvGoodsTitle,
      android.widget.TextView tvGoodsDes,
      android.widget.TextView tvGoodsPrice,
      android.widget.TextView tvNoComment,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView tvComment,
      android.widget.TextView tvCommentNumber,
      android.widget.TextView tvLikeNumber) {
    // The base class gets the component, the root view and the count of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.srlDynamic = srlDynamic;
    this.nsvDynamic = nsvDynamic;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
    this.tvLoadTime = tvLoadTime;
    this.tvDynamicDesc = tvDynamicDesc;
    this.pvDynamic = pvDynamic;
    this.llGoodsContainer = llGoodsContainer;
    this.llGoodsView = llGoodsView;
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNoComment = tvNoComment;
    this.recycler = recycler;
    this.tvComment = tvComment;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikeNumber = tvLikeNumber;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root, false only takes layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that supply their own component; it bypasses the default lookup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_dynamic_detail; the layout id picks the matching
   * binding class.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
