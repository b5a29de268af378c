/*
 * Concrete binding for item_miaosha_head. mapBindings fills a three-slot array: the root
 * LinearLayout goes in slot 0, tv_time in slot 1 and tv_desc in slot 2. The constructor passes
 * them to the parent in the parent's declared order. No variables or observed fields exist, so a
 * rebind only resets dirtyFlags to 0.
 */
package com.velledor.biz_common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public class ItemMiaoshaHeadBindingImpl extends ItemMiaoshaHeadBinding  {

    
    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_time, 1);
        viewsWithIds.put(R.id.tv_desc, 2);
    }
    
    public ItemMiaoshaHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds));
    }
    private ItemMiaoshaHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes tvDesc before tvTime, so slot 2 is passed first even though tv_time
        // holds slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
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

    /**
     * This layout has no variables: nothing is stored, and true is returned for every variable id.
     */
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
