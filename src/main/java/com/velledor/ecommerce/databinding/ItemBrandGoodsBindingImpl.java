/*
 * Binds one brand-goods item. setModel and setItemClick store a value, set dirty bit 0x1L and
 * request a rebind, and executeBindings then copies the fields into the views. The root gets the
 * click listener, ivCover gets the first cover image via BindingHelper.load3, and tvName gets the
 * model's name. setVariable routes BR.model and BR.itemClick to those setters for code that binds
 * by id.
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
import com.velledor.ecommerce.bean.BrandGoodsBean;
import com.velledor.ecommerce.helper.BindingHelper;

public class ItemBrandGoodsBindingImpl extends ItemBrandGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvName, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemBrandGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBrandGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.MultipleImgView) bindings[1]
        , (android.widget.TextView) bindings[2]);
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
    // Any other id returns false. A value of the wrong type for a matched id throws
    // ClassCastException at the cast.
    if (BR.model == variableId) {
      setModel((BrandGoodsBean) variable);
      return true;
    }
    if (BR.itemClick == variableId) {
      setItemClick((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable BrandGoodsBean model) {
    this.mModel = model;
    synchronized(this) {
      // Both setters share the one bit 0x1L, so executeBindings cannot tell which value changed
      // and rebinds everything.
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
      mDirtyFlags = 0;
    }
    BrandGoodsBean model = mModel;
    View.OnClickListener itemClick = mItemClick;
    // Set before the null check, so the listener, or its removal, applies even when no model is
    // bound.
    getRoot().setOnClickListener(itemClick);
    if (model == null) return;
    // Takes index 0 only when the list is non-null and non-empty. For example, coverImages [a, b]
    // passes a, while null or [] passes null to load3.
    BindingHelper.load3(ivCover, model.getCoverImages() != null && !model.getCoverImages().isEmpty() ? model.getCoverImages().get(0) : null);
    tvName.setText(model.getName());
  }
}
