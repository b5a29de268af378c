/*
 * Gives typed access to the two buttons of activity_login_main, btnLoginPhone and btnLoginWechat.
 * The static factories pass the layout id to the data-binding runtime, which builds the concrete
 * subclass and fills the buttons through the protected constructor. Overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.commonlogin.R;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginPhone;

  @NonNull
  public final Button btnLoginWechat;

  /**
   * The phone button comes first, then btnLoginWechat. Both are Buttons, so a subclass that
   * swapped them would still compile but wire the wrong views.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginPhone, Button btnLoginWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginPhone = btnLoginPhone;
    this.btnLoginWechat = btnLoginWechat;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_main under root. attachToRoot decides whether the view is added or
    // only given root's layout params.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_login_main inflation, since the binding is looked
    // up by that layout id before the cast.
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
