/*
 * Wires the anti-fake query screen. mapBindings fills five slots, and the constructor casts them,
 * clears their tags and attaches click listeners and a text watcher. Clicks call into the current
 * PageModel, with the query button passing the latest serial text, while typing updates mSn
 * directly. setPagemodel and setSn record dirty bits, announce the change and request a rebind.
 * executeBindings then writes mSn into etSn when the sn or invalidate-all bit is set.
 */
package com.velledor.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.BR;
import com.velledor.biz_common.R;

public class ActivityAntiFakeBindingImpl extends ActivityAntiFakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is located by id; etSn, btnQuery and tvScan reach slots 2 to 4
        // through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.mTitleView, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAntiFakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAntiFakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSn.setTag(null);
        this.btnQuery.setTag(null);
        this.tvScan.setTag(null);
        this.btnQuery.setOnClickListener(v -> {
            // Reads mPagemodel at click time, so a model set after construction is used, and a
            // click before any model is set does nothing.
            if (mPagemodel != null) mPagemodel.clickButton(mSn);
        });
        this.tvScan.setOnClickListener(v -> {
            if (mPagemodel != null) mPagemodel.clickScanButton();
        });
        this.etSn.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Writes the field directly, so typing sets no dirty bit and calls no
                // notifyPropertyChanged; mSn just tracks the box for the next query click.
                mSn = s.toString();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that only invalidateAll uses; it falls inside the 0x6 mask, so the
                // next pass rewrites etSn.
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
        // BR.pagemodel is 13 and BR.sn is 19; any other id leaves both fields alone and returns
        // false.
        if (BR.pagemodel == variableId) {
            setPagemodel((com.velledor.biz_common.kotlin.AntiFakeActivity.PageModel) variable);
        }
        else if (BR.sn == variableId) {
            setSn((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPagemodel(@Nullable com.velledor.biz_common.kotlin.AntiFakeActivity.PageModel Pagemodel) {
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }

    public void setSn(@Nullable java.lang.String Sn) {
        this.mSn = Sn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sn);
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
            // Snapshot and clear under the lock, then apply outside it; a setter running meanwhile
            // sets its bit again for the following pass.
            mDirtyFlags = 0;
        }
        // Mask 0x6 covers setSn (0x2) and invalidateAll (0x4) but not setPagemodel (0x1): flags of
        // 0x1 skip the write, while 0x2 or 0x4 call setText.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSn, mSn);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
