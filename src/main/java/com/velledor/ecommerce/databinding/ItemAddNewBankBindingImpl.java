/*
 * Binds the item_add_new_bank layout, whose only bound view is its root LinearLayout. setItemClick
 * records a change as a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the same lock, and on a full rebind it attaches one click callback to
 * the root. Clicks come back through _internalCallbackOnClick, which reads the current itemClick
 * each time, so a listener set later takes effect without being reattached.
 */
package com.velledor.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.ecommerce.BR;
import com.velledor.ecommerce.generated.callback.OnClickListener;
import com.velledor.ecommerce.page.withdraw.BankCardListActivity;

public class ItemAddNewBankBindingImpl extends ItemAddNewBankBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so work is pending until the first pass; bit 0x2 marks itemClick and
   * bit 0x4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemAddNewBankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the layout's single tagged view into a one-element array for the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemAddNewBankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Id 1 is the sourceId that _internalCallbackOnClick receives when the root is clicked.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the full-rebind bit, which is the bit
        // executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.childClick == variableId) {
      setChildClick((BankCardListActivity.MyClickModel) variable);
    }
    else if (BR.itemClick == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChildClick(@Nullable BankCardListActivity.MyClickModel ChildClick) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.mChildClick = ChildClick;
  }

  @Override
  public void setItemClick(@Nullable View.OnClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      // Needs no listener swap on the view, because mCallback1 looks up mItemClick on every click.
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener itemClick = mItemClick;
    if ((dirtyFlags & 0x4L) != 0) {
      // The same callback stays attached from the first full pass onward.
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    View.OnClickListener itemClick = mItemClick;
    boolean itemClickJavaLangObjectNull = (itemClick) != (null);
    // With no listener set, a click does nothing instead of throwing.
    if (itemClickJavaLangObjectNull) {
      itemClick.onClick(callbackArg_0);
    }
  }
}
