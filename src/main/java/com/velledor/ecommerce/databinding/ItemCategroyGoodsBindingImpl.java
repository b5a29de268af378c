/*
 * Implements the item_categroy_goods binding. Each of the three setters stores its value, sets the
 * single dirty bit, notifies its property and requests a rebind; executeBindings then applies all
 * current values in one pass. The root click comes from itemClick, while the buy view calls
 * childClick.clickBuy with the model. The cover shows the first of the model's cover images, the
 * price is formatted by StringUtil.formatPrice, and the sale view is filled by
 * BindingHelper.strikePrice.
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
import com.velledor.ecommerce.bean.CategoryGoodsBasicBean;
import com.velledor.ecommerce.page.optimal_enjoy.CategoryGoodsFragment;
import com.velledor.ecommerce.helper.BindingHelper;
import com.zenvavia.common.utils.StringUtil;

public class ItemCategroyGoodsBindingImpl extends ItemCategroyGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots in the mapBindings array: the root is slot 0 and the five views with ids take 1 to 5
    // in this order, matching the casts in the constructor.
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvPrice, 3);
    sViewsWithIds.put(R.id.tvSale, 4);
    sViewsWithIds.put(R.id.tvBuy, 5);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until invalidateAll leaves just bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemCategroyGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCategroyGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.MultipleImgView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first bind so the row shows variables set before it runs.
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
    // Handles the model, itemClick and childClick ids and returns false for any other; a value of
    // the wrong type throws ClassCastException.
    if (BR.model == variableId) {
      setModel((CategoryGoodsBasicBean) variable);
      return true;
    }
    if (BR.itemClick == variableId) {
      setItemClick((View.OnClickListener) variable);
      return true;
    }
    if (BR.childClick == variableId) {
      setChildClick((CategoryGoodsFragment.OptimalClickModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable CategoryGoodsBasicBean model) {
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
  public void setChildClick(@Nullable CategoryGoodsFragment.OptimalClickModel childClick) {
    this.mChildClick = childClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.childClick);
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
    CategoryGoodsBasicBean model = mModel;
    View.OnClickListener itemClick = mItemClick;
    CategoryGoodsFragment.OptimalClickModel childClick = mChildClick;
    // Effectively final copies so the buy lambda captures the values current at this bind, not
    // later field changes.
    final CategoryGoodsBasicBean m = model;
    final CategoryGoodsFragment.OptimalClickModel c = childClick;
    // Set before the null check so the row click follows itemClick even without a model.
    getRoot().setOnClickListener(itemClick);
    // The buy handler is removed unless both childClick and model are present; when installed, a
    // tap calls clickBuy with the model captured here.
    tvBuy.setOnClickListener(c == null || m == null ? null : v -> c.clickBuy(m));
    // With no model, the cover, name, price and sale views keep their old contents.
    if (m == null) return;
    // Example: cover images [a, b] load a; a null or empty list passes null to
    // BindingHelper.load2.
    BindingHelper.load2(ivCover, m.getCoverImages() != null && !m.getCoverImages().isEmpty() ? m.getCoverImages().get(0) : null);
    tvName.setText(m.getName());
    // The price goes through StringUtil.formatPrice with 12 as its first argument.
    tvPrice.setText(StringUtil.formatPrice(12, m.getPrice()));
    // Gets the whole bean rather than one field, so the helper chooses what the sale view shows.
    BindingHelper.strikePrice(tvSale, m);
  }
}
