/*
 * Connects the views of the template fragment layout to the typed fields of
 * FragmentTemplateBinding, and keeps the small dirty-flag state that the data binding runtime
 * checks. The public constructor has mapBindings scan the inflated tree into a ten-slot array.
 * Slot 0 holds the root FrameLayout and slots 1 to 9 come from viewsWithIds. The private
 * constructor then casts each slot to the type the parent constructor expects. The layout declares
 * no variables and no observed fields, so a rebind only clears the flags that invalidateAll set.
 */
package com.velledor.biz_common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public class FragmentTemplateBindingImpl extends FragmentTemplateBinding  {

    
    /**
     * Starts at -1 so that every bit reads as dirty before the constructor calls invalidateAll,
     * which narrows it to 0x1; executeBindings then resets it to 0.
     */
    private long dirtyFlags = -1;
    private final android.widget.FrameLayout rootFrame;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is reserved for the root, so these
        // nine ids take slots 1 to 9, which is why mapBindings is given a size of 10.
        viewsWithIds.put(R.id.mRefreshLayout, 1);
        viewsWithIds.put(R.id.mTopImg, 2);
        viewsWithIds.put(R.id.viewContent, 3);
        viewsWithIds.put(R.id.appBarLayout, 4);
        viewsWithIds.put(R.id.toolBar, 5);
        viewsWithIds.put(R.id.imgBack, 6);
        viewsWithIds.put(R.id.tvTitle, 7);
        viewsWithIds.put(R.id.mViewPager, 8);
        viewsWithIds.put(R.id.rv_template, 9);
    }
    
    public FragmentTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewsWithIds));
    }
    private FragmentTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the slot given above; for example appBarLayout is slot 4 and
        // toolBar is slot 5. Passing a slot in the wrong argument position throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that the layout put on the root. setRootTag then records this
        // binding on the root view so it can be found from that view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
