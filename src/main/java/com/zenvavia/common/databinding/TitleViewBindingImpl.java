/*
 * Concrete binding for title_view, with no variables. The static table assigns the seven child ids
 * to slots 1 through 7 of the array that mapBindings fills, and the root takes slot 0. The
 * constructor then reorders those slots into the parent's alphabetical parameter list. The dirty
 * flag is set by invalidateAll and cleared by executeBindings, under the object lock.
 */
package com.zenvavia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavia.common.R;

public class TitleViewBindingImpl extends TitleViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the views in the layout: status bar 1, toolbar 2, back
        // 3, left menu 4, title 5, right menu 6, divider 7.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_menu_left, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_menu_right, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public TitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the second argument, divider, comes from slot 7, and the last argument,
        // tvTitle, comes from slot 5. Changing either the table or this list alone would assign
        // views to the wrong fields.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.view.View) bindings[7], (androidx.appcompat.widget.AppCompatImageButton) bindings[3], (android.view.View) bindings[1], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        this.actionBarRoot.setTag(null);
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
        // There are no variables, so every id is ignored and the method returns true.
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
