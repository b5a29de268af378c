/*
 * Keeps a superior-user page in step with three inputs: a bean with contact fields, a page model
 * for click handling, and a top-level flag. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings then snapshots and clears the
 * bits and updates only the views whose inputs changed. The bean is also observed through slot 0,
 * so a whole-object change notice on it marks it dirty. One shared click listener on the mobile
 * text view forwards taps to the page model together with the current bean.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;
import com.example.me.generated.callback.OnClickListener;

public class ActivityMyHignerLevelBindingImpl extends ActivityMyHignerLevelBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 10);
        sViewsWithIds.put(R.id.icon_head, 11);
        sViewsWithIds.put(R.id.llName, 12);
        sViewsWithIds.put(R.id.iv_partner, 13);
        sViewsWithIds.put(R.id.llInvite, 14);
        sViewsWithIds.put(R.id.iv_static_no, 15);
        sViewsWithIds.put(R.id.iv_static, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public ActivityMyHignerLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, for indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyHignerLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the model. This matches
        // updateRegistration(0, ...) in setModel and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenvavia.common.widget.TitleView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tag on each view this binding writes to is cleared once its slot has been taken.
        this.ccNoHignerLevel.setTag(null);
        this.ccTopLevel.setTag(null);
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // This sets bit 0x8 and requests a rebind, so the first executeBindings runs every branch,
        // including the one that wires the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 model, 0x2 pagemodel, 0x4 isTopLevel, and 0x8 for everything.
                // 0x8 is part of every mask in executeBindings, so a full pass refreshes each
                // view.
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches on the BR id. An unknown id returns false and changes nothing. A known id with a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.velledor.biz_common.bean.MySuperiorBean) variable);
        }
        else if (BR.pagemodel == variableId) {
            setPagemodel((com.module.me.kotlin.page.MyHignerLevlActivity.PageModel) variable);
        }
        else if (BR.isTopLevel == variableId) {
            setIsTopLevel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velledor.biz_common.bean.MySuperiorBean Model) {
        // This replaces whatever slot 0 observed with the new bean, so later change notices come
        // from the current model only.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Bits are ORed, not assigned, so several setters called before the pass runs are handled
        // together by it.
        super.requestRebind();
    }
    public void setPagemodel(@Nullable com.module.me.kotlin.page.MyHignerLevlActivity.PageModel Pagemodel) {
        // No mask in executeBindings covers 0x2 alone, so a new pagemodel updates no view. It is
        // read only when the click fires.
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }
    public void setIsTopLevel(@Nullable java.lang.Boolean IsTopLevel) {
        this.mIsTopLevel = IsTopLevel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isTopLevel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velledor.biz_common.bean.MySuperiorBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the model dirty and returns true. A notice for a
     * single property returns false and causes no rebind.
     */
    private boolean onChangeModel(com.velledor.biz_common.bean.MySuperiorBean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter running during the
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values, even if a
        // setter runs meanwhile.
        com.velledor.biz_common.bean.MySuperiorBean model = mModel;
        com.module.me.kotlin.page.MyHignerLevlActivity.PageModel pagemodel = mPagemodel;
        java.lang.Boolean isTopLevel = mIsTopLevel;
        java.lang.String modelWxCard = null;
        java.lang.String modelMobile = null;
        java.lang.String modelNickname = null;
        int mboundView6VISIBLEMboundView7GONE = 0;
        boolean safeUnboxIsTopLevel = false;
        int cCTopLevelVISIBLECCTopLevelGONEIsTopLevel = 0;
        int modelNullCCNoHignerLevelINVISIBLEANDMboundView = 0;
        java.lang.String modelInviteCode = null;
        boolean isEmptyModelWxCard = false;
        int mboundView1IsTopLevelGONEInvisibleB = 0;
        int ccTopLevelIsTopLevelGONE = 0;
        int ccNoHignerLevelIsTopLevelVISIBLECCNoHignerLevelINVISIBLE = 0;
        boolean modelNullMboundView = false;

        // 0x9 means the model changed or a full pass was asked for. With a null model, all four
        // strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (model != null) {
                // read model.wxCard
                modelWxCard = model.getWxCard();
                // read model.mobile
                modelMobile = model.getMobile();
                // read model.nickname
                modelNickname = model.getNickname();
                // read model.inviteCode
                modelInviteCode = model.getInviteCode();
            }


            // read TextUtils.isEmpty(model.wxCard)
            isEmptyModelWxCard = android.text.TextUtils.isEmpty(modelWxCard);
            // The 0x100 to 0x8000 bits only record which branch was taken, and nothing below tests
            // them. Example: a null model gives a null wxCard, so isEmpty is true; mboundView6
            // becomes GONE and mboundView7 VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                if(isEmptyModelWxCard) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read TextUtils.isEmpty(model.wxCard) ? View.GONE : View.VISIBLE
            mboundView6VISIBLEMboundView7GONE = ((isEmptyModelWxCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(model.wxCard) ? View.VISIBLE : View.GONE
            cCTopLevelVISIBLECCTopLevelGONEIsTopLevel = ((isEmptyModelWxCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd includes the model bit as well as isTopLevel, because two visibilities below depend
        // on both. safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0xdL) != 0) {


            // read ViewDataBinding.safeUnbox(isTopLevel)
            safeUnboxIsTopLevel = ViewDataBinding.safeUnbox(isTopLevel);
            // A true flag sets 0x80 and 0x800. A false flag sets 0x40 and 0x400, and those two are
            // what trigger the model-null check below.
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxIsTopLevel) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxIsTopLevel) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read ViewDataBinding.safeUnbox(isTopLevel) ? View.VISIBLE : View.GONE
            ccTopLevelIsTopLevelGONE = ((safeUnboxIsTopLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // model == null is evaluated only when the flag is false. When it is true, the default
        // false is kept and goes unused, because the next block forces GONE.
        if ((dirtyFlags & 0x440L) != 0) {

                // read model == null
                modelNullMboundView = (model) == (null);

            if ((dirtyFlags & 0x40L) != 0) {
                if(modelNullMboundView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if(modelNullMboundView) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read model == null ? View.GONE : View.VISIBLE
            mboundView1IsTopLevelGONEInvisibleB = ((modelNullMboundView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model == null ? View.VISIBLE : View.GONE
            modelNullCCNoHignerLevelINVISIBLEANDMboundView = ((modelNullMboundView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A top-level flag of true hides both ccNoHignerLevel and mboundView1 whatever the model
        // is. Example: a false flag with a null model gives ccNoHignerLevel VISIBLE and
        // mboundView1 GONE; a non-null model swaps them.
        if ((dirtyFlags & 0xdL) != 0) {

                // read isTopLevel ? View.GONE : model == null ? View.GONE : View.VISIBLE
                mboundView1IsTopLevelGONEInvisibleB = ((safeUnboxIsTopLevel) ? (android.view.View.GONE) : (mboundView1IsTopLevelGONEInvisibleB));
                // read isTopLevel ? View.GONE : model == null ? View.VISIBLE : View.GONE
                ccNoHignerLevelIsTopLevelVISIBLECCNoHignerLevelINVISIBLE = ((safeUnboxIsTopLevel) ? (android.view.View.GONE) : (modelNullCCNoHignerLevelINVISIBLEANDMboundView));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ccNoHignerLevel.setVisibility(ccNoHignerLevelIsTopLevelVISIBLECCNoHignerLevelINVISIBLE);
            this.mboundView1.setVisibility(mboundView1IsTopLevelGONEInvisibleB);
        }
        // ccTopLevel depends only on the flag, so it is refreshed on 0x4 or 0x8 and not on a model
        // change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ccTopLevel.setVisibility(ccTopLevelIsTopLevelGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All model-derived views are updated together. A null model passes null strings to
            // the text views and a null wxCard to the image loader.
            com.module.me.helper.BindingHelper.loadImgWxCard(this.ivCode, modelWxCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMobile);
            this.mboundView6.setVisibility(mboundView6VISIBLEMboundView7GONE);
            this.mboundView7.setVisibility(cCTopLevelVISIBLECCTopLevelGONEIsTopLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, modelInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full pass. Later setter calls leave it in place,
            // since it reads the current fields when tapped.
            this.mboundView4.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // model
        com.velledor.biz_common.bean.MySuperiorBean model = mModel;
        // pagemodel
        com.module.me.kotlin.page.MyHignerLevlActivity.PageModel pagemodel = mPagemodel;
        // pagemodel != null
        boolean pagemodelJavaLangObjectNull = false;



        // A tap with no page model does nothing. The model is passed as it stands and may be null.
        pagemodelJavaLangObjectNull = (pagemodel) != (null);
        if (pagemodelJavaLangObjectNull) {



            pagemodel.makeMyCall(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
