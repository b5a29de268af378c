/*
 * Fills ActivityTeamBinding's view fields from an inflated activity_team hierarchy. mapBindings
 * locates the root and thirteen views by id into a 14-slot array, and the private constructor
 * casts each slot into its superclass parameter. Nothing is bound beyond that: the dirty flags are
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, with no
 * variables or observed fields involved.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;

public class ActivityTeamBindingImpl extends ActivityTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; for example,
        // iv_back is 12 and becomes ivBack. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rl_user, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tvTotalCount, 4);
        sViewsWithIds.put(R.id.viewContent, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.vp_content, 7);
        sViewsWithIds.put(R.id.viewEmpty, 8);
        sViewsWithIds.put(R.id.iv_empty_view_img, 9);
        sViewsWithIds.put(R.id.tv_empty_view_text, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set at construction. The constructor's invalidateAll then replaces them with 0x1
     * until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root FrameLayout at 0 and the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so bindings[12]
        // comes first as ivBack and bindings[1] second as ivBg.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is assigned, so the scheduled rebind runs on a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; 0x1 is the only bit this class
                // uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change notification can arrive here, so nothing is
        // marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taking the lock keeps the reset ordered with invalidateAll on other threads. The
            // views themselves are left untouched.
            mDirtyFlags = 0;
        }
    }
}
