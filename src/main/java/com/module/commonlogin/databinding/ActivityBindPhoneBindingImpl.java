/*
 * Looks up the bind-phone layout's views once, in a single walk of the tree, and hands them to
 * ActivityBindPhoneBinding. mapBindings fills a ten-slot array using sViewsWithIds, and the
 * constructor casts each slot to its field's type. After that, invalidateAll marks the binding
 * dirty and schedules a rebind, and executeBindings later clears the mark. With no variables or
 * observable fields, the whole rebind cycle only toggles mDirtyFlags under this object's lock.
 */
package com.module.commonlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.commonlogin.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root layout,
        // so the nine ids take slots 1 to 9.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rl_phone, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.rl_pwd, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.fr_get_code, 6);
        sViewsWithIds.put(R.id.tv_countdown, 7);
        sViewsWithIds.put(R.id.tv_resend_code, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: slot 0 for the root plus slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each view by slot in the parent's parameter order, e.g.
        // slot 9 (btn_next) becomes btnNext and slot 3 (et_phone) becomes etPhone.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.zenvavia.common.widget.ClearableEditTextWithIcon) bindings[5]
            , (com.zenvavia.common.widget.ClearableEditTextWithIcon) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zenvavia.common.widget.RadioRelativeLayout) bindings[2]
            , (com.zenvavia.common.widget.RadioRelativeLayout) bindings[4]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (com.zenvavia.common.widget.tv.CountDownTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root layout once mapping is done, then setRootTag records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is all the state: 0x1 means a rebind is due, 0 means none.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing; this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no expressions write to the views; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
