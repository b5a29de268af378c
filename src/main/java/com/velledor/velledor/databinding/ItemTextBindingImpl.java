/*
 * Implements the item_text binding with three dirty bits: one for model, one for itemClick and one
 * for a full refresh. Setters store the value, set their bit, notify observers and request a
 * rebind. executeBindings snapshots and clears the flags under the lock, writes the model's text
 * into the TextView and, on a full refresh, installs one click callback on the root LinearLayout.
 */
package com.velledor.velledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTextBindingImpl extends ItemTextBinding implements com.velledor.velledor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the TextView, as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once with source id 1. It reads mItemClick on every click, so a later
        // setItemClick needs no listener reinstall.
        mCallback1 = new com.velledor.velledor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because 0x5 includes 0x4, executeBindings then
                // refreshes the text as well as installing the click callback.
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
        // Id 11 goes to setModel and id 7 to setItemClick. Any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setModel((com.velledor.velledor.page.TestActivity.ItemBean) variable);
        }
        else if (7 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velledor.velledor.page.TestActivity.ItemBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Copying and zeroing inside the lock means a setter that runs during binding sets a
            // fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        com.velledor.velledor.page.TestActivity.ItemBean model = mModel;
        android.view.View.OnClickListener itemClick = mItemClick;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the text
        // updates while the 0x4 branch is skipped. After setItemClick alone the flags are 0x2, and
        // neither branch runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, modelText stays null and null is passed to setText.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
        }
    }
    // callback impl 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        itemClickJavaLangObjectNull = (itemClick) != (null);
        // With no listener set, the click is dropped silently.
        if (itemClickJavaLangObjectNull) {


            itemClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
