/*
 * Declares the binding for layout_empty_detail. It exposes an ImageView and a TextView and has no
 * bindable variables. Callers set their content directly, and the static overloads inflate or look
 * up the layout through ViewDataBinding.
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

public abstract class LayoutEmptyDetailBinding extends ViewDataBinding {
  /**
   * Image view of the empty layout, assigned once from the mapped view array.
   */
  @NonNull
  public final android.widget.ImageView ivEmpty;

  /**
   * Text view of the empty layout. It is final and non-null after construction.
   */
  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Stores the two views after the superclass has recorded the root, the component and the field
   * count.
   */
  protected LayoutEmptyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEmpty, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutEmptyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default DataBindingComponent, then delegates with the same parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyDetailBinding>inflateInternal(inflater, R.layout.layout_empty_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<LayoutEmptyDetailBinding>inflateInternal(inflater, R.layout.layout_empty_detail, null, false, component);
  }

  public static LayoutEmptyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from layout_empty_detail.
    return (LayoutEmptyDetailBinding)bind(component, view, R.layout.layout_empty_detail);
  }
}
