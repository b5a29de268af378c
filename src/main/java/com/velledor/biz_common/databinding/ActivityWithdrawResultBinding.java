/*
 * Holds the views of activity_withdraw_result (confirm button, image, title bar and withdraw
 * amount text) and two bindable values: a String model and a page model. It also provides static
 * factories that inflate or bind that layout. The getters only read the protected fields. Writes
 * go through the abstract setters, which the subclass implements to mark each value dirty and
 * schedule a rebind. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.activity_withdraw_result to ViewDataBinding.
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public abstract class ActivityWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.TextView tvWithdrawPrice;

  /**
   * The text that the implementation's binding pass puts into tvWithdrawPrice. It stays null until
   * setModel is called.
   */
  @Bindable
  protected java.lang.String mModel;

  /**
   * Read by the confirm button's click handler in the implementation; null until it is set.
   */
  @Bindable
  protected com.velledor.biz_common.page.withdraw.WithdrawResultActivity.PageModel mPagemodel;

  /**
   * The views arrive already found by the subclass and stay fixed for the life of the binding.
   */
  protected ActivityWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOk, android.widget.ImageView iv, com.zenvavia.common.widget.TitleView mTitleView, android.widget.TextView tvWithdrawPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.iv = iv;
    this.mTitleView = mTitleView;
    this.tvWithdrawPrice = tvWithdrawPrice;
  }

  public abstract void setModel(@Nullable java.lang.String model);

  @Nullable
  public java.lang.String getModel() {
    return mModel;
  }

  public abstract void setPagemodel(@Nullable com.velledor.biz_common.page.withdraw.WithdrawResultActivity.PageModel pagemodel);

  @Nullable
  public com.velledor.biz_common.page.withdraw.WithdrawResultActivity.PageModel getPagemodel() {
    return mPagemodel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the root view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, null, false, component);
  }

  public static ActivityWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id decides which binding class bind builds.
   */
  @Deprecated
  public static ActivityWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawResultBinding)bind(component, view, R.layout.activity_withdraw_result);
  }
}
