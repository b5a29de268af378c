/*
 * Implements the item_member_update binding. setModel and setItemClick record their value, set bit
 * 0x1 or 0x2 of a dirty mask under the instance lock, then request a rebind. executeBindings later
 * takes and clears that mask under the same lock and writes only the changed parts. With a model
 * present, it fills the three text views, formats the price with StringUtil.formatPrice, loads the
 * head image with BindingHelper.loadImg and shows or hides the bottom view. With a null model, it
 * empties the texts and the image. When the click bit is set, the listener goes on the root view.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ItemMemberUpdateBindingImpl extends ItemMemberUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 for the views with ids. Slot 0 stays for the root LinearLayout.
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.viewBottom, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMemberUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMemberUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so tvPrice takes slot 4 and
        // tvTime slot 3, not the order they appear here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 includes both variable bits, so the pass after construction or any invalidateAll
            // writes the model views and the listener.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. Any other id returns false and leaves both variables untouched.
        if (BR.model == variableId) {
            setModel((com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.ItemBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.ItemBean model) {
        this.mModel = model;
        synchronized(this) {
            // The OR keeps a pending click bit. Setting the model and then the listener before one
            // pass gives mask 0x3, so both are bound together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setItemClick(@Nullable android.view.View.OnClickListener itemClick) {
        this.mItemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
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
            // Copying and zeroing in one locked block lets a setter that runs during the pass set
            // a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model branch, taken when bit 0x1 is set and a model exists.
        if ((dirtyFlags & 0x1L) != 0 && mModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mModel.getNickname());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mModel.getCreateTime());
            // formatPrice turns the model's raw price into the display text before it reaches the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, com.zenvavia.common.utils.StringUtil.formatPrice(mModel.getPrice()));
            // Image loading is delegated to BindingHelper.loadImg with the model's head image URL.
            com.module.me.helper.BindingHelper.loadImg(this.ivHead, mModel.getHeadImgUrl());
            // true shows viewBottom. false uses GONE, so the view also gives up its space in the
            // layout.
            this.viewBottom.setVisibility(mModel.getShowBottom() ? View.VISIBLE : View.GONE);
        } else if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, null);
            this.ivHead.setImageDrawable(null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when the click bit was set. A null listener removes the root's current
            // one.
            this.getRoot().setOnClickListener(mItemClick);
        }
    }

    /**
     * The constructor's invalidateAll replaces this start value with 0x7 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
