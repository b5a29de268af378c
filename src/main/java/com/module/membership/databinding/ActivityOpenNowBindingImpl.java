/*
 * Concrete binding for activity_open_now. It maps the six views with ids, the root LinearLayout
 * and a Button without an id into an eight-slot array, and wires that button to the page model.
 * The button's single click listener, mCallback1, is attached during the first executeBindings
 * after invalidateAll. Each click then reads the current mPagemodel and mProductId and calls
 * clickButton with the product id. mDirtyFlags holds one bit per source, as listed in its flag
 * mapping, and each setter raises its bit, notifies observers and requests a rebind.
 */
package com.module.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.membership.BR;
import com.module.membership.R;
import com.module.membership.generated.callback.OnClickListener;
import com.module.membership.page.OpenNowActivity;

public class ActivityOpenNowBindingImpl extends ActivityOpenNowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the button. The button has
        // no id here and is found by its binding tag instead.
        sViewsWithIds.put(R.id.mTitleView, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_partner, 5);
        sViewsWithIds.put(R.id.tl_top, 6);
        sViewsWithIds.put(R.id.list_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOpenNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOpenNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zenvavia.common.widget.TitleView) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. The listener is created before
        // invalidateAll so that the first pass has something to attach.
        mCallback1 = new com.module.membership.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit for expressions that depend on no variable. The pagemodel and
                // productId bits stay clear because executeBindings never tests them.
                mDirtyFlags = 0x4L;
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
        // An id that matches neither variable makes the method return false. A value of the wrong
        // type for a matching id fails at the cast.
        if (BR.pagemodel == variableId) {
            setPagemodel((OpenNowActivity.PageModel) variable);
        }
        else if (BR.productId == variableId) {
            setProductId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPagemodel(@Nullable OpenNowActivity.PageModel Pagemodel) {
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }
    public void setProductId(@Nullable String ProductId) {
        this.mProductId = ProductId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productId);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a pass that follows invalidateAll. For example,
        // setProductId("42") leaves the flags at 0x2, and 0x2 & 0x4 is 0, so the button keeps its
        // existing listener. The new id is still used because the click reads mProductId at the
        // moment it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Lambda impl
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, not at bind time, so the latest values set apply.
        // productId is passed on unchanged even when it is null.
        String productId = mProductId;
        OpenNowActivity.PageModel pagemodel = mPagemodel;
        // A null page model makes the click a no-op.
        if ((pagemodel) != (null)) {
            pagemodel.clickButton(productId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagemodel
        flag 1 (0x2L): productId
        flag 2 (0x4L): null
    flag mapping end*/
}
