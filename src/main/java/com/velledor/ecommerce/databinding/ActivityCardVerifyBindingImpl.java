/*
 * Builds the card-verification binding by finding the layout's 20 views that have ids in one pass
 * over the root and handing them to the parent constructor. sViewsWithIds fixes each view's slot,
 * and mapBindings fills an array of 21 from it. The private constructor then casts slots 1 to 20
 * in the order the parent expects. The layout has no variables or observed fields, so the dirty
 * flag only marks that a rebind is queued, and executeBindings just clears it.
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

public class ActivityCardVerifyBindingImpl extends ActivityCardVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers must match the indexes cast in the private constructor. Adding a view
    // means adding a new id, a new slot and a larger array size in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.ivBankLogo, 2);
    sViewsWithIds.put(R.id.tvBankName, 3);
    sViewsWithIds.put(R.id.tvCardInfo, 4);
    sViewsWithIds.put(R.id.etName, 5);
    sViewsWithIds.put(R.id.llIdType, 6);
    sViewsWithIds.put(R.id.tvIdType, 7);
    sViewsWithIds.put(R.id.iv_triangle, 8);
    sViewsWithIds.put(R.id.etIdNo, 9);
    sViewsWithIds.put(R.id.llCredit, 10);
    sViewsWithIds.put(R.id.llPeriod, 11);
    sViewsWithIds.put(R.id.tvPeriod, 12);
    sViewsWithIds.put(R.id.tvPeriodTip, 13);
    sViewsWithIds.put(R.id.etCvn, 14);
    sViewsWithIds.put(R.id.tvCvnTip, 15);
    sViewsWithIds.put(R.id.etPhone, 16);
    sViewsWithIds.put(R.id.tvPhoneTip, 17);
    sViewsWithIds.put(R.id.etCode, 18);
    sViewsWithIds.put(R.id.tvSendCode, 19);
    sViewsWithIds.put(R.id.btnBind, 20);
  }

  /**
   * -1 sets every bit, so the binding reads as pending until invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCardVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 slots are the 20 views with ids plus the root at index 0, which is not passed to the
    // parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityCardVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.Button) bindings[20]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be fetched back from that view later.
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

  /**
   * Returns false for every id, since this layout declares no variables to accept.
   */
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
