/*
 * Declares the view fields, bindable variables and factory methods for the higher-level page
 * layout, leaving the variable setters to a concrete subclass. Callers get an instance from
 * inflate or bind, which both resolve R.layout.activity_my_higner_level. They then pass in a
 * superior bean, a page model and a top-level flag through the setters. The subclass turns those
 * values into view text, images, visibility and a click action. The getters return whatever was
 * last stored.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;
import com.velledor.biz_common.bean.MySuperiorBean;
import com.module.me.kotlin.page.MyHignerLevlActivity;

public abstract class ActivityMyHignerLevelBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ccNoHignerLevel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ccTopLevel;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView iconHead;
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPartner;
    @NonNull
    public final android.widget.ImageView ivStatic;
    @NonNull
    public final android.widget.ImageView ivStaticNo;
    @NonNull
    public final android.widget.LinearLayout llInvite;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * These three are written only by the subclass setters. A setter both stores the value and
     * flags it dirty, so assigning a field directly would skip the rebind.
     */
    @Bindable
    protected MySuperiorBean mModel;
    @Bindable
    protected MyHignerLevlActivity.PageModel mPagemodel;
    /**
     * The flag is a boxed Boolean and may be null. The subclass turns null into false before
     * deciding visibility.
     */
    @Bindable
    protected Boolean mIsTopLevel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 1, for the model. Each view is assigned once here and stays fixed for the binding's
     * lifetime.
     */
    protected ActivityMyHignerLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ccNoHignerLevel
        , androidx.constraintlayout.widget.ConstraintLayout ccTopLevel
        , de.hdodenhof.circleimageview.CircleImageView iconHead
        , android.widget.ImageView ivCode
        , androidx.appcompat.widget.AppCompatImageView ivPartner
        , android.widget.ImageView ivStatic
        , android.widget.ImageView ivStaticNo
        , android.widget.LinearLayout llInvite
        , android.widget.LinearLayout llName
        , com.zenvavia.common.widget.TitleView mTitleView
        , android.widget.TextView tvInviteCode
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccNoHignerLevel = ccNoHignerLevel;
        this.ccTopLevel = ccTopLevel;
        this.iconHead = iconHead;
        this.ivCode = ivCode;
        this.ivPartner = ivPartner;
        this.ivStatic = ivStatic;
        this.ivStaticNo = ivStaticNo;
        this.llInvite = llInvite;
        this.llName = llName;
        this.mTitleView = mTitleView;
        this.tvInviteCode = tvInviteCode;
        this.tvName = tvName;
    }

    /**
     * The subclass registers the bean for change notification in slot 0 before storing it.
     */
    public abstract void setModel(@Nullable MySuperiorBean model);

    @Nullable
    public MySuperiorBean getModel() {
        return mModel;
    }
    public abstract void setPagemodel(@Nullable MyHignerLevlActivity.PageModel pagemodel);

    @Nullable
    public MyHignerLevlActivity.PageModel getPagemodel() {
        return mPagemodel;
    }
    public abstract void setIsTopLevel(@Nullable Boolean isTopLevel);

    @Nullable
    public Boolean getIsTopLevel() {
        return mIsTopLevel;
    }

    @NonNull
    public static ActivityMyHignerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyHignerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding tied to its root. When
        // attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ActivityMyHignerLevelBinding>inflateInternal(inflater, R.layout.activity_my_higner_level, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyHignerLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyHignerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root view has no parent layout parameters
        // until it is added to a parent.
        return ViewDataBinding.<ActivityMyHignerLevelBinding>inflateInternal(inflater, R.layout.activity_my_higner_level, null, false, component);
    }

    public static ActivityMyHignerLevelBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyHignerLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding for the layout id and returns it as a ViewDataBinding.
        // The cast narrows it to this type.
        return (ActivityMyHignerLevelBinding)bind(component, view, R.layout.activity_my_higner_level);
    }
}
