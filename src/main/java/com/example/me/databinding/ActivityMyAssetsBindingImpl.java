/*
 * Binds the my-assets layout to typed view references, with no bound variables and no logic. The
 * delegating constructor maps the inflated root into a 19-slot array, and the private constructor
 * casts each slot into the matching base-class field. Dirty flags follow the usual lock-guarded
 * pattern, but executeBindings only clears them, so a bind pass writes nothing to any view.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;

public class ActivityMyAssetsBindingImpl extends ActivityMyAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array, from 1 to 18. These indexes must
        // match the bindings[n] casts in the private constructor. Slot 0 is the root LinearLayout,
        // which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
        sViewsWithIds.put(R.id.tvAccountBalance, 3);
        sViewsWithIds.put(R.id.tvIncomeAccount, 4);
        sViewsWithIds.put(R.id.tvRechargeAccount, 5);
        sViewsWithIds.put(R.id.tvAccumulatedIncome, 6);
        sViewsWithIds.put(R.id.tvAdvanceEarnings, 7);
        sViewsWithIds.put(R.id.tvWithdraw, 8);
        sViewsWithIds.put(R.id.clScreen, 9);
        sViewsWithIds.put(R.id.tvSelectType, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tvSelectTime, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.tvSelectUser, 14);
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.rvAssetsList, 16);
        sViewsWithIds.put(R.id.cvWithdraw, 17);
        sViewsWithIds.put(R.id.btnWithdraw, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, so the root at index 0 and the highest mapped index, 18, both
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange never
        // has a field to route. The casts follow the base constructor's parameter order, not slot
        // order, so reordering either side breaks the mapping.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[3]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[6]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[7]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[4]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to the root view so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every final field is assigned, so the rebind it requests never
        // sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. It keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observed object can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the same lock used by invalidateAll and
            // hasPendingBindings, so a check never sees a half-done update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
