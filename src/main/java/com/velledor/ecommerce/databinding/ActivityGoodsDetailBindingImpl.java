/*
 * Builds the goods-detail binding by mapping its 22 views that have ids into fixed slots of one
 * array, casting each slot to its view type, and passing the views to the parent constructor.
 * sViewsWithIds supplies the slot for each id, and mapBindings fills an array of 23 by walking the
 * root. The root in slot 0 only has its tag cleared. The layout declares no variables or
 * observables, so the dirty-flag methods only schedule and clear empty rebinds.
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

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot must match the index the private constructor casts for that field. For example,
    // R.id.rvDetailImg goes to slot 11, which is cast to RecyclerView and ends up in rvDetailImg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sRefreshLayout, 1);
    sViewsWithIds.put(R.id.coordinatorLayout, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.fl_banner, 4);
    sViewsWithIds.put(R.id.cl_info, 5);
    sViewsWithIds.put(R.id.tv_goods_price, 6);
    sViewsWithIds.put(R.id.tv_original_price, 7);
    sViewsWithIds.put(R.id.tv_goods_name, 8);
    sViewsWithIds.put(R.id.tv_goods_des, 9);
    sViewsWithIds.put(R.id.tv_status_des, 10);
    sViewsWithIds.put(R.id.rvDetailImg, 11);
    sViewsWithIds.put(R.id.ll_bottom, 12);
    sViewsWithIds.put(R.id.tv_go_home, 13);
    sViewsWithIds.put(R.id.tv_consult_service, 14);
    sViewsWithIds.put(R.id.btn_add_cart, 15);
    sViewsWithIds.put(R.id.btn_buy_now, 16);
    sViewsWithIds.put(R.id.ll_empty, 17);
    sViewsWithIds.put(R.id.cl_title, 18);
    sViewsWithIds.put(R.id.ib_back, 19);
    sViewsWithIds.put(R.id.tv_title, 20);
    sViewsWithIds.put(R.id.ib_share, 21);
    sViewsWithIds.put(R.id.ib_cart, 22);
  }

  /**
   * -1 marks all bits dirty until invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 23 is the 22 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageButton) bindings[21]
        , (android.widget.ImageButton) bindings[22]);
    ((View) bindings[0]).setTag(null);
    // Lets the binding be retrieved from the root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run, and here that method only resets the flag.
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
    // There are no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes a count of 0, so there is
    // never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
