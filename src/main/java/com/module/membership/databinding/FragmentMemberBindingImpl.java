/*
 * Maps a member-page layout, whose root is a SmartRefreshLayout, onto the sixteen typed fields of
 * its base class without binding any data. The constructor has mapBindings fill a sixteen-slot
 * array, with the root in slot 0 and fifteen id-mapped views in slots 1 to 15. It passes them to
 * the superclass in that class's parameter order. It then clears the root's tag, records itself on
 * the root and schedules one rebind. executeBindings only resets the dirty flag, since there is
 * nothing to write.
 */
package com.module.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.membership.R;

public class FragmentMemberBindingImpl extends FragmentMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example R.id.btnSkip maps
        // to 13, and bindings[13] is cast to Button and passed as btnSkip.
        sViewsWithIds.put(R.id.mTopImg, 1);
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.ivUserHead, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.ivUserLevel, 5);
        sViewsWithIds.put(R.id.ivInvite, 6);
        sViewsWithIds.put(R.id.ivCard, 7);
        sViewsWithIds.put(R.id.tvDueTime, 8);
        sViewsWithIds.put(R.id.tvRenewal, 9);
        sViewsWithIds.put(R.id.tvTempAccount, 10);
        sViewsWithIds.put(R.id.tvCumulativeSave, 11);
        sViewsWithIds.put(R.id.tvCumulativeEarn, 12);
        sViewsWithIds.put(R.id.btnSkip, 13);
        sViewsWithIds.put(R.id.tvSeeMore, 14);
        sViewsWithIds.put(R.id.rvMember, 15);
    }

    public FragmentMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 and the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings after construction or after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
