/*
 * Concrete binding for pop_msg. mapBindings fills five slots: the root CardView goes in slot 0,
 * and tvTitle, tvHelp, line and tvKnow take slots 1 to 4 from viewsWithIds. The private
 * constructor casts each slot for the parent. The layout has no variables or observed fields, so a
 * rebind only resets dirtyFlags.
 */
package com.velledor.biz_common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public class PopMsgBindingImpl extends PopMsgBinding  {

    
    /**
     * Starts at -1, is narrowed to 0x1 by invalidateAll in the constructor, and is reset to 0 by
     * executeBindings. Any non-zero value counts as a pending binding.
     */
    private long dirtyFlags = -1;
    private final androidx.cardview.widget.CardView rootCard;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.tvHelp, 2);
        viewsWithIds.put(R.id.line, 3);
        viewsWithIds.put(R.id.tvKnow, 4);
    }
    
    public PopMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewsWithIds));
    }
    private PopMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent's argument order is line, tvHelp, tvKnow, tvTitle, which maps to slots 3, 2,
        // 4 and 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the card's binding tag before setRootTag records this binding on the root view.
        this.rootCard.setTag(null);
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
     * No variables are declared; the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field change ever
        // reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
