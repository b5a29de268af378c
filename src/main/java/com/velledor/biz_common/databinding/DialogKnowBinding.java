/*
 * Exposes the two TextViews of the dialog_know layout as typed fields. It also provides static
 * factories that inflate that layout or bind an existing view to it. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones, which
 * hand R.layout.dialog_know to ViewDataBinding's inflateInternal or bind. No bindable variables
 * are declared, so text and listeners on tvKnow and tvMsg are not set through this binding.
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

public abstract class DialogKnowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvKnow;

  @NonNull
  public final android.widget.TextView tvMsg;

  /**
   * Keeps the two views found by the subclass; the local field count is passed through to
   * ViewDataBinding.
   */
  protected DialogKnowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKnow, android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
    this.tvMsg = tvMsg;
  }

  /**
   * With attachToRoot false, the view takes root's layout params but is not added to root.
   */
  @NonNull
  public static DialogKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKnowBinding>inflateInternal(inflater, R.layout.dialog_know, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static DialogKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogKnowBinding>inflateInternal(inflater, R.layout.dialog_know, null, false, component);
  }

  public static DialogKnowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind works on a view inflated from dialog_know, whose layout id selects the binding class.
   */
  @Deprecated
  public static DialogKnowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKnowBinding)bind(component, view, R.layout.dialog_know);
  }
}
