/*
 * Shows an ItemBean's text in the row's TextView and sends clicks on the row's LinearLayout root
 * to whatever itemClick holds at click time. setModel and setItemClick store the value, set a
 * dirty bit and request a rebind. executeBindings then reads and clears the bits under the
 * object's lock and updates only the views tied to bits that are set. The click listener on the
 * root is one callback built in the constructor, so swapping itemClick needs no view update.
 */
package com.zenvavia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.BR;

public class ItemTextBindingImpl extends ItemTextBinding implements com.zenvavia.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Calls _internalCallbackOnClick with source id 1. It is created once, so the same instance
     * stays attached to the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first binding pass attaches it to the root.
        mCallback1 = new com.zenvavia.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh, 0x1 the model and 0x2 the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the BR id to the typed setter. Unknown ids change nothing and return false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Throws ClassCastException if the value is not an ItemBean.
            setModel((com.zenvavia.common.base.BaseStaticListActivity.ItemBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenvavia.common.base.BaseStaticListActivity.ItemBean Model) {
        this.mModel = Model;
        synchronized (this) {
            // Only the model bit is set, so the next pass reads the text again and leaves the
            // click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // executeBindings never tests 0x2. The callback reads mItemClick on every click, so
            // the new listener takes effect at once.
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
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setter that runs during the pass
            // then sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.zenvavia.common.base.BaseStaticListActivity.ItemBean model = mModel;
        // 0x5 covers the model bit and the full-refresh bit. After setModel alone the flags are
        // 0x1: 0x1 & 0x5 = 0x1, so the text is read again, while 0x1 & 0x4 = 0 skips the listener
        // step.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves modelText null, so the TextView is given null text.
            if (model != null) {
                modelText = model.getText();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, meaning the first pass after construction or any later
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copied into a local, so the null check and the call use the same listener even if
        // setItemClick runs in between. sourceId is not used because there is only one callback.
        android.view.View.OnClickListener itemClick = mItemClick;
        if (itemClick != null) {
            itemClick.onClick(callbackArg_0);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
