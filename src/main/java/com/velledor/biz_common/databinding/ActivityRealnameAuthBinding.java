/*
 * Holds typed references to the views of activity_realname_auth and the two bindable variables
 * that the layout reads: an IDCardInfoBean model and a RealNameAuthActivity.PageModel. Callers get
 * an instance through inflate or bind, then supply the variables with setModel and setPagemodel. A
 * subclass implements these setters so that each one stores the value and requests a rebind. The
 * getters return the last stored value, which is null before any setter is called. All inflate and
 * bind overloads resolve activity_realname_auth and fall back to DataBindingUtil's default
 * component.
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;
import com.velledor.biz_common.bean.IDCardInfoBean;
import com.velledor.biz_common.page.RealNameAuthActivity;
import com.zenvavia.common.widget.TitleView;

public abstract class ActivityRealnameAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Both edit fields work in both directions. The subclass writes the model's card number and name
   * into them, and copies typed text back into the model.
   */
  @NonNull
  public final com.zenvavia.common.widget.ClearableEditTextWithIcon etIDCard;

  @NonNull
  public final com.zenvavia.common.widget.ClearableEditTextWithIcon etName;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivBackCha and ivBackR are visible only when the model has a back image. ivBack shows in the
   * opposite case.
   */
  @NonNull
  public final ImageView ivBackCha;

  @NonNull
  public final ImageView ivBackR;

  @NonNull
  public final ImageView ivFront;

  /**
   * ivFrontCha and ivFrontR follow the same rule with the model's front image, and are the
   * opposite of ivFront.
   */
  @NonNull
  public final ImageView ivFrontCha;

  @NonNull
  public final ImageView ivFrontR;

  @NonNull
  public final LinearLayout llIdpic;

  @NonNull
  public final LinearLayout llTipMe;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView tvIdInfoMe;

  @NonNull
  public final TextView tvIdInfoMe2;

  /**
   * Protected so the subclass can read it while binding and inside click handlers.
   */
  @Bindable
  protected IDCardInfoBean mModel;

  /**
   * Receives the page's click actions. While it is null, those clicks do nothing.
   */
  @Bindable
  protected RealNameAuthActivity.PageModel mPagemodel;

  /**
   * The view arguments come in the same order as the fields they fill.
   */
  protected ActivityRealnameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, com.zenvavia.common.widget.ClearableEditTextWithIcon etIDCard,
      com.zenvavia.common.widget.ClearableEditTextWithIcon etName, ImageView ivBack,
      ImageView ivBackCha, ImageView ivBackR, ImageView ivFront, ImageView ivFrontCha,
      ImageView ivFrontR, LinearLayout llIdpic, LinearLayout llTipMe, TitleView mTitleView,
      TextView tvIdInfoMe, TextView tvIdInfoMe2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIDCard = etIDCard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivBackCha = ivBackCha;
    this.ivBackR = ivBackR;
    this.ivFront = ivFront;
    this.ivFrontCha = ivFrontCha;
    this.ivFrontR = ivFrontR;
    this.llIdpic = llIdpic;
    this.llTipMe = llTipMe;
    this.mTitleView = mTitleView;
    this.tvIdInfoMe = tvIdInfoMe;
    this.tvIdInfoMe2 = tvIdInfoMe2;
  }

  /**
   * The implementation also observes the new model, so changes to its front or back image update
   * visibility without setting the model again.
   */
  public abstract void setModel(@Nullable IDCardInfoBean model);

  @Nullable
  public IDCardInfoBean getModel() {
    return mModel;
  }

  /**
   * The implementation stores the page model and requests a rebind, but it does not observe it.
   */
  public abstract void setPagemodel(@Nullable RealNameAuthActivity.PageModel pagemodel);

  @Nullable
  public RealNameAuthActivity.PageModel getPagemodel() {
    return mPagemodel;
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_realname_auth into root, attaches it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityRealnameAuthBinding>inflateInternal(inflater, R.layout.activity_realname_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached.
    return ViewDataBinding.<ActivityRealnameAuthBinding>inflateInternal(inflater, R.layout.activity_realname_auth, null, false, component);
  }

  public static ActivityRealnameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_realname_auth layout.
    return (ActivityRealnameAuthBinding)bind(component, view, R.layout.activity_realname_auth);
  }
}
