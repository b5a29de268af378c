/*
 * Concrete binding for the offline charge result screen. It finds the three id'd views and the
 * root once, then pushes the String model into tvWithdrawPrice and the page model's clickButton
 * into btnOk's click listener. Each setter records its variable in mDirtyFlags (0x1 for model, 0x2
 * for pagemodel) and requests a rebind. executeBindings later takes and clears those flags under
 * the lock and updates only the views whose bit was set.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ActivityOfflinechargeResultBindingImpl extends ActivityOfflinechargeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.tv_withdraw_price, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOfflinechargeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOfflinechargeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks both variables dirty, so the first executeBindings writes their current values,
        // null at this point, into the text view and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 includes both the model bit 0x1 and the pagemodel bit 0x2 that executeBindings
            // checks.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((java.lang.String) variable);
        } else if (BR.pagemodel == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false.
            setPagemodel((com.module.me.kotlin.page.offlinecharge.OfflineChargeResultActivity.PageModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable java.lang.String model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPagemodel(@Nullable com.module.me.kotlin.page.offlinecharge.OfflineChargeResultActivity.PageModel pagemodel) {
        this.mPagemodel = pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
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
            // Because the flags are cleared under the lock, a setter that runs while views are
            // being updated sets its bit again and gets a later rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        // For example, after only setModel("12.50") the flags are 0x1, so the text is updated and
        // the click listener is left as it was.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawPrice, mModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            final com.module.me.kotlin.page.offlinecharge.OfflineChargeResultActivity.PageModel pagemodel = mPagemodel;
            // The lambda captures the local copy, so the listener keeps calling the page model
            // seen at this rebind; a null page model removes the listener.
            this.btnOk.setOnClickListener(pagemodel == null ? null : v -> pagemodel.clickButton());
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value, because field
     * initializers run right after the superclass constructor and before the rest of the
     * constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
