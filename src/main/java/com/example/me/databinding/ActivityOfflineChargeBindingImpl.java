/*
 * Binds a price-entry form with an optional picture. Each of the four variables owns one dirty
 * bit: 0x1 the show flag, 0x2 the picture URL, 0x4 the price, 0x8 the page model. Setters store
 * the value, set their bit, notify and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views tied to the set bits. The click listeners depend on
 * both the page model and the picture URL, so they are rebuilt when either changes.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ActivityOfflineChargeBindingImpl extends ActivityOfflineChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root layout; these eight ids fill slots 1 to 8.
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.et_with_price, 2);
        sViewsWithIds.put(R.id.tvQuestion, 3);
        sViewsWithIds.put(R.id.tvSly1, 4);
        sViewsWithIds.put(R.id.tvSly2, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.ivPic, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOfflineChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOfflineChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters. For example, btnSubmit comes from
        // slot 8 and is passed first, and the title view comes from slot 1 and is passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1f covers all four variable bits. The first pass therefore sets visibility, image
            // and text, and installs listeners if a page model exists.
            mDirtyFlags = 0x1fL;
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
        // Unknown ids return false, and a value of the wrong type makes the cast throw.
        if (BR.showPic == variableId) {
            setShowPic((java.lang.Boolean) variable);
        } else if (BR.picUrl == variableId) {
            setPicUrl((java.lang.String) variable);
        } else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        } else if (BR.pagemodel == variableId) {
            setPagemodel((com.module.me.kotlin.page.offlinecharge.OfflineChargeActivity.PageModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setShowPic(@Nullable java.lang.Boolean showPic) {
        this.mShowPic = showPic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPic);
        super.requestRebind();
    }

    /**
     * Setting bit 0x2 reloads the image and also rebuilds the listeners, because the preview click
     * captures the URL.
     */
    public void setPicUrl(@Nullable java.lang.String picUrl) {
        this.mPicUrl = picUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.picUrl);
        super.requestRebind();
    }

    public void setPrice(@Nullable java.lang.String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    public void setPagemodel(@Nullable com.module.me.kotlin.page.offlinecharge.OfflineChargeActivity.PageModel pagemodel) {
        this.mPagemodel = pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // safeUnbox turns a null Boolean into false, so with no flag set ivAdd is visible and
            // ivPic is gone. setShowPic(true) swaps them.
            boolean show = ViewDataBinding.safeUnbox(mShowPic);
            this.ivPic.setVisibility(show ? View.VISIBLE : View.GONE);
            this.ivAdd.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The URL is loaded regardless of the show flag, so the image can load while ivPic is
            // hidden.
            com.module.me.helper.BindingHelper.loadImg(this.ivPic, mPicUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Writes mPrice into the edit text. The submit click reads the edit text instead, so
            // the user's edits are what get submitted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWithPrice, mPrice);
        }
        // 0xa is 0x2 | 0x8. For example, setPicUrl alone gives 0x2; 0x2 & 0xa is nonzero, so the
        // listeners are rebuilt and preview receives the new URL.
        if ((dirtyFlags & 0xaL) != 0) {
            final com.module.me.kotlin.page.offlinecharge.OfflineChargeActivity.PageModel pagemodel = mPagemodel;
            final String picUrl = mPicUrl;
            // With a null page model this block is skipped, and listeners from an earlier pass
            // stay installed.
            if (pagemodel != null) {
                this.ivAdd.setOnClickListener(v -> pagemodel.selectPic());
                this.ivPic.setOnClickListener(v -> pagemodel.preview(picUrl));
                // The price text is read when the button is clicked, not when the listener is
                // built.
                this.btnSubmit.setOnClickListener(v -> pagemodel.clickButton(etWithPrice.getText().toString()));
                this.tvQuestion.setOnClickListener(v -> pagemodel.clickButtonQuestion());
                this.tvSly1.setOnClickListener(v -> pagemodel.clickButtonSly1());
                this.tvSly2.setOnClickListener(v -> pagemodel.clickButtonSly2());
            }
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
