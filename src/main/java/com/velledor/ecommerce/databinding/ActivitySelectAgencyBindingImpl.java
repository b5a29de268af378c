/*
 * Wraps this layout's inflated views in typed fields and keeps the dirty-flag bookkeeping that the
 * data binding rebind cycle relies on. The public constructor scans the root once through
 * mapBindings, using the id-to-slot table, and hands the views to the superclass in slot order. No
 * variables are accepted, so a rebind only clears the flags.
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

public class ActivitySelectAgencyBindingImpl extends ActivitySelectAgencyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, so ids start at 1; etQuery goes to slot 2 and is cast to
    // EditText in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.etQuery, 2);
    sViewsWithIds.put(R.id.btnQuery, 3);
    sViewsWithIds.put(R.id.llResult, 4);
    sViewsWithIds.put(R.id.mRefreshLayout, 5);
    sViewsWithIds.put(R.id.rvResult, 6);
  }

  /**
   * All bits stay set until invalidateAll narrows the mask to one bit, so the binding reads as
   * pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectAgencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 7: the root plus the six table slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySelectAgencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
    ((View) bindings[0]).setTag(null);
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
      // Any nonzero mask, including the initial -1, means a binding pass is still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
