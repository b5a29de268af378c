/*
 * Maps the brand-detail layout's views into a binding and tracks pending rebinds through one
 * dirty-flag field. The public constructor walks the root with mapBindings, which uses
 * sViewsWithIds to put each view that has an id into a fixed slot. It then hands the resulting
 * array to the private constructor, which passes the views to the parent class. The layout
 * declares no variables or observables, so each rebind only clears the flags.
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

public class ActivityBrandDetailBindingImpl extends ActivityBrandDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these slots
    // run from 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgDetailCover, 1);
    sViewsWithIds.put(R.id.imgLogo, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.viewMask, 4);
    sViewsWithIds.put(R.id.tvBrand, 5);
    sViewsWithIds.put(R.id.screenView, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  /**
   * Only bit 0x1 is used. The starting value of -1 marks everything dirty until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityBrandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 is the 7 mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.zenvavia.common.widget.MultipleImgView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.velledor.ecommerce.view.ScreenView) bindings[6]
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
