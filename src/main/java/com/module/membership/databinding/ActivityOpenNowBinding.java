/*
 * Gives typed access to the activity_open_now layout: a title bar, avatar, user name, partner
 * image, tab layout and list container. It also holds two bindable values, an OpenNowActivity page
 * model and a product id string. The getters return the stored fields, but the setters are
 * abstract so the concrete binding can mark the value dirty, notify observers and request a
 * rebind. Writing mPagemodel or mProductId directly would skip all three of those steps. All
 * inflate and bind factories resolve to R.layout.activity_open_now and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.module.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zenvavia.common.widget.TitleView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.module.membership.R;
import com.module.membership.page.OpenNowActivity;

public abstract class ActivityOpenNowBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final CommonTabLayout tlTop;

  @NonNull
  public final TextView tvUserName;

  /**
   * The concrete binding's click handler reads this when the click happens, so a null model makes
   * clicks do nothing.
   */
  @Bindable
  protected OpenNowActivity.PageModel mPagemodel;

  /**
   * Passed to the page model on each click, possibly as null.
   */
  @Bindable
  protected String mProductId;

  protected ActivityOpenNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivPartner, FrameLayout listContainer, TitleView mTitleView,
      CommonTabLayout tlTop, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPartner = ivPartner;
    this.listContainer = listContainer;
    this.mTitleView = mTitleView;
    this.tlTop = tlTop;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations must also flag the change, which makes hasPendingBindings return true.
   */
  public abstract void setPagemodel(@Nullable OpenNowActivity.PageModel pagemodel);

  @Nullable
  public OpenNowActivity.PageModel getPagemodel() {
    return mPagemodel;
  }

  public abstract void setProductId(@Nullable String productId);

  @Nullable
  public String getProductId() {
    return mProductId;
  }

  @NonNull
  public static ActivityOpenNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenNowBinding>inflateInternal(inflater, R.layout.activity_open_now, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenNowBinding>inflateInternal(inflater, R.layout.activity_open_now, null, false, component);
  }

  public static ActivityOpenNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, and the cast narrows the result to this
    // type.
    return (ActivityOpenNowBinding)bind(component, view, R.layout.activity_open_now);
  }
}
