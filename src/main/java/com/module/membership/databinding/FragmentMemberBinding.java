/*
 * Base type for the fragment_member binding: sixteen final view references, set once by the
 * constructor, plus static entry points that return an instance. The inflate overloads inflate
 * R.layout.fragment_member through inflateInternal, either under a given parent, with or without
 * attaching, or with no parent at all. bind wraps a view already inflated from that layout. The
 * overloads lacking a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones that take it.
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.module.membership.R;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivCard;

  /**
   * Typed as TextView, so only TextView calls are available on it.
   */
  @NonNull
  public final TextView ivInvite;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ImageView ivUserLevel;

  /**
   * In the subclass this is the layout's root view, so it is also the binding root.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView mTopImg;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvCumulativeEarn;

  @NonNull
  public final TextView tvCumulativeSave;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTempAccount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow field order, not slot order. The subclass reorders its mapped slots to
   * match, so a view added to one list must go in the same position in the other.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, LinearLayout clRoot, ImageView ivCard, TextView ivInvite, CircleImageView ivUserHead, ImageView ivUserLevel, SmartRefreshLayout mRefreshLayout, ImageView mTopImg, RecyclerView rvMember, TextView tvCumulativeEarn, TextView tvCumulativeSave, TextView tvDueTime, TextView tvRenewal, TextView tvSeeMore, TextView tvTempAccount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.clRoot = clRoot;
    this.ivCard = ivCard;
    this.ivInvite = ivInvite;
    this.ivUserHead = ivUserHead;
    this.ivUserLevel = ivUserLevel;
    this.mRefreshLayout = mRefreshLayout;
    this.mTopImg = mTopImg;
    this.rvMember = rvMember;
    this.tvCumulativeEarn = tvCumulativeEarn;
    this.tvCumulativeSave = tvCumulativeSave;
    this.tvDueTime = tvDueTime;
    this.tvRenewal = tvRenewal;
    this.tvSeeMore = tvSeeMore;
    this.tvTempAccount = tvTempAccount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_member layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
