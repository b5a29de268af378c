/*
 * Declares the typed binding for item_c_quick, exposing an icon ImageView and a name TextView plus
 * two bindable variables: an Item model and a row click listener. Every inflate and bind overload
 * resolves to the shared ViewDataBinding helpers with R.layout.item_c_quick, and the abstract
 * setters are supplied by the subclass that writes the Item's icon and name into the views.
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
import com.velledor.ecommerce.bean.category.Item;

public abstract class ItemCQuickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Set through the subclass's setModel, which marks the binding dirty so the next rebind reads
   * it.
   */
  @Bindable
  protected Item mModel;

  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * Takes the views found in mapBindings slots 1 and 2; the subclass passes a local field count of
   * 0.
   */
  protected ItemCQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable Item model);

  @Nullable
  public Item getModel() {
    return mModel;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemCQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the row is not added to it.
    return ViewDataBinding.<ItemCQuickBinding>inflateInternal(inflater, R.layout.item_c_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<ItemCQuickBinding>inflateInternal(inflater, R.layout.item_c_quick, null, false, component);
  }

  public static ItemCQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_c_quick root; otherwise the cast throws.
    return (ItemCQuickBinding)bind(component, view, R.layout.item_c_quick);
  }
}
