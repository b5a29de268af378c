/*
 * Implements the item_offlinecharge_record binding around a single variable. setModel stores the
 * record, sets dirty bit 0x1 under the instance lock and requests a rebind. executeBindings swaps
 * the mask for zero under the same lock. If the bit was set, it copies four prepared strings from
 * the record into the price, status, content and time views, or clears all four when the record is
 * null.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ItemOfflinechargeRecordBindingImpl extends ItemOfflinechargeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 for the four text views. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tvPrice, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOfflinechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOfflinechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so tvContent takes slot 3 and
        // tvTime slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 includes the model bit 0x1, so the first pass always either writes or clears the
            // four texts.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setModel or invalidateAll until executeBindings zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is accepted. Any other id, including BR.itemClick used by other rows here,
        // returns false.
        if (BR.model == variableId) {
            setModel((com.module.me.bean.OfflineChargeRecordBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable com.module.me.bean.OfflineChargeRecordBean model) {
        this.mModel = model;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so the bit cannot slip between its
            // copy and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, while the views update only in the later pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask together means a change made during the pass sets a new
            // bit and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && mModel != null) {
            // The record supplies display-ready strings from getPriceStr, getOrderStatusStr and
            // getTimeStr, so no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mModel.getPriceStr());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mModel.getOrderStatusStr());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mModel.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mModel.getTimeStr());
        } else if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, null);
        }
    }

    /**
     * Replaced by invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
