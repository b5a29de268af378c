/*
 * Connects the real-name authentication layout to its model and page model. The model's name and
 * card number flow both ways through the two edit fields, and whether its front and back images
 * are null decides which image views show. Four clicks go through _internalCallbackOnClick, keyed
 * by source id, to the page model. Pending work is kept as bits in mDirtyFlags under this object's
 * lock: 0x1 model replaced, 0x2 page model replaced, 0x4 imgFront changed, 0x8 imgBack changed and
 * 0x10 full invalidation. Setters, model property changes and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the bits and updates only the affected views.
 */
package com.velledor.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.BR;
import com.velledor.biz_common.R;

public class ActivityRealnameAuthBindingImpl extends ActivityRealnameAuthBinding implements com.velledor.biz_common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expression get slots 15 to 18. Slots 0 to 14 hold views with
        // bound expressions, such as tvIdInfoMe2 at slot 1.
        sViewsWithIds.put(R.id.mTitleView, 15);
        sViewsWithIds.put(R.id.tv_id_info_me, 16);
        sViewsWithIds.put(R.id.ll_idpic, 17);
        sViewsWithIds.put(R.id.ll_tip_me, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The hint text under the back image slot. It is shown together with ivBack when the model has
     * no back image.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The front image area. Clicking it calls clickIDFront through listener id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The hint text under the front image slot. It is shown together with ivFront when the model
     * has no front image.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The back image area. Clicking it calls clickIDBack through listener id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback field carries a listener id and forwards clicks to _internalCallbackOnClick.
     * mCallback2 is id 1 and is set on tvIdInfoMe2; mCallback3 is id 2 and mCallback4 is id 3.
     * These ids select the case that runs.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener id 4, set on btnSubmit. It hands the current model to clickUploadInfoButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener id 2, set on the front image area.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIDCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.cardNo
            //         is model.setCardNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIDCard);
            // model
            com.velledor.biz_common.bean.IDCardInfoBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Typed text is dropped while no model is set. Otherwise it is written back with
            // setCardNo, which carries the field's value into the model.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCardNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the name field. Each text change reads etName and calls setName on the
     * current model, if one is set.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // model
            com.velledor.biz_common.bean.IDCardInfoBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityRealnameAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 to 14 for bound views plus 15 to 18 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRealnameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model is observed, as field 0. The page
        // model is never registered for observation.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (com.zenvavia.common.widget.ClearableEditTextWithIcon) bindings[3]
            , (com.zenvavia.common.widget.ClearableEditTextWithIcon) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zenvavia.common.widget.TitleView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the located views once they are mapped.
        this.btnSubmit.setTag(null);
        this.etIDCard.setTag(null);
        this.etName.setTag(null);
        this.ivBack.setTag(null);
        this.ivBackCha.setTag(null);
        this.ivBackR.setTag(null);
        this.ivFront.setTag(null);
        this.ivFrontCha.setTag(null);
        this.ivFrontR.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvIdInfoMe2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.velledor.biz_common.generated.callback.OnClickListener(this, 3);
        // These ids must match the case labels in _internalCallbackOnClick. If they changed,
        // clicks would call the wrong page model method or none.
        mCallback2 = new com.velledor.biz_common.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.velledor.biz_common.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.velledor.biz_common.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests (0x1d, 0x10, 0x11,
                // 0x19, 0x15), so this one bit refreshes text, visibility and listeners.
                mDirtyFlags = 0x10L;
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
        // Routes by BR id to the typed setter. An unknown id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.velledor.biz_common.bean.IDCardInfoBean) variable);
        }
        else if (BR.pagemodel == variableId) {
            setPagemodel((com.velledor.biz_common.page.RealNameAuthActivity.PageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velledor.biz_common.bean.IDCardInfoBean Model) {
        // Swaps observation from the previous model to this one under local field 0, so property
        // changes of the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPagemodel(@Nullable com.velledor.biz_common.page.RealNameAuthActivity.PageModel Pagemodel) {
        // Bit 0x2 is not in any mask in executeBindings, so setting the page model updates no
        // view. Click handlers read mPagemodel when the click happens.
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered. Any other id returns false, which means
        // nothing needs to be rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velledor.biz_common.bean.IDCardInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velledor.biz_common.bean.IDCardInfoBean Model, int fieldId) {
        // BR._all means every property may have changed, so the whole model is marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Only image changes are tracked. A notification for name or cardNo returns false, so the
        // edit fields refresh only when the model is set again or on invalidateAll.
        if (fieldId == BR.imgFront) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imgBack) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set while this
        // pass runs are left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velledor.biz_common.bean.IDCardInfoBean model = mModel;
        java.lang.String modelImgFront = null;
        java.lang.String modelImgBack = null;
        java.lang.String modelName = null;
        boolean modelImgFrontJavaLangObjectNull = false;
        boolean modelImgBackJavaLangObjectNull = false;
        java.lang.String modelCardNo = null;
        com.velledor.biz_common.page.RealNameAuthActivity.PageModel pagemodel = mPagemodel;
        // visibility of ivBack and mboundView11
        int modelImgBackNullViewVISIBLEViewGONE = 0;
        // visibility of ivBackCha and ivBackR
        int modelImgBackNullViewGONEViewVISIBLE = 0;
        // visibility of ivFront and mboundView6
        int modelImgFrontNullViewVISIBLEViewGONE = 0;
        // visibility of ivFrontCha and ivFrontR
        int modelImgFrontNullViewGONEViewVISIBLE = 0;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10 combined: a new model, a change to either image, or a
        // full invalidation.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Text is re-read only for a new model or a full invalidation. When the model is null,
            // both strings stay null.
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.cardNo
                    modelCardNo = model.getCardNo();
                }
            }
            // 0x19 covers a new model, an imgBack change or a full invalidation. For example, an
            // imgBack change sets 0x8; since 0x8 & 0x19 is nonzero, back visibility is recomputed,
            // while the text block with mask 0x11 is skipped. A null imgBack, or a null model,
            // shows ivBack and mboundView11 and hides ivBackCha and ivBackR.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.imgBack
                    modelImgBack = model != null ? model.getImgBack() : null;


                    // read model.imgBack == null
                    modelImgBackJavaLangObjectNull = modelImgBack == null;
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelImgBackJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x200L;
                    }
                }



                    // read model.imgBack == null ? View.VISIBLE : View.GONE
                    modelImgBackNullViewVISIBLEViewGONE = ((modelImgBackJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.imgBack == null ? View.GONE : View.VISIBLE
                    modelImgBackNullViewGONEViewVISIBLE = ((modelImgBackJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same rule for the front image under mask 0x15. A null imgFront shows ivFront and
            // mboundView6 and hides ivFrontCha and ivFrontR.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read model.imgFront
                    modelImgFront = model != null ? model.getImgFront() : null;


                    // read model.imgFront == null
                    modelImgFrontJavaLangObjectNull = modelImgFront == null;
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelImgFrontJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x800L;
                    }
                }





                    // read model.imgFront == null ? View.VISIBLE : View.GONE
                    modelImgFrontNullViewVISIBLEViewGONE = ((modelImgFrontJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.imgFront == null ? View.GONE : View.VISIBLE
                    modelImgFrontNullViewGONEViewVISIBLE = ((modelImgFrontJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners and text watchers are attached only on a full invalidation, not on every model
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback5);
            // Only the inverse listener is passed, so each text change in etIDCard runs onChange,
            // which copies the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIDCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIDCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.tvIdInfoMe2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // TextViewBindingAdapter.setText skips text that is unchanged, which keeps the watcher
            // from pushing the same value back in an endless loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIDCard, modelCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ivBack and mboundView11 share one value, and ivBackCha and ivBackR share the
            // opposite one, so exactly one group shows.
            this.ivBack.setVisibility(modelImgBackNullViewVISIBLEViewGONE);
            this.ivBackCha.setVisibility(modelImgBackNullViewGONEViewVISIBLE);
            this.ivBackR.setVisibility(modelImgBackNullViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(modelImgBackNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.ivFront.setVisibility(modelImgFrontNullViewVISIBLEViewGONE);
            this.ivFrontCha.setVisibility(modelImgFrontNullViewGONEViewVISIBLE);
            this.ivFrontR.setVisibility(modelImgFrontNullViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelImgFrontNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pagemodel != null
        boolean pagemodelJavaLangObjectNull = false;
        // model
        com.velledor.biz_common.bean.IDCardInfoBean model = mModel;
        // pagemodel
        com.velledor.biz_common.page.RealNameAuthActivity.PageModel pagemodel = mPagemodel;
        // Every case does nothing while pagemodel is null. Case 4 passes the current model as it
        // is, which may be null.
        switch(sourceId) {
            case 1: {
                // pagemodel != null
                pagemodelJavaLangObjectNull = (pagemodel) != (null);
                if (pagemodelJavaLangObjectNull) {
                    // pagemodel method
                    pagemodel.showAddReanNameTip();
                }
                break;
            }
            case 2: {
                // pagemodel != null
                pagemodelJavaLangObjectNull = (pagemodel) != (null);
                if (pagemodelJavaLangObjectNull) {
                    // pagemodel method
                    pagemodel.clickIDFront();
                }
                break;
            }
            case 3: {
                // pagemodel != null
                pagemodelJavaLangObjectNull = (pagemodel) != (null);
                if (pagemodelJavaLangObjectNull) {
                    // pagemodel method
                    pagemodel.clickIDBack();
                }
                break;
            }
            case 4: {
                // pagemodel != null
                pagemodelJavaLangObjectNull = (pagemodel) != (null);
                if (pagemodelJavaLangObjectNull) {
                    // pagemodel method
                    pagemodel.clickUploadInfoButton(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
