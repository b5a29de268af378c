/*
 * Gives typed access to the single TitleView of activity_pwdlogin_with_fragment. Inflate and bind
 * calls pass that layout id to the data-binding runtime, which instantiates the concrete subclass
 * and hands the title to the protected constructor. Overloads that take no component substitute
 * DataBindingUtil's default component.
 */
package com.module.commonlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.widget.TitleView;
import com.module.commonlogin.R;

public abstract class ActivityPwdloginWithFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  /**
   * Keeps the TitleView the subclass unpacked from its bindings array; the field is final and set
   * only here.
   */
  protected ActivityPwdloginWithFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActivityPwdloginWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdloginWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pwdlogin_with_fragment under root. attachToRoot chooses between adding the
    // view and only borrowing root's layout params.
    return ViewDataBinding.<ActivityPwdloginWithFragmentBinding>inflateInternal(inflater, R.layout.activity_pwdlogin_with_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdloginWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdloginWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached.
    return ViewDataBinding.<ActivityPwdloginWithFragmentBinding>inflateInternal(inflater, R.layout.activity_pwdlogin_with_fragment, null, false, component);
  }

  public static ActivityPwdloginWithFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdloginWithFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pwdlogin_with_fragment inflation, because the
    // binding is looked up by that layout id and then cast.
    return (ActivityPwdloginWithFragmentBinding)bind(component, view, R.layout.activity_pwdlogin_with_fragment);
  }
}
