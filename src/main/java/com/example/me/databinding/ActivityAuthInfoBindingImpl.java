/*
 * Binds a form of text fields (name, ID number, phone and others) plus a submit button. setModel
 * and setPagemodel store their value, set one dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under this object's lock and pushes only the changed parts into the
 * views. The model's getters fill the text fields, and the page model receives the submit click
 * together with the model held when the listener was built.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ActivityAuthInfoBindingImpl extends ActivityAuthInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // layout, which is why numbering starts at 1 and mapBindings is asked for 19 slots.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etIdNumber, 3);
        sViewsWithIds.put(R.id.llCreditCard, 4);
        sViewsWithIds.put(R.id.tvCertificateType, 5);
        sViewsWithIds.put(R.id.flTriangle, 6);
        sViewsWithIds.put(R.id.ivTriangle, 7);
        sViewsWithIds.put(R.id.etValidityArea, 8);
        sViewsWithIds.put(R.id.etPhoneNumber, 9);
        sViewsWithIds.put(R.id.ivDoubtPhone, 10);
        sViewsWithIds.put(R.id.etWxname, 11);
        sViewsWithIds.put(R.id.etSafetyCode, 12);
        sViewsWithIds.put(R.id.etArea, 13);
        sViewsWithIds.put(R.id.etAgreement, 14);
        sViewsWithIds.put(R.id.etPic, 15);
        sViewsWithIds.put(R.id.cbAgree, 16);
        sViewsWithIds.put(R.id.tvPaymentProtocal, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views indexed by the slot numbers
        // above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAuthInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts reorder slots into the parent's parameter order; for example, btnSubmit
        // comes from slot 18 and is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (com.zenvavia.common.widget.et.ClearEditText) bindings[3]
            , (com.zenvavia.common.widget.et.ClearEditText) bindings[2]
            , (com.zenvavia.common.widget.et.ClearEditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (com.zenvavia.common.widget.et.ClearEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zenvavia.common.widget.et.ClearEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenvavia.common.widget.TitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the inflated layout left on the root. setRootTag then records this
        // binding on the root view so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first executeBindings pass pushes whatever model and page
        // model exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so both bit 0x1 (model) and bit 0x2 (pagemodel) are set
            // and the next pass rebinds the text fields and the submit listener.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings copies and zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((com.module.me.bean.AuthInfoBean) variable);
        } else if (BR.pagemodel == variableId) {
            setPagemodel((com.module.me.kotlin.page.authinfo.AuthInfoActivity.PageModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable com.module.me.bean.AuthInfoBean model) {
        this.mModel = model;
        synchronized(this) {
            // requestRebind schedules executeBindings instead of running it now, so several setter
            // calls in a row are handled by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPagemodel(@Nullable com.module.me.kotlin.page.authinfo.AuthInfoActivity.PageModel pagemodel) {
        this.mPagemodel = pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter called during the pass sets a fresh
        // bit and gets its own later pass; its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the seven text fields keep their previous text. They are written only
        // when bit 0x1 is set and a model exists.
        if ((dirtyFlags & 0x1L) != 0 && mModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, mModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdNumber, mModel.getIdNumber());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, mModel.getPhone());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWxname, mModel.getWxNo());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSafetyCode, mModel.getSafetyCode());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, mModel.getArea());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValidityArea, mModel.getAuthPeriod());
        }
        // 0x3 matches a change to either variable, because the listener captures both. For
        // example, setModel alone sets 0x1; 0x1 & 0x3 is nonzero, so the listener is rebuilt to
        // submit the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            final com.module.me.kotlin.page.authinfo.AuthInfoActivity.PageModel pagemodel = mPagemodel;
            final com.module.me.bean.AuthInfoBean model = mModel;
            // A null page model removes the click listener. Otherwise the click calls submit with
            // the model captured here, which may be null.
            this.btnSubmit.setOnClickListener(pagemodel == null ? null : v -> pagemodel.submit(model));
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
