/*
 * Gives typed access to the views of activity_phone_code_login: a login button and a TitleView
 * header. The static factories pass the layout id to the data-binding runtime, which creates the
 * concrete subclass and passes both views to the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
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

import com.zenvavia.common.widget.TitleView;
import com.module.commonlogin.R;

public abstract class ActivityPhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TitleView title;

  /**
   * Takes the button before the title, which is the order the subclass must follow when it unpacks
   * its bindings array.
   */
  protected ActivityPhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.title = title;
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component by delegating to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_code_login under root. If attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view is returned on its own.
    return ViewDataBinding.<ActivityPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.activity_phone_code_login, null, false, component);
  }

  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_phone_code_login inflation for the lookup by layout
    // id and the cast to hold.
    return (ActivityPhoneCodeLoginBinding)bind(component, view, R.layout.activity_phone_code_login);
  }
}
