/*
 * Binds a page that shows either an empty-state block or a picture block. setModel and
 * setPagemodel store their value, set bit 0x1 or bit 0x2, and request a rebind. executeBindings
 * takes the bits under the lock. It then uses the model's picture string to choose which block is
 * visible and to load the image, and uses the page model to install two click listeners. Each
 * variable touches only its own views, so changing one never rebuilds the other's bindings.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ActivityMyWxCardBindingImpl extends ActivityMyWxCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout; these five ids fill slots 1 to 5 of the six-slot array.
        sViewsWithIds.put(R.id.mTitleView, 1);
        sViewsWithIds.put(R.id.llNoCard, 2);
        sViewsWithIds.put(R.id.ctlWxpic, 3);
        sViewsWithIds.put(R.id.ivWxidcard, 4);
        sViewsWithIds.put(R.id.iv, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyWxCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyWxCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks both variables dirty so the first pass runs even if no variable was ever set. In
        // that case a null model shows llNoCard, and a null page model leaves both views without
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, and a value of the wrong type makes the cast throw.
        if (BR.model == variableId) {
            setModel((com.module.me.bean.MyWxCardBean) variable);
        } else if (BR.pagemodel == variableId) {
            setPagemodel((com.module.me.kotlin.page.mywxcard.MywxCardActivity.PageModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes visibility and the image but leaves the click
     * listeners alone.
     */
    public void setModel(@Nullable com.module.me.bean.MyWxCardBean model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPagemodel(@Nullable com.module.me.kotlin.page.mywxcard.MywxCardActivity.PageModel pagemodel) {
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
            mDirtyFlags = 0;
        }
        // Also runs for a null model, so clearing the model returns the page to its empty state.
        if ((dirtyFlags & 0x1L) != 0) {
            String wxpic = mModel == null ? null : mModel.getWxpic();
            // TextUtils.isEmpty is true for both null and an empty string. For example, a model
            // whose wxpic is "" hides ctlWxpic and shows llNoCard.
            boolean empty = android.text.TextUtils.isEmpty(wxpic);
            this.llNoCard.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.ctlWxpic.setVisibility(empty ? View.GONE : View.VISIBLE);
            // The image loader is called even when the string is null or empty.
            com.module.me.helper.BindingHelper.loadImgWxCard(this.ivWxidcard, wxpic);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            final com.module.me.kotlin.page.mywxcard.MywxCardActivity.PageModel pagemodel = mPagemodel;
            // The listeners capture the page model from this pass. A later setPagemodel rebuilds
            // them, and a null page model removes both.
            this.llNoCard.setOnClickListener(pagemodel == null ? null : v -> pagemodel.clickButton());
            this.iv.setOnClickListener(pagemodel == null ? null : v -> pagemodel.showTipDialog());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
