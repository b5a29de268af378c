/*
 * Gives typed, final access to the nine views of the activity_bind_phone layout, and creates
 * instances either by inflating that layout or by binding a view tree that already exists. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the overload that takes one. That leaves just three calls that name
 * the layout resource. The concrete object comes from ViewDataBinding's inflateInternal or bind;
 * ActivityBindPhoneBindingImpl finds the views and passes them into the protected constructor.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ClearableEditTextWithIcon etCode;

  @NonNull
  public final ClearableEditTextWithIcon etPhone;

  @NonNull
  public final FrameLayout frGetCode;

  @NonNull
  public final RadioRelativeLayout rlPhone;

  @NonNull
  public final RadioRelativeLayout rlPwd;

  @NonNull
  public final TitleView title;

  @NonNull
  public final CountDownTextView tvCountdown;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Stores each view once in a final field, so a binding keeps pointing at the views of the tree
   * it was made for; _localFieldCount goes to ViewDataBinding as the number of observable fields
   * to watch, which ActivityBindPhoneBindingImpl passes as 0.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ClearableEditTextWithIcon etCode, ClearableEditTextWithIcon etPhone,
      FrameLayout frGetCode, RadioRelativeLayout rlPhone, RadioRelativeLayout rlPwd,
      TitleView title, CountDownTextView tvCountdown, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.frGetCode = frGetCode;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.title = title;
    this.tvCountdown = tvCountdown;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bind_phone through inflateInternal, which returns the binding object made
    // for that layout's root view.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is neither attached nor given container
    // layout parameters; the caller must add it, for example with setContentView.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // For a tree that is already inflated; view must be the root of activity_bind_phone, because
    // the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for R.layout.activity_bind_phone, the layout this class
    // stands for.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
