/*
 * Gives typed access to the two id'd views of layout activity_dynamic, a
 * DynamicCommentLinearlayout and a RecyclerView, held in public final fields. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_dynamic. The object returned therefore already has its fields pointing at real
 * views. The overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones take the component directly.
 */
package com.velledor.velledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.velledor.R;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
  @NonNull
  public final com.velledor.velledor.page.dynamic.DynamicCommentLinearlayout llComment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Takes views already found by the subclass and stores them once; the final fields cannot be
   * re-pointed later.
   */
  protected ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velledor.velledor.page.dynamic.DynamicCommentLinearlayout llComment,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComment = llComment;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
  }

  /**
   * The view must already come from activity_dynamic; the layout id tells the library which
   * binding to create for it.
   */
  public static ActivityDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
  }
}
