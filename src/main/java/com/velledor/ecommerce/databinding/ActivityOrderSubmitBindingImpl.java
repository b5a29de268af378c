/*
 * Builds the order-submit binding from an inflated tree. sViewsWithIds gives each of the 19 view
 * ids a slot, mapBindings walks the root into a 20-slot array, and the private constructor casts
 * slots 1 to 19 into the inherited fields. The layout declares no variables or observed fields, so
 * rebinding only toggles mDirtyFlags. invalidateAll sets it and calls requestRebind,
 * executeBindings clears it, and hasPendingBindings tests it, all under the instance lock.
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

public class ActivityOrderSubmitBindingImpl extends ActivityOrderSubmitBinding {

  /**
   * No included layouts, so mapBindings resolves plain views only.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id to slot map; slot 0 is never used for an id because the root occupies it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.ll_addrrss_normal, 2);
    sViewsWithIds.put(R.id.ll_address_selected, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.flReplenish, 7);
    sViewsWithIds.put(R.id.rvGoodsList, 8);
    sViewsWithIds.put(R.id.llLeaving, 9);
    sViewsWithIds.put(R.id.etLeaving, 10);
    sViewsWithIds.put(R.id.tvAmountType, 11);
    sViewsWithIds.put(R.id.tv_goods_amount, 12);
    sViewsWithIds.put(R.id.ll_exclusive_offer, 13);
    sViewsWithIds.put(R.id.tv_exclusive_offer, 14);
    sViewsWithIds.put(R.id.ll_goods_freight, 15);
    sViewsWithIds.put(R.id.tv_goods_freight, 16);
    sViewsWithIds.put(R.id.tv_total_amount, 17);
    sViewsWithIds.put(R.id.tv_total_pay, 18);
    sViewsWithIds.put(R.id.btn_order_submit, 19);
  }

  /**
   * -1 keeps the binding pending until the first executeBindings, before invalidateAll narrows it
   * to one bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots means the root at index 0 plus the 19 ids, so the highest index read is
    // bindings[19].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the view type in the layout; a changed tag type surfaces here as a
   * ClassCastException.
   */
  private ActivityOrderSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.Button) bindings[19]);
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root after its layout tag was cleared, so a later bind on the same
    // view reuses it.
    setRootTag(root);
    // Schedules the first pass, which only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one bit is used, since nothing finer exists to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings has run once.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables in the layout, so false for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view receives a value; the method only resets the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
