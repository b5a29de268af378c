/*
 * Concrete binding for activity_bank_select. sViewsWithIds gives the seven views with ids slots 1
 * to 7, and mapBindings fills an eight-slot array with the root at 0. The private constructor
 * casts each slot to its field type in order. One dirty bit tracks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view. No
 * variables or observable fields exist, so setVariable and onFieldChange return false.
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

public class ActivityBankSelectBindingImpl extends ActivityBankSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitle, 1);
    sViewsWithIds.put(R.id.llDebitCard, 2);
    sViewsWithIds.put(R.id.cbDeposit, 3);
    sViewsWithIds.put(R.id.llCreditCard, 4);
    // Slot 5 is read back as an AppCompatTextView. If the view with the tvCreditCard id is some
    // other type, the constructor's cast throws ClassCastException.
    sViewsWithIds.put(R.id.tvCreditCard, 5);
    sViewsWithIds.put(R.id.cbCredit, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityBankSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one root slot plus the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityBankSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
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
