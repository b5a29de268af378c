/*
 * Concrete binding for item_template_tab. mapBindings fills three slots: tvTabTitle and lineTab
 * come from viewsWithIds as slots 1 and 2. The root LinearLayout in slot 0 becomes the parent's
 * page1 field, so this class keeps no separate root field. No variables are declared, so
 * executeBindings only clears dirtyFlags.
 */
package com.velledor.biz_common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public class ItemTemplateTabBindingImpl extends ItemTemplateTabBinding  {

    
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvTabTitle, 1);
        viewsWithIds.put(R.id.lineTab, 2);
    }
    
    public ItemTemplateTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds));
    }
    private ItemTemplateTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent expects lineTab, page1, tvTabTitle in that order, which maps to slots 2, 0
        // and 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // page1 is the root, so this clears the root's binding tag before setRootTag records this
        // binding on it.
        this.page1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
