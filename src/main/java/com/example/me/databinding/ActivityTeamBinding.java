/*
 * Declares the typed view holder for the activity_team layout. It has thirteen public final view
 * fields, each filled once by the constructor from views that a subclass locates. Its static
 * factories either inflate the layout or wrap a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_team, so
 * callers get a binding whose fields point at live views of that layout.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.me.R;
import com.google.android.material.tabs.TabLayout;

public abstract class  ActivityTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivEmptyViewImg;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmptyViewText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   * ActivityTeamBindingImpl passes 0 because it registers no observables.
   */
  protected ActivityTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, AppCompatImageView ivBg, ImageView ivEmptyViewImg,
      RelativeLayout rlUser, TabLayout tabLayout, RelativeLayout toolbar, TextView tvEmptyViewText,
      TextView tvTitle, AppCompatTextView tvTotalCount, AppCompatTextView tvUserName,
      LinearLayout viewContent, LinearLayout viewEmpty, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivEmptyViewImg = ivEmptyViewImg;
    this.rlUser = rlUser;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEmptyViewText = tvEmptyViewText;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvUserName = tvUserName;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_team through the base class, which returns a binding of this type
    // for the new root view.
    return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_team instead of inflating a new one,
   * using the default component.
   */
  public static ActivityTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped ViewDataBinding.bind returns the base type, hence the cast to
    // ActivityTeamBinding.
    return (ActivityTeamBinding)bind(component, view, R.layout.activity_team);
  }
}
