/*
 * Concrete binding for activity_order_detail: it looks up its 24 named views by id, tags the root
 * with itself and tracks a single dirty flag. The layout declares no variables and no observed
 * fields, so invalidateAll schedules a pass whose only effect is to clear the flag. Until that
 * pass runs, hasPendingBindings reports true.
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

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a fixed slot in the bindings array, and slot 0 is the root; ids here mix
    // naming styles (tv_exptime, tvOrderNoCopy), and the slot number, not the id text, decides
    // which constructor parameter the view feeds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.imgState, 2);
    sViewsWithIds.put(R.id.tvState, 3);
    sViewsWithIds.put(R.id.tv_exptime, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_phone, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.rv, 8);
    sViewsWithIds.put(R.id.tv_goodes_price, 9);
    sViewsWithIds.put(R.id.tv_exclusive_offer, 10);
    sViewsWithIds.put(R.id.tv_goodes_freight, 11);
    sViewsWithIds.put(R.id.tv_pay_dec, 12);
    sViewsWithIds.put(R.id.tv_pay, 13);
    sViewsWithIds.put(R.id.tv_order_no, 14);
    sViewsWithIds.put(R.id.tvOrderNoCopy, 15);
    sViewsWithIds.put(R.id.tv_order_run, 16);
    sViewsWithIds.put(R.id.tv_order_create_time, 17);
    sViewsWithIds.put(R.id.tv_order_pay_time, 18);
    sViewsWithIds.put(R.id.tv_order_delivery_time, 19);
    sViewsWithIds.put(R.id.tvLeaveMsg, 20);
    sViewsWithIds.put(R.id.tv_ToPay, 21);
    sViewsWithIds.put(R.id.status_bar, 22);
    sViewsWithIds.put(R.id.toolBar, 23);
    sViewsWithIds.put(R.id.iv_back, 24);
  }

  /**
   * -1L sets every bit, so the binding counts as dirty from creation; the constructor then sets it
   * to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: the root at 0 plus the 24 views numbered 1 to 24 in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast checks the view class the layout actually uses; a TextView id given another view
    // type in the layout would throw ClassCastException here, while slot 22 only needs a View.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ImageView) bindings[24]);
    ((View) bindings[0]).setTag(null);
    // Replaces the marker tag cleared just above with this binding, so later bind calls on the
    // root return this instance instead of creating another.
    setRootTag(root);
    // Queues the first bind pass instead of running it inside the constructor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Defers executeBindings; several invalidations before the pass still lead to one run.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings resets the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields passed to the base, there are no observed fields, so no change is
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag under the same lock as invalidateAll keeps hasPendingBindings
      // consistent when calls come from different threads.
      mDirtyFlags = 0;
    }
  }
}
