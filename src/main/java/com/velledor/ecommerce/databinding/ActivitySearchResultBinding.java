/*
 * Gives the search-result screen typed access to a plain View used as statusBar, a back image, and
 * two RadioRelativeLayout containers, with a search TextView between them. A FrameLayout named
 * listContainer follows, which the caller fills, for example with a list fragment or view. The
 * static inflate and bind overloads all resolve through ViewDataBinding for
 * R.layout.activity_search_result, and the protected constructor fills the six fields once. No
 * variables are declared, so callers read and configure the views directly.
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

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Shares its type with rlSearch; the constructor order alone keeps the two apart.
   */
  @NonNull
  public final com.zenvavia.common.widget.RadioRelativeLayout rlSearchText;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final com.zenvavia.common.widget.RadioRelativeLayout rlSearch;

  /**
   * Left empty by this binding; content is added by whoever owns the screen.
   */
  @NonNull
  public final android.widget.FrameLayout listContainer;

  /**
   * Stores the views in the order the subclass reads slots 1 to 6. Swapping rlSearchText and
   * rlSearch would compile yet point each field at the other view.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBar, android.widget.ImageView ivBack, com.zenvavia.common.widget.RadioRelativeLayout rlSearchText, android.widget.TextView tvSearch, com.zenvavia.common.widget.RadioRelativeLayout rlSearch, android.widget.FrameLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.ivBack = ivBack;
    this.rlSearchText = rlSearchText;
    this.tvSearch = tvSearch;
    this.rlSearch = rlSearch;
    this.listContainer = listContainer;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   * DataBindingUtil's default component, possibly null, is passed on.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * Wraps an existing activity_search_result tree, reusing any binding already tagged on the view.
   */
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup being keyed by R.layout.activity_search_result.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
