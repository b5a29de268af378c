/*
 * Exposes the three views of activity_new_card as typed final fields: the next button, a
 * BankCardEditText and the title bar. It also provides static inflate and bind factories for that
 * layout. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.activity_new_card to ViewDataBinding's
 * inflateInternal or bind. No bindable variables are declared, so the binding offers only view
 * access.
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public abstract class ActivityNewCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.velledor.biz_common.widget.BankCardEditText etCard;

  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  /**
   * Stores the views the subclass found in the hierarchy. The count of observed local fields is
   * handed to ViewDataBinding unchanged.
   */
  protected ActivityNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNext, com.velledor.biz_common.widget.BankCardEditText etCard, com.zenvavia.common.widget.TitleView mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCard = etCard;
    this.mTitleView = mTitleView;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, it only borrows root's
   * layout params.
   */
  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCardBinding>inflateInternal(inflater, R.layout.activity_new_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCardBinding>inflateInternal(inflater, R.layout.activity_new_card, null, false, component);
  }

  public static ActivityNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from activity_new_card; the layout id decides
   * which binding class is built.
   */
  @Deprecated
  public static ActivityNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewCardBinding)bind(component, view, R.layout.activity_new_card);
  }
}
