/*
 * Fills a goods row from a MemberDetailGoodsBean: the first cover image, the name and a formatted
 * price, plus a click listener on the whole row. Both setters OR in the same dirty bit and request
 * a rebind, so a change to either one re-applies the listener and all three views.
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
import com.velledor.ecommerce.bean.MemberDetailGoodsBean;
import com.velledor.ecommerce.helper.BindingHelper;
import com.zenvavia.common.utils.StringUtil;

public class ItemMemberDetailGoodsBindingImpl extends ItemMemberDetailGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The order here (cover 1, name 2, price 3) must match the casts in the private constructor,
    // because the array is read by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvPrice, 3);
  }

  /**
   * -1L marks everything pending until the constructor's invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemMemberDetailGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four entries: the root at index 0 plus the three mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMemberDetailGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.MultipleImgView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
    // Returns true only for the model and itemClick ids. Any other id gives false and changes
    // nothing.
    if (BR.model == variableId) {
      setModel((MemberDetailGoodsBean) variable);
      return true;
    }
    if (BR.itemClick == variableId) {
      setItemClick((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable MemberDetailGoodsBean model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setItemClick(@Nullable View.OnClickListener itemClick) {
    this.mItemClick = itemClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags before reading the fields means a setter that runs during this pass
      // re-marks the binding instead of being lost.
      mDirtyFlags = 0;
    }
    MemberDetailGoodsBean model = mModel;
    View.OnClickListener itemClick = mItemClick;
    // This runs before the null check, so the row gets the current listener, or null, even when no
    // model is bound.
    getRoot().setOnClickListener(itemClick);
    if (model == null) return;
    // Passes element 0 of the cover list, or null when the list is null or empty; for example, a
    // list of three URLs yields the first one. What loadMember does with null is left to
    // BindingHelper.
    BindingHelper.loadMember(ivCover, model.getCoverImages() != null && !model.getCoverImages().isEmpty() ? model.getCoverImages().get(0) : null);
    tvName.setText(model.getName());
    // Passes 10 as the first argument to StringUtil.formatPrice, along with the model's price.
    tvPrice.setText(StringUtil.formatPrice(10, model.getPrice()));
  }
}
