/*
 * Shows one ItemBean's image URL in the ImageView of a single-image list item. setModel, called
 * directly or through setVariable with BR.model, stores the bean, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then, if either bit is set, reads the URL from the model and passes it to
 * BindingHelper.imgUrlFitXy. Both bits lead to the same work.
 */
package com.module.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.helper.BindingHelper;
import com.module.membership.BR;
import com.module.membership.page.OpenNowActivity;

public class ItemSingleImgBindingImpl extends ItemSingleImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because both the LinearLayout and the ImageView are found through
        // their binding tags, two entries in all.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;

    public ItemSingleImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSingleImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and is separate from the model bit 0x1, but
                // executeBindings tests both with the same mask 0x3.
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
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((OpenNowActivity.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OpenNowActivity.ItemBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending, such as 0x2 from invalidateAll, so no
            // rebind reason is lost before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property before scheduling the rebind that updates the
        // image.
        notifyPropertyChanged(BR.model);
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
            // Taking a copy and clearing it in one locked step means a setModel that runs during
            // the binding pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelImg = null;
        OpenNowActivity.ItemBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelImg stays null and imgUrlFitXy is still called with
                // null; for example, invalidateAll sets 0x2, and 0x2 & 0x3 = 2, so the image call
                // runs even before any model is set.
                if (model != null) {
                    // read model.img
                    modelImg = model.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingHelper.imgUrlFitXy(this.mboundView1, modelImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
