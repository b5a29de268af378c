/*
 * Binds one brand row. setModel and setChildClick store their value, set dirty bit 0x1L and
 * request a rebind, and executeBindings then wires the views from the stored pair. The brand area
 * forwards clicks to the click model's toBrandDetail with the current item. ivStarCover and
 * rvGoods are filled through EcImageLoader, and tvName shows the item's name. setVariable lets
 * id-based callers reach both setters via BR.model and BR.childClick.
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
import com.velledor.ecommerce.page.brand.list.BrandListActivity;
import com.velledor.ecommerce.utils.EcImageLoader;

public class ItemBrandListBindingImpl extends ItemBrandListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStarCover, 1);
    sViewsWithIds.put(R.id.llBrand, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.rvGoods, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemBrandListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBrandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
    // Unknown ids return false. A matching id with a value of another type fails the cast with
    // ClassCastException.
    if (BR.model == variableId) {
      setModel((BrandListActivity.BrandItemBean) variable);
      return true;
    }
    if (BR.childClick == variableId) {
      setChildClick((BrandListActivity.BrandListClickModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable BrandListActivity.BrandItemBean model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setChildClick(@Nullable BrandListActivity.BrandListClickModel childClick) {
    this.mChildClick = childClick;
    synchronized(this) {
      // Uses the same single bit as setModel, so changing either value reruns the whole pass.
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
    BrandListActivity.BrandItemBean model = mModel;
    BrandListActivity.BrandListClickModel childClick = mChildClick;
    // Final copies for the lambda to capture. A click acts on the pair present at this pass, not
    // on values set afterwards, until the next pass runs.
    final BrandListActivity.BrandItemBean m = model;
    final BrandListActivity.BrandListClickModel c = childClick;
    // Example: a set model with a null childClick gives no click handler, yet the image, name and
    // goods list below are still bound. A null model clears the handler and returns before
    // touching the other views.
    llBrand.setOnClickListener(c == null || m == null ? null : v -> c.toBrandDetail(m));
    if (m == null) return;
    EcImageLoader.load(ivStarCover, m.getStarCover());
    tvName.setText(m.getName());
    EcImageLoader.loadBreanList(rvGoods, m.getSpuItems());
  }
}
