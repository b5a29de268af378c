/*
 * Gives typed access to three views of activity_realname_auth_info and one bindable page model
 * variable. An instance comes from inflate or bind. Every overload resolves
 * activity_realname_auth_info, and the shorter overloads supply DataBindingUtil's default
 * component. setPagemodel is left to a subclass, while getPagemodel returns whatever was last
 * stored in mPagemodel, which is null before any set.
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;
import com.velledor.biz_common.page.RealNameAuthInfoActivity;
import com.zenvavia.common.widget.TitleView;

public abstract class ActivityRealnameAuthInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TitleView mTitleView;

  /**
   * Protected so the subclass can store and read it while binding.
   */
  @Bindable
  protected RealNameAuthInfoActivity.PageModel mPagemodel;

  /**
   * The subclass passes the views it found in the inflated tree, in field order.
   */
  protected ActivityRealnameAuthInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LinearLayout llCenter, TitleView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llCenter = llCenter;
    this.mTitleView = mTitleView;
  }

  /**
   * The implementing subclass decides how storing the page model updates the views.
   */
  public abstract void setPagemodel(@Nullable RealNameAuthInfoActivity.PageModel pagemodel);

  @Nullable
  public RealNameAuthInfoActivity.PageModel getPagemodel() {
    return mPagemodel;
  }

  @NonNull
  public static ActivityRealnameAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_realname_auth_info into root, attaches it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityRealnameAuthInfoBinding>inflateInternal(inflater, R.layout.activity_realname_auth_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached.
    return ViewDataBinding.<ActivityRealnameAuthInfoBinding>inflateInternal(inflater, R.layout.activity_realname_auth_info, null, false, component);
  }

  public static ActivityRealnameAuthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameAuthInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_realname_auth_info layout.
    return (ActivityRealnameAuthInfoBinding)bind(component, view, R.layout.activity_realname_auth_info);
  }
}
