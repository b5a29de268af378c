/*
 * Implements the member-update binding. It resolves fourteen view slots, wires two click listeners
 * that forward into _internalCallbackOnClick, and applies nopersmodel to the screen on each
 * rebind. Setters record which variable changed as a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose inputs changed. Clicks read
 * mPagemodel and mModel at click time and do nothing while mPagemodel is null.
 */
package com.example.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.me.BR;
import com.example.me.R;

public class ActivityMemberUpdateBindingImpl extends ActivityMemberUpdateBinding implements com.example.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 6 to 13. Slots 0 to 5 are not listed; they are cast below as the two
        // LinearLayouts, btnSendCode, the ConstraintLayout, tvDesc and the second button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleView, 6);
        sViewsWithIds.put(R.id.mRefreshLayout, 7);
        sViewsWithIds.put(R.id.tl_top, 8);
        sViewsWithIds.put(R.id.tv_mem_count, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.list_container, 12);
        sViewsWithIds.put(R.id.iv_static_no, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    public ActivityMemberUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMemberUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.zenvavia.common.widget.ClearableEditTextWithIcon) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.zenvavia.common.widget.TitleView) bindings[6]
            , (com.flyco.tablayout.CommonTabLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // btnSendCode keeps a fixed string tag, while the other slots below have their tags
        // cleared.
        this.btnSendCode.setTag("btn_common_black");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.example.me.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.example.me.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the 0x8 bit it sets makes the first executeBindings
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidateAll bit is enough for a full refresh, because both
                // masks tested in executeBindings (0x8 and 0xa) include it.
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
        // Known ids are cast to their variable type, so a value of the wrong type throws
        // ClassCastException. Unknown ids return false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.module.me.bean.MemberUpdateRequestBean) variable);
        }
        else if (BR.nopersmodel == variableId) {
            setNopersmodel((com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.NoPermissionModel) variable);
        }
        else if (BR.pagemodel == variableId) {
            setPagemodel((com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies BR.model. No step in executeBindings tests this bit alone; the
     * model is read when btnSendCode is clicked.
     */
    public void setModel(@Nullable com.module.me.bean.MemberUpdateRequestBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0xa mask, so the next executeBindings recomputes both visibilities
     * and tvDesc.
     */
    public void setNopersmodel(@Nullable com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.NoPermissionModel Nopersmodel) {
        this.mNopersmodel = Nopersmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nopersmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 changes no view; the new page model is used from the next click onward.
     */
    public void setPagemodel(@Nullable com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel Pagemodel) {
        this.mPagemodel = Pagemodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets a
        // fresh bit and its own requestRebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.me.bean.MemberUpdateRequestBean model = mModel;
        java.lang.String nopersmodelDesc = null;
        boolean nopersmodelShow = false;
        com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.NoPermissionModel nopersmodel = mNopersmodel;
        com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel pagemodel = mPagemodel;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;

        // 0xa means nopersmodel (0x2) or a full invalidation (0x8). If show is true, mboundView1
        // is GONE and mboundView3 is VISIBLE, and false gives the reverse. A null nopersmodel
        // leaves desc null and show false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (nopersmodel != null) {
                    // read nopersmodel.desc
                    nopersmodelDesc = nopersmodel.getDesc();
                    // read nopersmodel.show
                    nopersmodelShow = nopersmodel.isShow();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(nopersmodelShow) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                    // read nopersmodel.show ? View.GONE : View.VISIBLE
                    mboundView1Visibility = ((nopersmodelShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read nopersmodel.show ? View.VISIBLE : View.GONE
                    mboundView3Visibility = ((nopersmodelShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation and stay on the buttons across later
        // rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSendCode.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // The text goes through the binding adapter, and a null nopersmodel leads to a null
            // desc here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, nopersmodelDesc);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 passes the current model, which may be null, to clickButton, and case 2 calls
        // clickInviteButton. Each case reads mPagemodel at click time and skips the call if it is
        // null. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // pagemodel
                com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel pagemodel = mPagemodel;
                // model
                com.module.me.bean.MemberUpdateRequestBean model = mModel;
                // pagemodel != null
                boolean pagemodelJavaLangObjectNull = false;



                pagemodelJavaLangObjectNull = (pagemodel) != (null);
                if (pagemodelJavaLangObjectNull) {




                    pagemodel.clickButton(model);
                }
                break;
            }
            case 2: {
                // pagemodel
                com.module.me.kotlin.page.memberupdate.MemberUpdateActivity.PageModel pagemodel = mPagemodel;
                // pagemodel != null
                boolean pagemodelJavaLangObjectNull = false;



                pagemodelJavaLangObjectNull = (pagemodel) != (null);
                if (pagemodelJavaLangObjectNull) {




                    pagemodel.clickInviteButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): nopersmodel
        flag 2 (0x4L): pagemodel
        flag 3 (0x8L): invalidateAll
        flag mapping end*/
}
