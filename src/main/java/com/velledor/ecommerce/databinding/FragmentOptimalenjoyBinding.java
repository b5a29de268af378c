/*
 * Abstract view holder for the fragment_optimalenjoy layout, keeping final references to ten views
 * that a subclass constructor fills once. Static factories either inflate the layout or wrap a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and every bind overload ends in ViewDataBinding.bind, so the data
 * binding library, not this class, picks the concrete subclass. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), while the ones that take a component are
 * deprecated.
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

public abstract class FragmentOptimalenjoyBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView titleView;

  @NonNull
  public final android.widget.LinearLayout viewEmpty;

  @NonNull
  public final android.widget.LinearLayout viewContent;

  @NonNull
  public final com.zenvavia.common.widget.BannerView ivBanner;

  @NonNull
  public final android.widget.LinearLayout llGoods;

  @NonNull
  public final android.widget.TextView tvMemberMore;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpView;

  /**
   * Views arrive in the order of the concrete binding's slots 1 to 10 and are stored once. The
   * three leading arguments go straight to ViewDataBinding, and FragmentOptimalenjoyBindingImpl
   * passes 0 as the local field count.
   */
  protected FragmentOptimalenjoyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView titleView, android.widget.LinearLayout viewEmpty, android.widget.LinearLayout viewContent, com.zenvavia.common.widget.BannerView ivBanner, android.widget.LinearLayout llGoods, android.widget.TextView tvMemberMore, androidx.cardview.widget.CardView cardViewGoods, androidx.recyclerview.widget.RecyclerView recyclerView, com.flyco.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.viewEmpty = viewEmpty;
    this.viewContent = viewContent;
    this.ivBanner = ivBanner;
    this.llGoods = llGoods;
    this.tvMemberMore = tvMemberMore;
    this.cardViewGoods = cardViewGoods;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.vpView = vpView;
  }

  @NonNull
  public static FragmentOptimalenjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptimalenjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptimalenjoyBinding>inflateInternal(inflater, R.layout.fragment_optimalenjoy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptimalenjoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptimalenjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentOptimalenjoyBinding>inflateInternal(inflater, R.layout.fragment_optimalenjoy, null, false, component);
  }

  public static FragmentOptimalenjoyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptimalenjoyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_optimalenjoy layout for this cast to hold.
    return (FragmentOptimalenjoyBinding)bind(component, view, R.layout.fragment_optimalenjoy);
  }
}
