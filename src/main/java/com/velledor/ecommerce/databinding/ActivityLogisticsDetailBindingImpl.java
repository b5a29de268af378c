/*
 * Concrete binding for activity_logistics_detail: it collects its eight named views from the
 * inflated tree by id, tags the root with itself and tracks one dirty flag. With no variables or
 * observed fields in the layout, a bind pass only resets that flag.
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

public class ActivityLogisticsDetailBindingImpl extends ActivityLogisticsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 is the root; mTitleView is 1 and mRv is 8, so the
    // array needs 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.tvShipName, 2);
    sViewsWithIds.put(R.id.tvOrderNo, 3);
    sViewsWithIds.put(R.id.tvLogisNo, 4);
    sViewsWithIds.put(R.id.tvLogisNoCopy, 5);
    sViewsWithIds.put(R.id.tvLogStatus, 6);
    sViewsWithIds.put(R.id.tvDetails, 7);
    sViewsWithIds.put(R.id.mRv, 8);
  }

  /**
   * All bits set at construction marks the binding as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityLogisticsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLogisticsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Swaps the root's marker tag, which mapBindings relied on, for this binding so the view can
    // be mapped back to it.
    setRootTag(root);
    // Queues the first bind pass rather than running it inside the constructor.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since the base was given 0 local fields, so no observable changes are ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings consistent
      // across threads.
      mDirtyFlags = 0;
    }
  }
}
