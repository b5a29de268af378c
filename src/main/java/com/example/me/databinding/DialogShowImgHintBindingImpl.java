/*
 * Fills the image-hint dialog binding. The static table gives its three identified views slots 1
 * to 3, and mapBindings collects them into a four-slot array together with the root in slot 0. The
 * private constructor casts and passes them to the parent, keeps the root LinearLayout and marks a
 * rebind as pending. With no variables or observed fields, only the pending flag is tracked.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class DialogShowImgHintBindingImpl extends DialogShowImgHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from the parent's parameter order, so the constructor reads slot 3
        // (btnOk) first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHint, 1);
        sViewsWithIds.put(R.id.tvIndex, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShowImgHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogShowImgHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes btnOk from slot 3, ivHint from slot 1 and tvIndex from slot 2, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the root to be a LinearLayout; after its tag is cleared, setRootTag
        // ties this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; the constructor calls this last, after every field is
            // set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has cleared the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state under the lock; nothing is bound afterwards.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
