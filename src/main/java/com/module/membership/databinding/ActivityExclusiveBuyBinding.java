/*
 * Gives typed access to the activity_exclusive_buy layout's tab background image, two tab labels
 * and a ViewPager2. The static factories either inflate that layout or attach to a view already
 * inflated from it. All factories route to ViewDataBinding with R.layout.activity_exclusive_buy,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared, so callers work with these view fields directly.
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.membership.R;

public abstract class ActivityExclusiveBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final TextView tvCanGet;

  @NonNull
  public final TextView tvWaitGet;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are final, so for the binding's whole lifetime they refer to the view objects
   * passed in here.
   */
  protected ActivityExclusiveBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabBg, TextView tvCanGet, TextView tvWaitGet, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabBg = ivTabBg;
    this.tvCanGet = tvCanGet;
    this.tvWaitGet = tvWaitGet;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityExclusiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveBuyBinding>inflateInternal(inflater, R.layout.activity_exclusive_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExclusiveBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like inflating with a null parent and attachToRoot false, so the caller must
    // add getRoot() to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveBuyBinding>inflateInternal(inflater, R.layout.activity_exclusive_buy, null, false, component);
  }

  public static ActivityExclusiveBuyBinding bind(@NonNull View view) {
    // For a view tree inflated from activity_exclusive_buy by other means; view must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExclusiveBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExclusiveBuyBinding)bind(component, view, R.layout.activity_exclusive_buy);
  }
}
