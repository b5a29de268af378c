/*
 * Concrete binding for the withdraw result layout: it copies the String model into the amount text
 * and forwards confirm-button clicks to the page model. Each setter stores its value and sets its
 * own bit in mDirtyFlags under the lock (0x1 for the model, 0x2 for the page model). It then
 * notifies property listeners and requests a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots and clears the mask, then updates the text only when the model bit or the
 * full-invalidation bit is present.
 */
package com.velledor.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.BR;
import com.velledor.biz_common.R;

public class ActivityWithdrawResultBindingImpl extends ActivityWithdrawResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 4 (btnOk) has no id entry, so mapBindings finds it by its
        // binding tag. The five-slot array below covers both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_withdraw_price, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnOk.setTag(null);
        // mPagemodel is read at click time, so a model set later still works. With no page model,
        // a click is ignored.
        this.btnOk.setOnClickListener(v -> {
            if (mPagemodel != null) mPagemodel.clickButton();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 forces the text update on the next pass, whatever
                // other bits were pending.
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
        // Accepts BR.model and BR.pagemodel; any other id returns false. A value of the wrong type
        // makes the cast throw.
        if (BR.model == variableId) {
            setModel((java.lang.String) variable);
        }
        else if (BR.pagemodel == variableId) {
            setPagemodel((com.velledor.biz_common.page.withdraw.WithdrawResultActivity.PageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // Calling setModel and then setPagemodel before a pass leaves 0x3, so both changes are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPagemodel(@Nullable com.velledor.biz_common.page.withdraw.WithdrawResultActivity.PageModel Pagemodel) {
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            // No view is bound to the page model, so this bit alone never changes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagemodel);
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
        // 0x5 combines the model bit (0x1) and the invalidate bit (0x4). A mask of 0x2 gives 0 and
        // skips setText, while 0x3 gives 0x1 and sets the text. A null mModel is passed to setText
        // as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawPrice, mModel);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
