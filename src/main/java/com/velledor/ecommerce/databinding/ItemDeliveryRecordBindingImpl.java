/*
 * Binds a DeliveryRecordBean to a row that has a date TextView and a goods LinearLayout. Setting
 * the model marks the binding dirty and requests a rebind. executeBindings then writes the date
 * label and passes the goods container and the model to BindingHelper.deliveryRecordItem.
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
import com.velledor.ecommerce.bean.DeliveryRecordBean;
import com.velledor.ecommerce.helper.BindingHelper;

public class ItemDeliveryRecordBindingImpl extends ItemDeliveryRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child view id to its index in the array that mapBindings fills. Index 0 is the
    // root, so these ids take indices 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.ll_goods, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the first bind.
   * After that, the single bit 0x1 stands for the model.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 covers the root plus the two mapped child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDeliveryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]);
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
    if (BR.model == variableId) {
      setModel((DeliveryRecordBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable DeliveryRecordBean model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the model is read. A setModel call during this
      // pass sets the bit again and schedules another rebind, so the change is not lost.
      mDirtyFlags = 0;
    }
    DeliveryRecordBean model = mModel;
    // A null model returns without touching either view, so both keep whatever was bound last.
    if (model == null) return;
    // The create time follows a fixed label prefix. Through string concatenation, a null time
    // shows as the text "null".
    tvDate.setText("发货时间：" + model.getCreate_time());
    BindingHelper.deliveryRecordItem(llGoods, model);
  }
}
