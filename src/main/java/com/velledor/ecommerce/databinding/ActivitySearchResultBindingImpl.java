/*
 * Builds the search-result binding: mapBindings fills a 7-slot array from the root using the id
 * table, and the private constructor casts slots 1 to 6 into the inherited fields. With no
 * variables or observed fields, the rebind cycle only sets and clears mDirtyFlags. invalidateAll
 * sets it and calls requestRebind, and executeBindings clears it.
 */
package com.velledor.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velledor.ecommerce.BR;
import com.velledor.ecommerce.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so ids run from 1 to 6 in constructor order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.rl_search_text, 3);
    sViewsWithIds.put(R.id.tvSearch, 4);
    sViewsWithIds.put(R.id.rl_search, 5);
    sViewsWithIds.put(R.id.list_container, 6);
  }

  /**
   * Starts nonzero so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots means the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.zenvavia.common.widget.RadioRelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.zenvavia.common.widget.RadioRelativeLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding once its layout tag is cleared, so later bind calls on the
    // view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables, so false for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to views; only the pending state is reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
