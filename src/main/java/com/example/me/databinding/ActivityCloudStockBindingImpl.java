/*
 * Concrete binding for the cloud-stock layout. The public constructor asks mapBindings for an
 * 8-slot array built from the root view, with sViewsWithIds placing each id'd view at a fixed
 * slot. The private constructor hands those slots to the base class and keeps slot 0 as the root
 * LinearLayout. Pending work is one dirty-flag long: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;

public class ActivityCloudStockBindingImpl extends ActivityCloudStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7, with btnSubmit last at 7, and slot 0 is the root, which
        // gives the length 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
        sViewsWithIds.put(R.id.rvGoodsList, 3);
        sViewsWithIds.put(R.id.tvRedDot, 4);
        sViewsWithIds.put(R.id.tvGoodsNumber, 5);
        sViewsWithIds.put(R.id.tvGoodsAmount, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCloudStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCloudStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSubmit comes first because the base constructor takes its parameters in name order,
        // so slot 7 leads and slot 4 (tvRedDot) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any set bit, including the 0x1 set at construction, counts as pending until
            // executeBindings runs.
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
