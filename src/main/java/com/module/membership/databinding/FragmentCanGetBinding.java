/*
 * Base type for the fragment_can_get binding, holding final references to its RecyclerView and
 * SmartRefreshLayout and offering static ways to get an instance. Each inflate overload inflates
 * R.layout.fragment_can_get through inflateInternal, and bind wraps a view already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.module.membership.R;

public abstract class FragmentCanGetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The subclass supplies both views after mapping the layout, so they stay fixed for the
   * binding's life.
   */
  protected FragmentCanGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static FragmentCanGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCanGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCanGetBinding>inflateInternal(inflater, R.layout.fragment_can_get, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCanGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes from XML are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCanGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCanGetBinding>inflateInternal(inflater, R.layout.fragment_can_get, null, false, component);
  }

  public static FragmentCanGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCanGetBinding)bind(component, view, R.layout.fragment_can_get);
  }
}
