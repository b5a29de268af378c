/*
 * Binding type for layout activity_lottie_test with no view fields, so callers reach its views
 * only through the root that ViewDataBinding provides. Each inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.activity_lottie_test, and each bind routes to
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.velledor.velledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.velledor.R;

public abstract class ActivityLottieTestBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root view and observed-field count, since there are no views to
   * store.
   */
  protected ActivityLottieTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLottieTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLottieTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lottie_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLottieTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLottieTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lottie_test, null, false, component);
  }

  /**
   * The view must already come from activity_lottie_test; the layout id tells the library which
   * binding to build.
   */
  public static ActivityLottieTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLottieTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLottieTestBinding)bind(component, view, R.layout.activity_lottie_test);
  }
}
