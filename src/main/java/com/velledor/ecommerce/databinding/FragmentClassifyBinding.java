/*
 * Holds the five view handles of fragment_classify, three LinearLayouts for search, empty and
 * classify and two FrameLayouts, plus static factories for the binding. No variables are declared.
 * Inflate overloads go through inflateInternal and bind overloads go through the library lookup,
 * both with the fragment_classify id and the default component when none is passed.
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

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout searchView;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llClassify;

  @NonNull
  public final android.widget.FrameLayout flFirstClass;

  @NonNull
  public final android.widget.FrameLayout flSecondLevelClass;

  /**
   * The subclass passes views in slot order, searchView first and flSecondLevelClass last, and
   * they are kept as public final fields.
   */
  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout searchView, android.widget.LinearLayout llEmpty, android.widget.LinearLayout llClassify, android.widget.FrameLayout flFirstClass, android.widget.FrameLayout flSecondLevelClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.llEmpty = llEmpty;
    this.llClassify = llClassify;
    this.flFirstClass = flFirstClass;
    this.flSecondLevelClass = flSecondLevelClass;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates straight to inflateInternal; attachment follows attachToRoot when root is
    // non-null.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_classify root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library returns for this layout id to this binding type.
    return (FragmentClassifyBinding)bind(component, view, R.layout.fragment_classify);
  }
}
