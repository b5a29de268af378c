/*
 * Binds the dialog_simple_tip layout: a root LinearLayout with seven id'd descendants and no
 * variables. The public constructor maps eight slots through sViewsWithIds, and the private one
 * hands slots 1 to 7 to the superclass in its own parameter order and keeps slot 0 as mboundView0.
 * mDirtyFlags, guarded by the instance lock, tracks whether a binding pass is pending.
 */
package com.zenvavia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavia.common.R;

public class DialogSimpleTipBindingImpl extends DialogSimpleTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so work is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Assigns slots 1 to 7 in the order of this block, for example divider to 6 and
        // tv_dialog_right to 7; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_or_icon, 1);
        sViewsWithIds.put(R.id.iv_dialog_icon, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_content, 4);
        sViewsWithIds.put(R.id.tv_dialog_left, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_dialog_right, 7);
    }

    public DialogSimpleTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the root plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSimpleTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: divider comes first but
        // reads slot 6, ivDialogIcon reads 2, rlTitleOrIcon 1, tvDialogContent 4, tvDialogLeft 5,
        // tvDialogRight 7 and tvDialogTitle 3.
        super(bindingComponent, root, 0, (android.view.View) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, because there are no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flags; no view values are set.
            mDirtyFlags = 0L;
        }
    }
}
