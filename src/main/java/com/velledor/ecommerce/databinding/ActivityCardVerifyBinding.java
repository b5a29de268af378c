/*
 * Gives typed, final access to the views of the card-verification layout and creates bindings for
 * that layout. Each inflate overload inflates R.layout.activity_card_verify, and each bind
 * overload attaches to a view already inflated from it. The short forms fill in DataBindingUtil's
 * default component. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one once, and callers then read them straight from the public
 * fields.
 */
package com.velledor.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velledor.ecommerce.R;

public abstract class ActivityCardVerifyBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.ImageView ivBankLogo;

  @NonNull
  public final android.widget.TextView tvBankName;

  @NonNull
  public final android.widget.TextView tvCardInfo;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.LinearLayout llIdType;

  @NonNull
  public final android.widget.TextView tvIdType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTriangle;

  @NonNull
  public final android.widget.EditText etIdNo;

  @NonNull
  public final android.widget.LinearLayout llCredit;

  @NonNull
  public final android.widget.LinearLayout llPeriod;

  @NonNull
  public final android.widget.TextView tvPeriod;

  @NonNull
  public final android.widget.TextView tvPeriodTip;

  @NonNull
  public final android.widget.EditText etCvn;

  @NonNull
  public final android.widget.TextView tvCvnTip;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView tvPhoneTip;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.Button btnBind;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch, and the subclass
   * passes 0. Many parameters share a type, such as the EditTexts and TextViews. A swapped
   * argument would still compile and would silently put the wrong view into a field, so the
   * parameter order must match the order in which the subclass casts its bindings slots.
   */
  protected ActivityCardVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, android.widget.ImageView ivBankLogo, android.widget.TextView tvBankName, android.widget.TextView tvCardInfo, android.widget.EditText etName, android.widget.LinearLayout llIdType, android.widget.TextView tvIdType, androidx.appcompat.widget.AppCompatImageView ivTriangle, android.widget.EditText etIdNo, android.widget.LinearLayout llCredit, android.widget.LinearLayout llPeriod, android.widget.TextView tvPeriod, android.widget.TextView tvPeriodTip, android.widget.EditText etCvn, android.widget.TextView tvCvnTip, android.widget.EditText etPhone, android.widget.TextView tvPhoneTip, android.widget.EditText etCode, android.widget.TextView tvSendCode, android.widget.Button btnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
    this.tvCardInfo = tvCardInfo;
    this.etName = etName;
    this.llIdType = llIdType;
    this.tvIdType = tvIdType;
    this.ivTriangle = ivTriangle;
    this.etIdNo = etIdNo;
    this.llCredit = llCredit;
    this.llPeriod = llPeriod;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTip = tvPeriodTip;
    this.etCvn = etCvn;
    this.tvCvnTip = tvCvnTip;
    this.etPhone = etPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.etCode = etCode;
    this.tvSendCode = tvSendCode;
    this.btnBind = btnBind;
  }

  @NonNull
  public static ActivityCardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it with the given component in one step.
    return ViewDataBinding.<ActivityCardVerifyBinding>inflateInternal(inflater, R.layout.activity_card_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardVerifyBinding>inflateInternal(inflater, R.layout.activity_card_verify, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for example by setContentView. The view must be
   * the root of activity_card_verify.
   */
  public static ActivityCardVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view.
    return (ActivityCardVerifyBinding)bind(component, view, R.layout.activity_card_verify);
  }
}
