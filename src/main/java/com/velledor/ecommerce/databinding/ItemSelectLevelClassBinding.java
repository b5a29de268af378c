/*
 * Declares the binding for the item_select_level_class layout. It holds a name TextView, a
 * RecyclerView and a bindable ClassIfyItemBean model. The factories inflate or look up that layout
 * through ViewDataBinding. The subclass's setModel marks the binding dirty, so the name and the
 * child list are refreshed on the next pass.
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
import com.velledor.ecommerce.page.classify.ClassIfyItemBean;

public abstract class ItemSelectLevelClassBinding extends ViewDataBinding {
  /**
   * Set in the constructor from the mapped view array, and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Receives the model's children list through a helper during binding, rather than through an
   * adapter assigned here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvThree;

  /**
   * Holds the current model. The getter returns it without any rebind.
   */
  @Bindable
  protected ClassIfyItemBean mModel;

  /**
   * Passes the component, the root and the local field count up to ViewDataBinding, then stores
   * the two views.
   */
  protected ItemSelectLevelClassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, androidx.recyclerview.widget.RecyclerView rvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.rvThree = rvThree;
  }

  /**
   * Implementations record the model and request a rebind. Views update only when executeBindings
   * runs.
   */
  public abstract void setModel(@Nullable ClassIfyItemBean model);

  @Nullable
  public ClassIfyItemBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectLevelClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLevelClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLevelClassBinding>inflateInternal(inflater, R.layout.item_select_level_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLevelClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLevelClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root.
    return ViewDataBinding.<ItemSelectLevelClassBinding>inflateInternal(inflater, R.layout.item_select_level_class, null, false, component);
  }

  public static ItemSelectLevelClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLevelClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view already inflated from item_select_level_class, cast to this
    // type.
    return (ItemSelectLevelClassBinding)bind(component, view, R.layout.item_select_level_class);
  }
}
