/*
 * Exposes the eight tracked views of fragment_home as final typed fields: a top image, content and
 * search views, a message icon, a tab RecyclerView, a FrameLayout named mViewPager, a
 * SmartRefreshLayout and a template RecyclerView. The protected constructor stores them in that
 * order, and the subclass must pass its arguments in the same order. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_home, and
 * DataBindingUtil's default component fills in when none is given.
 */
package com.velledor.velledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.velledor.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mTopImg;

  @NonNull
  public final android.widget.LinearLayout viewContent;

  @NonNull
  public final android.widget.TextView viewSearch;

  @NonNull
  public final android.widget.ImageView imgMsg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

  @NonNull
  public final android.widget.FrameLayout mViewPager;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTemplate;

  /**
   * Parameter order equals the slot order 1 to 8 that FragmentHomeBindingImpl reads. Nothing
   * checks it here, so reordering either side would put views into the wrong fields or make the
   * subclass's casts fail.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mTopImg,
      android.widget.LinearLayout viewContent,
      android.widget.TextView viewSearch,
      android.widget.ImageView imgMsg,
      androidx.recyclerview.widget.RecyclerView tabRecyclerView,
      android.widget.FrameLayout mViewPager,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout,
      androidx.recyclerview.widget.RecyclerView rvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopImg = mTopImg;
    this.viewContent = viewContent;
    this.viewSearch = viewSearch;
    this.imgMsg = imgMsg;
    this.tabRecyclerView = tabRecyclerView;
    this.mViewPager = mViewPager;
    this.mRefreshLayout = mRefreshLayout;
    this.rvTemplate = rvTemplate;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
