/*
 * Gives typed access to the views of activity_select_area: a RecyclerView rlArea and a TitleView
 * header. The static inflate and bind methods hand the layout id to the data-binding runtime,
 * which constructs the concrete subclass and passes both views to the protected constructor.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavia.common.widget.TitleView;
import com.module.commonlogin.R;

public abstract class ActivitySelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlArea;

  @NonNull
  public final TitleView title;

  /**
   * The list comes before the title. A subclass must pass its views in this order, and each final
   * field is set only here.
   */
  protected ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlArea, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlArea = rlArea;
    this.title = title;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_area under root. With attachToRoot false, the view takes root's
    // layout params but is not added to it.
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is standalone.
    return ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, R.layout.activity_select_area, null, false, component);
  }

  public static ActivitySelectAreaBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_select_area inflation for the layout-id lookup and
    // this cast to succeed.
    return (ActivitySelectAreaBinding)bind(component, view, R.layout.activity_select_area);
  }
}
