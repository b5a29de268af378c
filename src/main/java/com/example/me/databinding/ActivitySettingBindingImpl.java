/*
 * Builds the settings binding from an inflated view tree. The static table assigns the nineteen
 * identified views slots 1 to 19, and mapBindings collects them into a twenty-slot array together
 * with the root in slot 0. The private constructor reorders and casts those slots into the
 * parent's parameter list, keeps the root LinearLayout, tags the root, and marks everything for a
 * rebind. No variables or observed fields exist, so the rest of the methods only manage the
 * pending flag.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Resource ids use underscores while fields use camel case, and the constructor below
        // links them by slot; for example ll_pay_pwd in slot 9 becomes llPayPwd and tv_pay_pwd in
        // slot 10 becomes tvPayPwd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.icon_head, 3);
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.ll_pwd, 7);
        sViewsWithIds.put(R.id.tv_pwd, 8);
        sViewsWithIds.put(R.id.ll_pay_pwd, 9);
        sViewsWithIds.put(R.id.tv_pay_pwd, 10);
        sViewsWithIds.put(R.id.ll_wx_bind, 11);
        sViewsWithIds.put(R.id.tv_wx_bind, 12);
        sViewsWithIds.put(R.id.ll_wx_card, 13);
        sViewsWithIds.put(R.id.ll_margin, 14);
        sViewsWithIds.put(R.id.ll_auth, 15);
        sViewsWithIds.put(R.id.ll_feedback, 16);
        sViewsWithIds.put(R.id.ll_about, 17);
        sViewsWithIds.put(R.id.tv_about, 18);
        sViewsWithIds.put(R.id.btn_logout, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen table entries plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order, not slot order. The first argument, btnLogout,
        // reads slot 19 (btn_logout), and the second, iconHead, reads slot 3 (icon_head). Adding a
        // view therefore means changing the table, the size of 20 and this list together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // The root sits in slot 0 and is kept only here; the cast fails if the layout's root is
        // not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; requestRebind below schedules executeBindings to clear
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings has run, and again
            // after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so this always reports that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears under the lock so that the reset and any concurrent invalidateAll
            // do not interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
