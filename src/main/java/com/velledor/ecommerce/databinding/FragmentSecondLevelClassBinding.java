/*
 * Abstract holder for the fragment_second_level_class layout, with a single RecyclerView field
 * that a subclass constructor assigns once. The inflate factories all reach
 * ViewDataBinding.inflateInternal with this layout resource, and the bind factories reach
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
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

public abstract class FragmentSecondLevelClassBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  /**
   * Named after the view id mRecyclerView. FragmentSecondLevelClassBindingImpl fills it from slot
   * 1, since the root is slot 0.
   */
  protected FragmentSecondLevelClassBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentSecondLevelClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondLevelClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondLevelClassBinding>inflateInternal(inflater, R.layout.fragment_second_level_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondLevelClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondLevelClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSecondLevelClassBinding>inflateInternal(inflater, R.layout.fragment_second_level_class, null, false, component);
  }

  public static FragmentSecondLevelClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondLevelClassBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_second_level_class layout for the cast to hold.
    return (FragmentSecondLevelClassBinding)bind(component, view, R.layout.fragment_second_level_class);
  }
}
