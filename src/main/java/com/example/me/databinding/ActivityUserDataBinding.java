/*
 * Declares the typed holder for the activity_user_data layout. It exposes eight view fields plus
 * three bindable variables: a TeamUserInfo model, a UserDataActivity.PageModel and a Boolean flag.
 * The variable setters are abstract, so a subclass decides how storing a value refreshes the
 * views, while the getters here only return the stored field. The static factories inflate
 * R.layout.activity_user_data or wrap a view already inflated from it, defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.me.R;
import com.zenvavia.common.widget.TitleView;
import com.module.me.kotlin.page.team.TeamUserInfo;
import com.module.me.kotlin.page.team.UserDataActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class  ActivityUserDataBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and never change. They are public so screen code
   * can reach views that have no expression bound.
   */
  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final AppCompatImageView ivPartner;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value given to setModel. It is null until then, and getModel returns it as is.
   */
  @Bindable
  protected TeamUserInfo mModel;

  /**
   * Holds the last value given to setPagemodel. It is null until set, and a null value is allowed.
   */
  @Bindable
  protected UserDataActivity.PageModel mPagemodel;

  /**
   * Holds the last value given to setIsTopLevel. The type is the boxed Boolean, so null is a valid
   * state distinct from false.
   */
  @Bindable
  protected Boolean mIsTopLevel;

  /**
   * ActivityUserDataBindingImpl passes 1 here, reserving the one observable slot that setModel
   * registers the model in.
   */
  protected ActivityUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iconHead, ImageView ivCode, AppCompatImageView ivPartner,
      LinearLayout llInvite, LinearLayout llName, TitleView mTitleView, TextView tvInviteCode,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconHead = iconHead;
    this.ivCode = ivCode;
    this.ivPartner = ivPartner;
    this.llInvite = llInvite;
    this.llName = llName;
    this.mTitleView = mTitleView;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value in mModel, marks the model dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable TeamUserInfo model);

  @Nullable
  public TeamUserInfo getModel() {
    return mModel;
  }

  public abstract void setPagemodel(@Nullable UserDataActivity.PageModel pagemodel);

  @Nullable
  public UserDataActivity.PageModel getPagemodel() {
    return mPagemodel;
  }

  /**
   * Implementations decide whether storing the flag triggers any view update.
   */
  public abstract void setIsTopLevel(@Nullable Boolean isTopLevel);

  @Nullable
  public Boolean getIsTopLevel() {
    return mIsTopLevel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new root is added to
   * root.
   */
  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, null, false, component);
  }

  /**
   * Wraps an existing view from activity_user_data instead of inflating.
   */
  public static ActivityUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityUserDataBinding)bind(component, view, R.layout.activity_user_data);
  }
}
