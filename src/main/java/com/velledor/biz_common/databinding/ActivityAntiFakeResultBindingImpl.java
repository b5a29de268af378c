/*
 * Concrete binding for the anti-fake result layout: it pulls the views out of the inflated
 * hierarchy, wires the back button to the page model, and tracks pending work in a bit mask. Each
 * setter, and invalidateAll, sets a bit in mDirtyFlags under the object's lock and then requests a
 * rebind. executeBindings later reads and clears the mask under the same lock. Bit 0x1 marks a new
 * page model, and 0x2 is the full-invalidation bit that the constructor sets.
 */
package com.velledor.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.BR;
import com.velledor.biz_common.R;

public class ActivityAntiFakeResultBindingImpl extends ActivityAntiFakeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 7 (btnBack)
        // has no entry here, so mapBindings must find it by its binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.iv_tip_icon, 2);
        sViewsWithIds.put(R.id.tv_if_exist, 3);
        sViewsWithIds.put(R.id.tv_fail_small_tip, 4);
        sViewsWithIds.put(R.id.ll_result_tip, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAntiFakeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the six views found by id and the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAntiFakeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        // The listener reads mPagemodel on each click, so a model set later through setPagemodel
        // is used. A click while it is null does nothing.
        this.btnBack.setOnClickListener(v -> {
            if (mPagemodel != null) mPagemodel.clickButton();
        });
        // Records this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 page-model bit is replaced by
                // the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x1 after setPagemodel or 0x2 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pagemodel is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a PageModel makes the cast throw ClassCastException.
        if (BR.pagemodel == variableId) {
            setPagemodel((com.velledor.biz_common.kotlin.AntiFakeResultActivity.PageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPagemodel(@Nullable com.velledor.biz_common.kotlin.AntiFakeResultActivity.PageModel Pagemodel) {
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            // The OR keeps bits already pending: 0x2 from invalidateAll plus 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setter running at the same
            // time sets its bit on the cleared mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
