/*
 * Binds the new-delivery fragment layout to its seven identified views. mapBindings walks the
 * inflated tree once and fills an array with the root at slot 0 and each listed view at its mapped
 * slot. The private constructor then casts those slots into the FragmentNewDeliveryBinding
 * constructor. The layout has no variables, so setVariable and onFieldChange always return false,
 * and a binding pass only clears the dirty flag.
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

public class FragmentNewDeliveryBindingImpl extends FragmentNewDeliveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must agree with the casts in the private constructor. Slot 0 is kept for the
    // root, so ids in slots 1 to 7 give the 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSelect, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.btnScan, 3);
    sViewsWithIds.put(R.id.llResult, 4);
    sViewsWithIds.put(R.id.rvResult, 5);
    sViewsWithIds.put(R.id.tvNumber, 6);
    sViewsWithIds.put(R.id.btnDelivery, 7);
  }

  /**
   * Starts as -1L, with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll narrows it to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentNewDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]);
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
