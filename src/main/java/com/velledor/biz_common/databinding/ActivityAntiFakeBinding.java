/*
 * Base type for the activity_anti_fake binding: four final view references plus two bindable
 * variables, a PageModel and the string sn. Their setters are abstract. The subclass implements
 * them to store the value, mark it dirty and announce the change, while the getters here just read
 * the protected fields. Static inflate and bind methods create an instance for
 * R.layout.activity_anti_fake, forwarding the default component from DataBindingUtil when none is
 * given.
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

public abstract class ActivityAntiFakeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnQuery;

  @NonNull
  public final android.widget.EditText etSn;

  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.TextView tvScan;

  /**
   * Protected so the subclass can read these in click handlers and write mSn from its text watcher
   * without going through the setters.
   */
  @Bindable
  protected com.velledor.biz_common.kotlin.AntiFakeActivity.PageModel mPagemodel;

  @Bindable
  protected java.lang.String mSn;

  protected ActivityAntiFakeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnQuery, android.widget.EditText etSn, com.zenvavia.common.widget.TitleView mTitleView, android.widget.TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.etSn = etSn;
    this.mTitleView = mTitleView;
    this.tvScan = tvScan;
  }

  public abstract void setPagemodel(@Nullable com.velledor.biz_common.kotlin.AntiFakeActivity.PageModel pagemodel);

  @Nullable
  public com.velledor.biz_common.kotlin.AntiFakeActivity.PageModel getPagemodel() {
    return mPagemodel;
  }

  /**
   * The subclass setter also pushes the value into etSn on the next rebind.
   */
  public abstract void setSn(@Nullable java.lang.String sn);

  @Nullable
  public java.lang.String getSn() {
    return mSn;
  }

  @NonNull
  public static ActivityAntiFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntiFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAntiFakeBinding>inflateInternal(inflater, R.layout.activity_anti_fake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAntiFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntiFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAntiFakeBinding>inflateInternal(inflater, R.layout.activity_anti_fake, null, false, component);
  }

  public static ActivityAntiFakeBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_anti_fake layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAntiFakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAntiFakeBinding)bind(component, view, R.layout.activity_anti_fake);
  }
}
