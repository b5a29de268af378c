/*
 * Fills the fragment_mine binding from an inflated view tree. The static table gives nineteen
 * identified views slots 1 to 19, and mapBindings collects them into a twenty-slot array together
 * with the root in slot 0. The private constructor casts each slot into the parent's parameter
 * order, keeps the root, which here is a FrameLayout, tags it and marks a rebind as pending. No
 * variables or observed fields exist, so the remaining methods only manage the dirty flag.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id spellings differ from the field names, and the slot number is what joins them; for
        // example iv_bg in slot 1 becomes ivBg, tv_Name in slot 7 becomes tvName and tv_Order in
        // slot 14 becomes tvOrder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
        sViewsWithIds.put(R.id.cl_top_tab, 3);
        sViewsWithIds.put(R.id.imgSet, 4);
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.icon_head, 6);
        sViewsWithIds.put(R.id.tv_Name, 7);
        sViewsWithIds.put(R.id.iv_partner, 8);
        sViewsWithIds.put(R.id.llInvite, 9);
        sViewsWithIds.put(R.id.tvInviteCode, 10);
        sViewsWithIds.put(R.id.tvAssets, 11);
        sViewsWithIds.put(R.id.llTeam, 12);
        sViewsWithIds.put(R.id.tvTeam, 13);
        sViewsWithIds.put(R.id.tv_Order, 14);
        sViewsWithIds.put(R.id.msg_wallet, 15);
        sViewsWithIds.put(R.id.msg_ship, 16);
        sViewsWithIds.put(R.id.msg_car, 17);
        sViewsWithIds.put(R.id.msg_done, 18);
        sViewsWithIds.put(R.id.mRecyclerView, 19);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen table entries plus the root's slot 0; this count must grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots in the parent's parameter order: clTopTab from slot 3, iconHead from 6,
        // imgSet from 4, ivBg from 1, and so on. The four MsgView arguments come from slots 17,
        // 18, 16 and 15 for msgCar, msgDone, msgShip and msgWallet, and because they share a type
        // they cannot be reordered safely.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.module.me.kotlin.widget.MsgView) bindings[17]
            , (com.module.me.kotlin.widget.MsgView) bindings[18]
            , (com.module.me.kotlin.widget.MsgView) bindings[16]
            , (com.module.me.kotlin.widget.MsgView) bindings[15]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[13]
            );
        // Unlike the other bindings here, the root is cast to FrameLayout, so the layout's root
        // must be of that type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; requestRebind then schedules executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so this always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps the reset atomic with any concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the parent constructor returns and before the rest of this
     * constructor, so this all-ones value is in place when invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
