/*
 * Binds a TeamUserInfo to the user data screen. setModel records a dirty bit and requests a
 * rebind; executeBindings then copies the wx card, mobile, invite code and user name into views
 * and toggles two text views by whether the card is empty. The page model is never drawn into a
 * view: clicks on mboundView3 reach _internalCallbackOnClick, which passes the current model to
 * the page model's makeMyCall. Dirty bits are 0x1 for the model, 0x4 for the page model and 0x8
 * for a full invalidation. The click listener is attached only on a full invalidation.
 */
package com.example.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ActivityUserDataBindingImpl extends ActivityUserDataBinding implements com.example.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here, at slots 7 to 11. Slots 1 to 6 belong to
        // views found by tag, each of which has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 7);
        sViewsWithIds.put(R.id.icon_head, 8);
        sViewsWithIds.put(R.id.llName, 9);
        sViewsWithIds.put(R.id.iv_partner, 10);
        sViewsWithIds.put(R.id.llInvite, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created once in the constructor with source id 1. It routes clicks back to
     * _internalCallbackOnClick on this object.
     */
    private final android.view.View.OnClickListener mCallback9;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the tagged views at 1 to 6 and the id-only views at 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which setModel fills through updateRegistration.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenvavia.common.widget.TitleView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each tagged view, ivCode included, has its tag cleared once mapBindings has located it.
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.example.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x9 and 0x8 tests in executeBindings, so every view is
                // refreshed and the listener attached.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An id that matches none of the three returns false and stores
        // nothing.
        if (BR.model == variableId) {
            setModel((com.module.me.kotlin.page.team.TeamUserInfo) variable);
        }
        else if (BR.isTopLevel == variableId) {
            setIsTopLevel((java.lang.Boolean) variable);
        }
        else if (BR.pagemodel == variableId) {
            setPagemodel((com.module.me.kotlin.page.team.UserDataActivity.PageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.module.me.kotlin.page.team.TeamUserInfo Model) {
        // Moves observable slot 0 to the new model, dropping the old one, so the new model's
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raised after the field and flag are updated, so listeners reading getModel see the new
        // value.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsTopLevel(@Nullable java.lang.Boolean IsTopLevel) {
        this.mIsTopLevel = IsTopLevel;
    }
    @Override
    public void setPagemodel(@Nullable com.module.me.kotlin.page.team.UserDataActivity.PageModel Pagemodel) {
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            // The click handler reads mPagemodel when it fires, so a new page model takes effect
            // on the next click without any view changing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered by setModel. Any other slot reports no change.
                return onChangeModel((com.module.me.kotlin.page.team.TeamUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.module.me.kotlin.page.team.TeamUserInfo Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A single-property
        // notification returns false and leaves the views as they are.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.me.kotlin.page.team.TeamUserInfo model = mModel;
        com.module.me.kotlin.page.team.UserDataActivity.PageModel pagemodel = mPagemodel;
        java.lang.String modelGetWxCard = null;
        java.lang.String modelUserName = null;
        java.lang.String modelMobile = null;
        boolean modelWxCard1Empty = false;
        int modelWxCard1EmptyViewGONEViewVISIBLE = 0;
        int modelWxCard1EmptyViewVISIBLEViewGONE = 0;
        java.lang.String modelInviteCodeJavaLangStringModelInviteCode = null;

        // 0x9 is the model bit (0x1) or the full-invalidation bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every string stays null, and TextUtils.isEmpty(null) is true,
                // so the empty-card visibilities apply.
                if (model != null) {
                    // read model.wxCard
                    modelGetWxCard = model.getWxCard();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.mobile
                    modelMobile = model.getMobile();
                    // read model.inviteCode
                    modelInviteCodeJavaLangStringModelInviteCode = model.getInviteCode();
                }


                // read model.wxCard.empty
                modelWxCard1Empty = android.text.TextUtils.isEmpty(modelGetWxCard);
            if((dirtyFlags & 0x9L) != 0) {
                if(modelWxCard1Empty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // without a card image, the card label is hidden and its placeholder shown
                modelWxCard1EmptyViewGONEViewVISIBLE = ((modelWxCard1Empty) ? (View.GONE) : (View.VISIBLE));
                // Example: a wxCard of null or "" gives empty true, so mboundView5 becomes GONE
                // and mboundView6 VISIBLE; any non-empty card flips both.
                modelWxCard1EmptyViewVISIBLEViewGONE = ((modelWxCard1Empty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on model changes and full invalidations; a setPagemodel call alone (0x4) leaves
            // these views as they are. Null strings are passed straight to the adapters and
            // helper.
            com.module.me.helper.BindingHelper.loadImgWxCard(this.ivCode, modelGetWxCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMobile);
            this.mboundView5.setVisibility(modelWxCard1EmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelWxCard1EmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, modelInviteCodeJavaLangStringModelInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelUserName);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // later full invalidations, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback9);
        }
    }
    /**
     * Receives clicks from mCallback9. sourceId is not checked because the only listener uses id
     * 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.module.me.kotlin.page.team.TeamUserInfo model = mModel;
        // pagemodel
        com.module.me.kotlin.page.team.UserDataActivity.PageModel pagemodel = mPagemodel;
        // pagemodel != null
        boolean pagemodelJavaLangObjectNull = false;



        pagemodelJavaLangObjectNull = (pagemodel) != (null);
        // A null page model makes the click do nothing. The model passed on may itself be null if
        // setModel was never called.
        if (pagemodelJavaLangObjectNull) {


            pagemodel.makeMyCall(model);
        }
    }
}
