/*
 * Renders one bank row of item_bank_withdr: a logo image, a name, a middle view and an action
 * text, all inside a LinearLayout. Setting the model or the click handler sets a dirty bit and
 * requests a rebind. executeBindings copies the model's logo, name and bind-type text into the
 * views whenever the model changed or a full rebind is due, and attaches three click callbacks
 * only on a full rebind. Each callback hands the current model to the current childClick, both
 * read when the click happens.
 */
package com.velledor.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velledor.biz_common.helper.BindingHelper;
import com.velledor.ecommerce.BR;
import com.velledor.ecommerce.R;
import com.velledor.ecommerce.generated.callback.OnClickListener;
import com.velledor.ecommerce.page.withdraw.BankCardListActivity;

public class ItemBankWithdrBindingImpl extends ItemBankWithdrBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks the model, 0x2 the child click and 0x4 a full rebind; the initial -1 keeps all
   * bits set until the first pass.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final ImageView mboundView1;

  private final TextView mboundView2;

  private final View mboundView3;

  private final TextView mboundView4;

  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback6;

  public ItemBankWithdrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five tagged views, indexes 0 to 4, end up in the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBankWithdrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Ids 1, 2 and 3 go to views 2, 3 and 4 respectively in executeBindings.
    mCallback7 = new OnClickListener(this, 3);
    mCallback5 = new OnClickListener(this, 1);
    mCallback6 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because each section of executeBindings tests a mask that includes
        // 0x4.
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
    if (BR.model == variableId) {
      setModel((BankCardListActivity.ItemBean) variable);
    }
    else if (BR.childClick == variableId) {
      setChildClick((BankCardListActivity.MyClickModel) variable);
    }
    else {
      // Reports that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BankCardListActivity.ItemBean Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 makes the next pass reload the logo, the name and the action text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setChildClick(@Nullable BankCardListActivity.MyClickModel ChildClick) {
    // The click callbacks read mChildClick when they fire, so a new handler applies on the next
    // tap without any view update.
    this.mChildClick = ChildClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BankCardListActivity.ItemBean model = mModel;
    BankCardListActivity.MyClickModel childClick = mChildClick;
    String modelLogo = null;
    String modelShowName = null;
    String bindText = null;

    // Mask 0x5 means the model changed or a full rebind is due.
    if ((dirtyFlags & 0x5L) != 0) {
      int modelBindType = 0;
      // With a null model, the bind type stays 0 and the logo and name stay null, so the row gets
      // an empty image and name plus the gotobind text.
      if (model != null) {
        modelBindType = model.getBindType();
        modelLogo = model.getLogo();
        modelShowName = model.getShowName();
      }
      // bind type 0 shows the "bind" text, any other type the "withdraw" text
      boolean modelBindTypeIsZero = modelBindType == 0;
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= modelBindTypeIsZero ? 0x10L : 0x8L;
      }
      // The text is resolved through the text view's own resources; for example, a bind type of 1
      // or -1 picks gotowithdraw.
      bindText = this.mboundView4.getResources().getString(modelBindTypeIsZero ? R.string.gotobind : R.string.gotowithdraw);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The logo string, possibly null, goes to BindingHelper.loadImg for the image view.
      BindingHelper.loadImg(this.mboundView1, modelLogo);
      TextViewBindingAdapter.setText(this.mboundView2, modelShowName);
      TextViewBindingAdapter.setText(this.mboundView4, bindText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listeners are attached only on a full rebind and stay in place across model changes.
      this.mboundView2.setOnClickListener(mCallback5);
      this.mboundView3.setOnClickListener(mCallback6);
      this.mboundView4.setOnClickListener(mCallback7);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // All three ids share one branch, so the name, the middle view and the action text all lead to
    // the same operate call.
    switch (sourceId) {
      case 1:
      case 2:
      case 3: {
        // localize variables for thread safety
        BankCardListActivity.ItemBean model = mModel;
        BankCardListActivity.MyClickModel childClick = mChildClick;
        boolean childClickJavaLangObjectNull = (childClick) != (null);
        if (childClickJavaLangObjectNull) {
          // The model is read at click time and is null if none has been set.
          childClick.operate(model);
        }
        break;
      }
    }
  }
}
