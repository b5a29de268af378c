/*
 * Implements the withdraw layout's binding: it maps seven views into the parent's fields and
 * accepts the card and model variables. On each binding pass it writes a label with the model's
 * balance value into tvUsable. Both setters and invalidateAll share one dirty bit under the object
 * lock, so any of them leads to a full pass, which then clears the mask.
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
import com.velledor.biz_common.bean.BindBankBean;
import com.velledor.ecommerce.page.withdraw.BankCardListActivity;

public class ActivityWithdraw2BindingImpl extends ActivityWithdraw2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tvUsable sits at slot 5; it is the view that executeBindings writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.st_wechat2, 2);
    sViewsWithIds.put(R.id.st_bank, 3);
    sViewsWithIds.put(R.id.et_with_price, 4);
    sViewsWithIds.put(R.id.tvUsable, 5);
    sViewsWithIds.put(R.id.tv_all, 6);
    sViewsWithIds.put(R.id.btn_withdraw, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityWithdraw2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityWithdraw2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (com.allen.library.SuperTextView) bindings[2]
        , (com.allen.library.SuperTextView) bindings[3]
        , (com.zenvavia.common.widget.ClearableEditTextWithIcon) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]);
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
    // Ids are compared against the BR constants. A match casts the value and returns true;
    // anything else returns false, so the caller knows the variable was not taken. A value of the
    // wrong type throws ClassCastException here.
    if (BR.card == variableId) {
      setCard((BankCardListActivity.ItemBean) variable);
      return true;
    }
    if (BR.model == variableId) {
      setModel((BindBankBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCard(@Nullable BankCardListActivity.ItemBean card) {
    this.mCard = card;
    synchronized(this) {
      // OR-ed into the same bit that setModel and invalidateAll use, so a card change and a model
      // change are not told apart.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that card changed before the rebind is queued.
    notifyPropertyChanged(BR.card);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable BindBankBean model) {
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
      mDirtyFlags = 0;
    }
    BankCardListActivity.ItemBean card = mCard;
    BindBankBean model = mModel;
    // Writes only when both the model and its balance object exist, so with a null model the text
    // keeps its previous value; for example, a balance whose getAvaBal returns 12.5 yields the
    // fixed label followed by 12.5.
    if (model != null && model.getBal() != null) tvUsable.setText("可提收益：¥" + model.getBal().getAvaBal());
  }
}
