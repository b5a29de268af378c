/*
 * Concrete binding for the real-name authentication info layout. It finds the image, the center
 * container and the title bar in the hierarchy, accepts one page model variable and records
 * changes in a dirty mask. setPagemodel stores the model, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings takes and clears the mask under the
 * object's lock, and no view is updated from the model there.
 */
package com.velledor.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.BR;
import com.velledor.biz_common.R;

public class ActivityRealnameAuthInfoBindingImpl extends ActivityRealnameAuthInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids map to slots 1 to 3; slot 0 is the root, which mapBindings fills from the root
        // view itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.ll_center, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealnameAuthInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRealnameAuthInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's order (image, center layout, title),
        // not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment drops a pending 0x1 bit, which 0x2 already covers.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pagemodel is accepted; for any other id the method returns false and changes
        // nothing. A non-null value of another type makes the cast throw.
        if (BR.pagemodel == variableId) {
            setPagemodel((com.velledor.biz_common.page.RealNameAuthInfoActivity.PageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPagemodel(@Nullable com.velledor.biz_common.page.RealNameAuthInfoActivity.PageModel Pagemodel) {
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            // The OR keeps earlier bits: after invalidateAll and then setPagemodel, the mask is
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear about BR.pagemodel before the rebind is scheduled.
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
            // Clearing here means a setter running during the pass lands in the fresh mask and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
