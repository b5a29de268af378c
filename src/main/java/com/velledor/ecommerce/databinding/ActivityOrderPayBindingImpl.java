/*
 * Builds the order-payment binding from an inflated tree. A static table gives each view id a
 * slot, ViewDataBinding.mapBindings walks the tree into a 13-slot array, and the private
 * constructor casts those slots into the inherited fields. The layout has no variables or observed
 * fields, so the rebind cycle only moves mDirtyFlags between pending and clear. invalidateAll
 * marks the flags and schedules a rebind, executeBindings clears them, and hasPendingBindings
 * reports whether they are set.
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

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {

  /**
   * No included layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 12 line up with the constructor arguments in order; slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.tv_order_no, 2);
    sViewsWithIds.put(R.id.tv_order_price, 3);
    sViewsWithIds.put(R.id.ll_balance, 4);
    sViewsWithIds.put(R.id.tv_bal_hint, 5);
    sViewsWithIds.put(R.id.tvBal, 6);
    sViewsWithIds.put(R.id.cb_balance, 7);
    sViewsWithIds.put(R.id.ll_pay_wechat, 8);
    sViewsWithIds.put(R.id.cb_wechat, 9);
    sViewsWithIds.put(R.id.ll_pay_alipay, 10);
    sViewsWithIds.put(R.id.cb_alipay, 11);
    sViewsWithIds.put(R.id.btn_Pay, 12);
  }

  /**
   * Starts at -1 so a pending state shows even before the constructor's invalidateAll runs. Each
   * method here reads or writes it under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots means the root at index 0 plus the 12 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.Button) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag was cleared just above. Tagging the root with this binding lets a
    // later bind on the same view find it.
    setRootTag(root);
    // Sets the single dirty bit and schedules the first executeBindings.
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
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No values flow into views; clearing the flags is all that ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
