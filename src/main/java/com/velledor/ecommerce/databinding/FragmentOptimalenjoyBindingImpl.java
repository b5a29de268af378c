/*
 * Concrete binding for fragment_optimalenjoy. The constructor resolves ten views from the inflated
 * tree, hands them to FragmentOptimalenjoyBinding, tags the root with this binding and schedules a
 * first pass. No variables or observable fields exist, so every later pass does nothing but reset
 * mDirtyFlags under the object lock.
 */
package com.velledor.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velledor.ecommerce.BR;
import com.velledor.ecommerce.R;

public class FragmentOptimalenjoyBindingImpl extends FragmentOptimalenjoyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // titleView takes slot 1 and vpView slot 10, matching the cast order in the private
    // constructor. Adding a view means a new slot here, a larger count in mapBindings (now 11) and
    // a new cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.viewContent, 3);
    sViewsWithIds.put(R.id.iv_banner, 4);
    sViewsWithIds.put(R.id.llGoods, 5);
    sViewsWithIds.put(R.id.tvMemberMore, 6);
    sViewsWithIds.put(R.id.cardViewGoods, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.vpView, 10);
  }

  private long mDirtyFlags = -1L;

  public FragmentOptimalenjoyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentOptimalenjoyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvavia.common.widget.TitleView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.zenvavia.common.widget.BannerView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the lock shared with hasPendingBindings and executeBindings, so readers of
      // the long flag see a consistent value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. hasPendingBindings then reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
