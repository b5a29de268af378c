/*
 * Declares the typed binding for item_c_catsmall, which exposes only the name TextView but still
 * carries a ClassIfyItemBean model and a click listener as bindable variables. Inflate and bind
 * overloads resolve to the shared ViewDataBinding helpers with R.layout.item_c_catsmall, and the
 * abstract setters are filled in by the subclass that applies model state to the text view.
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

public abstract class ItemCCatsmallBinding extends ViewDataBinding {
  /**
   * The single view with an id in this layout; text, colors and selection state all land on it.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected ClassIfyItemBean mModel;

  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * The subclass passes the view found in mapBindings slot 1 and a local field count of 0.
   */
  protected ItemCCatsmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable ClassIfyItemBean model);

  @Nullable
  public ClassIfyItemBean getModel() {
    return mModel;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemCCatsmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCCatsmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root immediately; adapters normally pass
    // false.
    return ViewDataBinding.<ItemCCatsmallBinding>inflateInternal(inflater, R.layout.item_c_catsmall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCCatsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCCatsmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemCCatsmallBinding>inflateInternal(inflater, R.layout.item_c_catsmall, null, false, component);
  }

  public static ItemCCatsmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCCatsmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view is not an item_c_catsmall root.
    return (ItemCCatsmallBinding)bind(component, view, R.layout.item_c_catsmall);
  }
}
