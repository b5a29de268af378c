/*
 * Declares the typed view handles for the activity_upgrade layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with that layout id,
 * and both bind overloads end in the library bind lookup. The no-component forms just supply
 * DataBindingUtil's default component. The concrete subclass fills the final fields through the
 * protected constructor.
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

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView tvVipPrice;

  @NonNull
  public final android.widget.ImageView ivGold;

  @NonNull
  public final android.widget.TextView tvGoldPrice;

  @NonNull
  public final android.widget.ImageView ivLian;

  @NonNull
  public final android.widget.TextView tvLianPrice;

  /**
   * Takes the views the subclass has already located; _localFieldCount is how many observable
   * fields the binding may track.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, android.widget.ImageView ivVip, android.widget.TextView tvVipPrice, android.widget.ImageView ivGold, android.widget.TextView tvGoldPrice, android.widget.ImageView ivLian, android.widget.TextView tvLianPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.ivVip = ivVip;
    this.tvVipPrice = tvVipPrice;
    this.ivGold = ivGold;
    this.tvGoldPrice = tvGoldPrice;
    this.ivLian = ivLian;
    this.tvLianPrice = tvLianPrice;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_upgrade; the library's result is cast to this type.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
