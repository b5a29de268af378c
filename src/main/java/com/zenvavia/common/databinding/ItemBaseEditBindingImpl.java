/*
 * Concrete binding for item_base_edit, where the EditText is itself the layout root. Construction
 * maps the single root view into et, clears its tag, registers the binding on the root and
 * requests a first rebind. executeBindings only resets the dirty flag, because there is nothing to
 * bind.
 */
package com.zenvavia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBaseEditBindingImpl extends ItemBaseEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBaseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds just the root; bindings[0] is the EditText passed up as et.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBaseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[0]);
        // Clears the lookup tag on the root EditText once it has been captured.
        this.et.setTag(null);
        setRootTag(root);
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
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
