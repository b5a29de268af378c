/*
 * Declares the typed holder for the activity_version_update layout: a button, a TitleView and four
 * text views, each stored once in a final public field by the constructor. No bindable variables
 * are declared, so callers fill the views directly. The static factories inflate
 * R.layout.activity_version_update or wrap a view already inflated from it, with the overloads
 * that lack a component passing DataBindingUtil.getDefaultComponent().
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;
import com.zenvavia.common.widget.TitleView;

public abstract class  ActivityVersionUpdateBinding extends ViewDataBinding {
  /**
   * Views are exposed directly and never reassigned after construction; a subclass must supply a
   * non-null view for each.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionSize;

  /**
   * The arguments arrive in the same alphabetical order as the fields, and _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected ActivityVersionUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, TitleView title, TextView tvVersionCode,
      TextView tvVersionInfo, TextView tvVersionName, TextView tvVersionSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.title = title;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionName = tvVersionName;
    this.tvVersionSize = tvVersionSize;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new root is added to
   * root.
   */
  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionUpdateBinding>inflateInternal(inflater, R.layout.activity_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionUpdateBinding>inflateInternal(inflater, R.layout.activity_version_update, null, false, component);
  }

  /**
   * Wraps an existing view from activity_version_update with the default component instead of
   * inflating.
   */
  public static ActivityVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ActivityVersionUpdateBinding)bind(component, view, R.layout.activity_version_update);
  }
}
