/*
 * Typed access to the fragment_pwd_login layout: btnLogin, the two clearable edit texts and
 * tvForgetPwd are public final fields set once by the subclass constructor. Every factory resolves
 * to R.layout.fragment_pwd_login through ViewDataBinding.inflateInternal or bind. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.widget.ClearableEditTextWithIcon;
import com.module.commonlogin.R;

public abstract class FragmentPwdLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearableEditTextWithIcon etPhone2;

  @NonNull
  public final ClearableEditTextWithIcon etPwd;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * Parameters are in field-name order, which the subclass must follow when casting its slot
   * array; FragmentPwdLoginBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ClearableEditTextWithIcon etPhone2, ClearableEditTextWithIcon etPwd, TextView tvForgetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone2 = etPhone2;
    this.etPwd = etPwd;
    this.tvForgetPwd = tvForgetPwd;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdLoginBinding>inflateInternal(inflater, R.layout.fragment_pwd_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdLoginBinding>inflateInternal(inflater, R.layout.fragment_pwd_login, null, false, component);
  }

  public static FragmentPwdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pwd_login layout, and the cast expects bind to
    // return the binding made for that id.
    return (FragmentPwdLoginBinding)bind(component, view, R.layout.fragment_pwd_login);
  }
}
