/*
 * Base binding for R.layout.fragment_template. It holds nine non-null view references: the
 * coordinator content view, app bar, toolbar with back image and title, top image, mViewPager,
 * refresh layout and RecyclerView. The protected constructor is the only place these fields are
 * set. Callers obtain an instance through the inflate overloads, which inflate the layout, or
 * through the bind overloads, which wrap an already-inflated view. Every overload without a
 * component argument passes DataBindingUtil's default component down to the overload that takes
 * one.
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBack;

  /**
   * This field comes from the SmartRefreshLayout library, so that library must be on the classpath
   * wherever this binding is compiled.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mTopImg;

  /**
   * Despite its name, mViewPager is typed as a LinearLayout, and code using it gets only
   * LinearLayout methods.
   */
  @NonNull
  public final android.widget.LinearLayout mViewPager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTemplate;

  @NonNull
  public final android.widget.RelativeLayout toolBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout viewContent;

  /**
   * The nine views are taken in alphabetical order of their field names, appBarLayout through
   * viewContent, so anyone calling this constructor must pass them in exactly that order.
   */
  protected FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.appcompat.widget.AppCompatImageView imgBack, com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout, androidx.appcompat.widget.AppCompatImageView mTopImg, android.widget.LinearLayout mViewPager, androidx.recyclerview.widget.RecyclerView rvTemplate, android.widget.RelativeLayout toolBar, android.widget.TextView tvTitle, androidx.coordinatorlayout.widget.CoordinatorLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBack = imgBack;
    this.mRefreshLayout = mRefreshLayout;
    this.mTopImg = mTopImg;
    this.mViewPager = mViewPager;
    this.rvTemplate = rvTemplate;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies LayoutParams for the
    // inflated view and does not receive it as a child.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root element gets no LayoutParams from a container.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }

  public static FragmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the three-argument ViewDataBinding.bind returns the general
    // ViewDataBinding type.
    return (FragmentTemplateBinding)bind(component, view, R.layout.fragment_template);
  }
}
