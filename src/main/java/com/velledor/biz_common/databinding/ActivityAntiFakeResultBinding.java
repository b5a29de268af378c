/*
 * Holds typed references to the views of the activity_anti_fake_result layout and one bindable
 * page model, and offers static factories that inflate that layout or bind an existing view to it.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.activity_anti_fake_result to ViewDataBinding's
 * inflateInternal or bind, which builds the concrete subclass for this layout. The page model can
 * only be read here; it is written through the abstract setPagemodel, so the subclass can mark it
 * dirty and schedule a rebind.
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

public abstract class ActivityAntiFakeResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTipIcon;

  @NonNull
  public final android.widget.LinearLayout llResultTip;

  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.TextView tvFailSmallTip;

  @NonNull
  public final android.widget.TextView tvIfExist;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * The stored page model, read by getPagemodel and by the back button's click handler in the
   * implementation. It stays null until setPagemodel is called.
   */
  @Bindable
  protected com.velledor.biz_common.kotlin.AntiFakeResultActivity.PageModel mPagemodel;

  /**
   * Receives views the subclass has already found in the hierarchy and keeps them in final fields.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAntiFakeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBack, androidx.appcompat.widget.AppCompatImageView ivTipIcon, android.widget.LinearLayout llResultTip, com.zenvavia.common.widget.TitleView mTitleView, android.widget.TextView tvFailSmallTip, android.widget.TextView tvIfExist, android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivTipIcon = ivTipIcon;
    this.llResultTip = llResultTip;
    this.mTitleView = mTitleView;
    this.tvFailSmallTip = tvFailSmallTip;
    this.tvIfExist = tvIfExist;
    this.tvResult = tvResult;
  }

  public abstract void setPagemodel(@Nullable com.velledor.biz_common.kotlin.AntiFakeResultActivity.PageModel pagemodel);

  @Nullable
  public com.velledor.biz_common.kotlin.AntiFakeResultActivity.PageModel getPagemodel() {
    return mPagemodel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the new view only takes
   * root's layout params and is not added to root.
   */
  @NonNull
  public static ActivityAntiFakeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so this method cannot produce a binding for any other layout. The
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAntiFakeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAntiFakeResultBinding>inflateInternal(inflater, R.layout.activity_anti_fake_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityAntiFakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAntiFakeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAntiFakeResultBinding>inflateInternal(inflater, R.layout.activity_anti_fake_result, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from activity_anti_fake_result, using the default
   * component.
   */
  public static ActivityAntiFakeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed to bind decides which binding class is built.
   */
  @Deprecated
  public static ActivityAntiFakeResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAntiFakeResultBinding)bind(component, view, R.layout.activity_anti_fake_result);
  }
}
