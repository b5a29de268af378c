/*
 * Concrete binding for fragment_sku. Construction maps ten slots, the root plus nine identified
 * views, and casts slots 1 to 9 into FragmentSkuBinding. It then clears the root's tag, links the
 * root to this binding and requests a first pass. The layout binds no variables, so setVariable
 * always refuses and executeBindings only resets the dirty flag.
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

public class FragmentSkuBindingImpl extends FragmentSkuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids use snake_case names while the fields use camelCase, and the slot number is what ties
    // them together. For example, iv_goods_picture at 1 becomes ivGoodsPicture and btn_confirm at
    // 9 becomes btnConfirm.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods_picture, 1);
    sViewsWithIds.put(R.id.tv_goods_price, 2);
    sViewsWithIds.put(R.id.tv_select_spec, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.sku_select_view, 5);
    sViewsWithIds.put(R.id.tv_subtract_num, 6);
    sViewsWithIds.put(R.id.tv_goods_num, 7);
    sViewsWithIds.put(R.id.tv_add_num, 8);
    sViewsWithIds.put(R.id.btn_confirm, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.MultipleImgView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.velledor.ecommerce.view.SkuSelectScrollView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[9]);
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
    // Returning false tells the caller that this layout has no variable with this id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change can require a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
