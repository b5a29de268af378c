/*
 * Gives typed access to seven views of activity_login: the tab layout tlLogin, the phone row
 * rlPhone with its input etPhone, the code button, the password container flPwdlogin, the
 * agreement text and the image view ivWechat. Every inflate and bind overload ends in the
 * data-binding runtime with the activity_login layout id. The runtime constructs the concrete
 * subclass and hands the seven views to the protected constructor. Overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zenvavia.common.widget.ClearableEditTextWithIcon;
import com.zenvavia.common.widget.RadioRelativeLayout;
import com.module.commonlogin.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final ClearableEditTextWithIcon etPhone;

  @NonNull
  public final FrameLayout flPwdlogin;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RadioRelativeLayout rlPhone;

  @NonNull
  public final CommonTabLayout tlLogin;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The subclass must pass the views in exactly this parameter order. Each one is stored once and
   * the final fields never change afterwards.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode, ClearableEditTextWithIcon etPhone, FrameLayout flPwdlogin, ImageView ivWechat, RadioRelativeLayout rlPhone, CommonTabLayout tlLogin, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.flPwdlogin = flPwdlogin;
    this.ivWechat = ivWechat;
    this.rlPhone = rlPhone;
    this.tlLogin = tlLogin;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login under root. With attachToRoot false and a non-null root, the view
    // gets root's layout params but is not added.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login inflation for the binding lookup and this
    // cast to succeed.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
