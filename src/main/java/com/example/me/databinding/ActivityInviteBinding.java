/*
 * Declares the invite screen's binding type: four view fields set once by the subclass
 * constructor, one bindable click-listener variable, and static factories for the activity_invite
 * layout. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts do the work through inflateInternal or bind.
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

public abstract class ActivityInviteBinding extends ViewDataBinding {
        @NonNull
    public final com.zenvavia.common.widget.TitleView mTitleView;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tl3;
    @NonNull
    public final com.module.me.kotlin.widget.CenterViewPager viewpager;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

        @Bindable
        protected android.view.View.OnClickListener mItemClick;

    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenvavia.common.widget.TitleView mTitleView
        , com.flyco.tablayout.SlidingTabLayout tl3
        , com.module.me.kotlin.widget.CenterViewPager viewpager
        , androidx.viewpager.widget.ViewPager vp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.mTitleView = mTitleView;
            this.tl3 = tl3;
            this.viewpager = viewpager;
            this.vp = vp;
    }
        public android.view.View.OnClickListener getItemClick() {
        return mItemClick;
        }


        /**
         * ActivityInviteBindingImpl implements this, and its setVariable routes BR.itemClick
         * values here.
         */
        public abstract void setItemClick(@Nullable android.view.View.OnClickListener itemClick);

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, together with the fixed activity_invite
        // layout id.
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
        }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
        }
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for view was created from activity_invite.
        return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
        }
}
