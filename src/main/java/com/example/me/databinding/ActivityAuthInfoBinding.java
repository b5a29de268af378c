/*
 * Typed view holder for the activity_auth_info form layout. Its eighteen views with ids are
 * exposed as final fields. Two bindable variables, an AuthInfoBean model and an
 * AuthInfoActivity.PageModel, feed the layout's expressions. Callers create or attach the layout
 * through the static inflate and bind factories, then supply both variables through the abstract
 * setters. The getters only read back the protected fields that a subclass fills.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;
import com.zenvavia.common.widget.TitleView;
import com.zenvavia.common.widget.et.ClearEditText;
import com.module.me.bean.AuthInfoBean;
import com.module.me.kotlin.page.authinfo.AuthInfoActivity;

public abstract class ActivityAuthInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etAgreement;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final ClearEditText etIdNumber;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final EditText etPic;

  @NonNull
  public final ClearEditText etSafetyCode;

  @NonNull
  public final AppCompatTextView etValidityArea;

  @NonNull
  public final ClearEditText etWxname;

  @NonNull
  public final FrameLayout flTriangle;

  @NonNull
  public final AppCompatImageView ivDoubtPhone;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvCertificateType;

  @NonNull
  public final AppCompatTextView tvPaymentProtocal;

  @Bindable
  protected AuthInfoBean mModel;

  /**
   * Registered as BR.pagemodel, 13. Like mModel, it is written by the subclass and read by
   * getPagemodel.
   */
  @Bindable
  protected AuthInfoActivity.PageModel mPagemodel;

  /**
   * The view arguments follow the alphabetical order of the field names, so a subclass must pass
   * each view in the matching position or the fields receive the wrong widgets.
   */
  protected ActivityAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbAgree, EditText etAgreement, EditText etArea,
      ClearEditText etIdNumber, ClearEditText etName, ClearEditText etPhoneNumber, EditText etPic,
      ClearEditText etSafetyCode, AppCompatTextView etValidityArea, ClearEditText etWxname,
      FrameLayout flTriangle, AppCompatImageView ivDoubtPhone, AppCompatImageView ivTriangle,
      LinearLayout llCreditCard, TitleView titleView, AppCompatTextView tvCertificateType,
      AppCompatTextView tvPaymentProtocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.etAgreement = etAgreement;
    this.etArea = etArea;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPic = etPic;
    this.etSafetyCode = etSafetyCode;
    this.etValidityArea = etValidityArea;
    this.etWxname = etWxname;
    this.flTriangle = flTriangle;
    this.ivDoubtPhone = ivDoubtPhone;
    this.ivTriangle = ivTriangle;
    this.llCreditCard = llCreditCard;
    this.titleView = titleView;
    this.tvCertificateType = tvCertificateType;
    this.tvPaymentProtocal = tvPaymentProtocal;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is stored and when the layout
   * refreshes. A null value is accepted.
   */
  public abstract void setModel(@Nullable AuthInfoBean model);

  @Nullable
  public AuthInfoBean getModel() {
    // Returns null until something has assigned mModel.
    return mModel;
  }

  /**
   * Same contract as setModel, for the page model variable.
   */
  public abstract void setPagemodel(@Nullable AuthInfoActivity.PageModel pagemodel);

  @Nullable
  public AuthInfoActivity.PageModel getPagemodel() {
    // Returns null until something has assigned mPagemodel.
    return mPagemodel;
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates to the two-argument overload with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_auth_info under the given root and returns the
    // binding created for it. With attachToRoot false, the root only provides layout parameters.
    return ViewDataBinding.<ActivityAuthInfoBinding>inflateInternal(inflater, R.layout.activity_auth_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, which suits callers that set it
    // as content later.
    return ViewDataBinding.<ActivityAuthInfoBinding>inflateInternal(inflater, R.layout.activity_auth_info, null, false, component);
  }

  public static ActivityAuthInfoBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_auth_info.
    return (ActivityAuthInfoBinding)bind(component, view, R.layout.activity_auth_info);
  }
}
