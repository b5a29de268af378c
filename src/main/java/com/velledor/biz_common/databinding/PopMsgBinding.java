/*
 * Abstract binding type for the pop_msg layout, exposing its title, help text, divider line and
 * confirm text as final fields. The static inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.pop_msg. bind attaches a binding to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public abstract class PopMsgBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete class supplies these views from bindings slots 3, 2, 4 and 1, in the order the
   * parameters are declared.
   */
  protected PopMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      TextView tvHelp, TextView tvKnow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvHelp = tvHelp;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the card root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<PopMsgBinding>inflateInternal(inflater, R.layout.pop_msg, root, attachToRoot, component);
  }

  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params from any container are not applied.
    return ViewDataBinding.<PopMsgBinding>inflateInternal(inflater, R.layout.pop_msg, null, false, component);
  }

  public static PopMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the concrete binding that the generated mapper creates for pop_msg, narrowed to this
    // type.
    return (PopMsgBinding)bind(component, view, R.layout.pop_msg);
  }
}
