/*
 * Typed access to the password-setting layout: the button, password field, show icon and title are
 * public final fields, assigned once by the subclass constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_setting_pwd. The overloads
 * without a component only add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.widget.ClearableEditTextWithIcon;
import com.zenvavia.common.widget.TitleView;
import com.module.commonlogin.R;

public abstract class ActivitySettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearableEditTextWithIcon etPwd;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TitleView title;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivitySettingPwdBindingImpl passes 0.
   */
  protected ActivitySettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ClearableEditTextWithIcon etPwd, ImageView ivShow, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.ivShow = ivShow;
    this.title = title;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not turned into layout params until it is added to a parent.
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, null, false, component);
  }

  public static ActivitySettingPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting_pwd layout, since bind looks the
    // binding up by that layout id and the cast expects this type.
    return (ActivitySettingPwdBinding)bind(component, view, R.layout.activity_setting_pwd);
  }
}
