/*
 * Declares the binding for layout_classify_banner. It exposes one ImageView and no bindable
 * variables. The inflate and bind overloads resolve through ViewDataBinding with this layout id.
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

public abstract class LayoutClassifyBannerBinding extends ViewDataBinding {
  /**
   * The only child view the binding maps. It is assigned once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivBanner;

  /**
   * Forwards the component, the root and the local field count, then keeps the banner view.
   */
  protected LayoutClassifyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static LayoutClassifyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and follows LayoutInflater's rules for root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassifyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClassifyBannerBinding>inflateInternal(inflater, R.layout.layout_classify_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassifyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassifyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutClassifyBannerBinding>inflateInternal(inflater, R.layout.layout_classify_banner, null, false, component);
  }

  public static LayoutClassifyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassifyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_classify_banner.
    return (LayoutClassifyBannerBinding)bind(component, view, R.layout.layout_classify_banner);
  }
}
