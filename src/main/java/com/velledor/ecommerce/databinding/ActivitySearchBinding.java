/*
 * Gives the search screen typed access to its views: a plain View used as statusBar, a back image,
 * the search EditText, and a search text. There is also a clear image, a no-result text, and
 * llSearchHistory, a CustomLayout from the app's search history package. All inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.activity_search, and the protected
 * constructor fills the seven fields once. Reading input, clearing text and filling the history
 * container are left to the caller, since no variables or listeners are declared here.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any sizing or colouring is done through plain View calls.
   */
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.ImageView ivSearchClear;

  @NonNull
  public final android.widget.TextView tvNoSearch;

  /**
   * Typed as the app's own layout class; the subclass casts slot 7 to it, so the layout must
   * declare that exact class.
   */
  @NonNull
  public final com.velledor.ecommerce.page.search.history.CustomLayout llSearchHistory;

  /**
   * Stores the views in the order the subclass reads slots 1 to 7. Same-typed neighbours, such as
   * the two ImageViews, would swap silently if the order changed.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBar, android.widget.ImageView ivBack, android.widget.EditText etSearch, android.widget.TextView tvSearch, android.widget.ImageView ivSearchClear, android.widget.TextView tvNoSearch, com.velledor.ecommerce.page.search.history.CustomLayout llSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.ivSearchClear = ivSearchClear;
    this.tvNoSearch = tvNoSearch;
    this.llSearchHistory = llSearchHistory;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   * DataBindingUtil's default component, possibly null, is passed along.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the top view has no parent layout parameters until it is added.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps an existing activity_search tree, returning any binding already tagged on the view.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
