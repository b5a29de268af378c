/*
 * Exposes the activity_order layout's TitleView, SlidingTabLayout and ViewPager as typed final
 * fields. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.activity_order, and the subclass passes the looked-up views to the protected
 * constructor.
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

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView title;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpView;

  /**
   * Views arrive in the order of bindings slots 1 to 3; changing the parameter order would
   * mismatch the subclass casts.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView title, com.flyco.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tabLayout = tabLayout;
    this.vpView = vpView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root; otherwise root only
    // shapes layout params.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent with no attaching.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root of an activity_order layout; other views break the cast.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
