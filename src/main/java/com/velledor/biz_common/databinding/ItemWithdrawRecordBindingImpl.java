/*
 * Binds a WithdrRecordBean to the five text views of a withdrawal row. setModel or setVariable
 * stores the bean and sets a dirty bit, and requestRebind schedules executeBindings.
 * executeBindings takes a snapshot of the flags, reads every getter once, and writes text,
 * visibility and amount colour to the views. dirtyFlags is the state shared by these methods, and
 * it is only touched under the lock on this.
 */
package com.velledor.biz_common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.BR;
import com.velledor.biz_common.bean.WithdrRecordBean;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding  {

    
    /**
     * Bit 0x1 means the model changed and bit 0x2 means invalidateAll was called. The initial -1
     * sets both.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // A null viewsWithIds means no views are found by id. All six slots come from the binding
        // tags in the layout, because each text view has a bound expression.
        viewsWithIds = null;
    }
    
    public ItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 5 map to tvWithdrawTo, tvWithdrawTime, tvWithdrawAmount, tvWithdrawState and
        // tvRejectReason. The argument order follows the parent constructor, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views carried binding tags for mapBindings, which are cleared here now that they
        // are resolved.
        this.tvRejectReason.setTag(null);
        this.tvWithdrawAmount.setTag(null);
        this.tvWithdrawState.setTag(null);
        this.tvWithdrawTime.setTag(null);
        this.tvWithdrawTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, so after invalidateAll the 0x3 mask in executeBindings matches
                // even if setModel was never called.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((WithdrRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so a rebind triggered by the flag always reads
     * the new model. notifyPropertyChanged informs BR.model listeners before the rebind is
     * requested.
     */
    public void setModel(@Nullable WithdrRecordBean Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Copies and clears the flags under the lock, so a setModel that arrives during the rebind
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelRemark = null;
        java.lang.String modelAddTime = null;
        java.lang.String modelPriceStr = null;
        int modelRemarkViewVISIBLEViewGONE = 0;
        java.lang.String modelOrderStatusStr = null;
        java.lang.String modelOrderStatus = null;
        java.lang.String modelBankName = null;
        WithdrRecordBean model = mModel;

        // Either bit matches the mask: after setModel the flags are 0x1, and 0x1 & 0x3 is 1, so
        // the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, all strings stay null; TextUtils.isEmpty treats null like
                // "", so the reject reason becomes GONE. A remark of "X" gives VISIBLE.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.addTime
                    modelAddTime = model.getAddTime();
                    // read model.priceStr
                    modelPriceStr = model.getPriceStr();
                    // read model.orderStatusStr
                    modelOrderStatusStr = model.getOrderStatusStr();
                    // read model.orderStatus
                    modelOrderStatus = model.getOrderStatus();
                    // read model.bankName
                    modelBankName = model.getBankName();
                }


                // read !TextUtils.isEmpty(model.remark)
                boolean modelRemarkJavaLangObjectNull = !android.text.TextUtils.isEmpty(modelRemark);


                // read !TextUtils.isEmpty(model.remark) ? View.VISIBLE : View.GONE
                modelRemarkViewVISIBLEViewGONE = ((modelRemarkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the block above, so the views are written exactly when the values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvRejectReason.setVisibility(modelRemarkViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRejectReason, modelRemark);
            // The amount colour is chosen from orderStatus, while the text shows priceStr; both
            // come from the same snapshot of the model.
            com.velledor.biz_common.helper.BindingHelper.setWithdrTextColor(this.tvWithdrawAmount, modelOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawAmount, modelPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawState, modelOrderStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawTime, modelAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawTo, modelBankName);
        }
    }
}
