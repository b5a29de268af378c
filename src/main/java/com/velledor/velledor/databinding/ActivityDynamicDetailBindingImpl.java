/*
 * Concrete binding for activity_dynamic_detail. A static table assigns the 21 id'd views slots 1
 * to 21. The constructor has mapBindings fill a 22-slot array from the inflated tree, with slot 0
 * for the root LinearLayout, and casts each slot into the parent constructor in the same order. No
 * variable or observable field is handled, so the dirty flag only tracks whether a bind is pending
 * and a bind sets nothing.
 */
package com.velledor.velledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velledor.velledor.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot here must equal the bindings index cast at the same position in the
        // private constructor; for example, recycler is slot 18 and is cast from bindings[18].
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.ib_share, 3);
        sViewsWithIds.put(R.id.srl_dynamic, 4);
        sViewsWithIds.put(R.id.nsv_dynamic, 5);
        sViewsWithIds.put(R.id.iv_user_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_load_time, 8);
        sViewsWithIds.put(R.id.tv_dynamic_desc, 9);
        sViewsWithIds.put(R.id.pv_dynamic, 10);
        sViewsWithIds.put(R.id.ll_goods_container, 11);
        sViewsWithIds.put(R.id.ll_goods_view, 12);
        sViewsWithIds.put(R.id.iv_goods_picture, 13);
        sViewsWithIds.put(R.id.tv_goods_title, 14);
        sViewsWithIds.put(R.id.tv_goods_des, 15);
        sViewsWithIds.put(R.id.tv_goods_price, 16);
        sViewsWithIds.put(R.id.tv_no_comment, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.tv_comment, 19);
        sViewsWithIds.put(R.id.tv_comment_number, 20);
        sViewsWithIds.put(R.id.tv_like_number, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 id'd views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.velledor.velledor.page.dynamic.DynamicPlayView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root;
        // reversing these steps would erase that record.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so a first, empty bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit covers the whole layout, since there are no variables to track
                // separately.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is not kept.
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
            // Clearing the flag is the whole bind: hasPendingBindings turns false and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * After the parent constructor the initializer sets all bits, and invalidateAll then sets it
     * to 0x1; both values read as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
