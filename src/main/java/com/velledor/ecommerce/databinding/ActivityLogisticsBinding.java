/*
 * Exposes the two views of the activity_logistics layout, a TitleView and a RecyclerView, as typed
 * final fields, and builds an instance either by inflating that layout or by wrapping a view
 * already inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.activity_logistics. The concrete subclass looks the views up and passes them in through
 * the protected constructor.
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

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvavia.common.widget.TitleView mTitleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;

  /**
   * Subclasses hand over views already resolved from the inflated tree; _localFieldCount is the
   * number of observed fields the base class must track.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvavia.common.widget.TitleView mTitleView, androidx.recyclerview.widget.RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers of this overload need not
    // hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_logistics layout, since the helper
    // builds the binding registered for that layout id.
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
