/*
 * Gives typed, final access to the eight views of the activity_code_login layout, and creates
 * instances by inflating that layout or by binding a view tree already on screen. The overloads
 * that lack a component argument look up DataBindingUtil's default component and forward to the
 * matching overload that accepts one. So the layout resource appears in just three calls.
 * ViewDataBinding's inflateInternal and bind supply the instance, and ActivityCodeLoginBindingImpl
 * casts the looked-up views and passes them to the protected constructor.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.widget.ClearableEditTextWithIcon;
import com.zenvavia.common.widget.RadioRelativeLayout;
import com.zenvavia.common.widget.TitleView;
import com.zenvavia.common.widget.tv.CountDownTextView;
import com.module.commonlogin.R;

public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final LinearLayout llNoReceived;

  @NonNull
  public final RadioRelativeLayout rlPhone;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ClearableEditTextWithIcon tvCode;

  @NonNull
  public final CountDownTextView tvCountdown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Each view is kept in a final field, so the binding stays tied to the tree it was built for;
   * _localFieldCount tells ViewDataBinding how many observable fields to watch, and
   * ActivityCodeLoginBindingImpl passes 0.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, LinearLayout llNoReceived, RadioRelativeLayout rlPhone, TitleView title,
      ClearableEditTextWithIcon tvCode, CountDownTextView tvCountdown, TextView tvPhone,
      TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.llNoReceived = llNoReceived;
    this.rlPhone = rlPhone;
    this.title = title;
    this.tvCode = tvCode;
    this.tvCountdown = tvCountdown;
    this.tvPhone = tvPhone;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_code_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_code_login and returns the binding object made for its
    // root view.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_code_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is not attached and gets no container layout
    // parameters; the caller has to add it to a window or parent.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(@NonNull View view) {
    // For an already inflated tree; view has to be the root of activity_code_login, as the lookup
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds because the lookup is made with R.layout.activity_code_login.
    return (ActivityCodeLoginBinding)bind(component, view, R.layout.activity_code_login);
  }
}
