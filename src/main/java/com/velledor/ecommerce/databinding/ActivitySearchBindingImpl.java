/*
 * Builds the search-screen binding: mapBindings walks the root with the id table into an 8-slot
 * array, and the private constructor casts slots 1 to 7 into the inherited fields. There are no
 * variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under
 * synchronized(this).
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  /**
   * No included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 follow the constructor arguments; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.tvSearch, 4);
    sViewsWithIds.put(R.id.ivSearchClear, 5);
    sViewsWithIds.put(R.id.tvNoSearch, 6);
    sViewsWithIds.put(R.id.llSearchHistory, 7);
  }

  /**
   * Nonzero from the start, so the binding counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots means the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.velledor.ecommerce.page.search.history.CustomLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Marks the root as belonging to this binding after its layout tag was cleared.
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
    // No layout variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the only effect, since nothing is bound into views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
