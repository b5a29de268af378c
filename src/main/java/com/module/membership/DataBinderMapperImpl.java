/*
 * Maps layout resource IDs to this module's generated binding classes. A layout ID is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected layout tag before the matching binding is built. getLayoutId works
 * the other way, from tag string to resource ID. convertBrIdToString turns a variable ID into its
 * name. collectDependencies returns the mappers of the base adapters and three other modules,
 * which answer for layouts outside this module.
 */
package com.module.membership;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.membership.databinding.ActivityEarnSaveBindingImpl;
import com.module.membership.databinding.ActivityExclusiveBindingImpl;
import com.module.membership.databinding.ActivityExclusiveBuyBindingImpl;
import com.module.membership.databinding.ActivityGetNowBindingImpl;
import com.module.membership.databinding.ActivityOpenNowBindingImpl;
import com.module.membership.databinding.ActivityTempAccountBindingImpl;
import com.module.membership.databinding.FragmentCanGetBindingImpl;
import com.module.membership.databinding.FragmentMemberBindingImpl;
import com.module.membership.databinding.FragmentWaitGetBindingImpl;
import com.module.membership.databinding.ItemSingleImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1, because SparseIntArray returns 0 for a missing key. Zero therefore
   * means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYEARNSAVE = 1;

  private static final int LAYOUT_ACTIVITYEXCLUSIVE = 2;

  private static final int LAYOUT_ACTIVITYEXCLUSIVEBUY = 3;

  private static final int LAYOUT_ACTIVITYGETNOW = 4;

  private static final int LAYOUT_ACTIVITYOPENNOW = 5;

  private static final int LAYOUT_ACTIVITYTEMPACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTCANGET = 7;

  private static final int LAYOUT_FRAGMENTMEMBER = 8;

  private static final int LAYOUT_FRAGMENTWAITGET = 9;

  private static final int LAYOUT_ITEMSINGLEIMG = 10;

  /**
   * Capacity 10 matches the ten layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_save, LAYOUT_ACTIVITYEARNSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive, LAYOUT_ACTIVITYEXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_buy, LAYOUT_ACTIVITYEXCLUSIVEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_now, LAYOUT_ACTIVITYGETNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_now, LAYOUT_ACTIVITYOPENNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_account, LAYOUT_ACTIVITYTEMPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_can_get, LAYOUT_FRAGMENTCANGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_get, LAYOUT_FRAGMENTWAITGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_img, LAYOUT_ITEMSINGLEIMG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_member gives 8. The tag must then equal
    // "layout/fragment_member_0", and a FragmentMemberBindingImpl is returned. An ID from another
    // module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to its layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEARNSAVE: {
          // Only this exact tag is accepted, so a view with any other tag for this layout throws
          // below rather than getting a wrong binding.
          if ("layout/activity_earn_save_0".equals(tag)) {
            return new ActivityEarnSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCLUSIVE: {
          if ("layout/activity_exclusive_0".equals(tag)) {
            return new ActivityExclusiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exclusive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCLUSIVEBUY: {
          if ("layout/activity_exclusive_buy_0".equals(tag)) {
            return new ActivityExclusiveBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exclusive_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETNOW: {
          if ("layout/activity_get_now_0".equals(tag)) {
            return new ActivityGetNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENNOW: {
          if ("layout/activity_open_now_0".equals(tag)) {
            return new ActivityOpenNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPACCOUNT: {
          if ("layout/activity_temp_account_0".equals(tag)) {
            return new ActivityTempAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANGET: {
          if ("layout/fragment_can_get_0".equals(tag)) {
            return new FragmentCanGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_can_get is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITGET: {
          if ("layout/fragment_wait_get_0".equals(tag)) {
            return new FragmentWaitGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEIMG: {
          if ("layout/item_single_img_0".equals(tag)) {
            return new ItemSingleImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_img is invalid. Received: " + tag);
        }
      }
    }
    // null means the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map and is turned into 0 here, so unboxing never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added: the library's base adapters first, then those of
    // biz_common, ecommerce and common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velledor.biz_common.DataBinderMapperImpl());
    result.add(new com.velledor.ecommerce.DataBinderMapperImpl());
    result.add(new com.zenvavia.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the thirteen names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "childClick");
      sKeys.put(3, "headerModel");
      sKeys.put(4, "imgBack");
      sKeys.put(5, "imgFront");
      sKeys.put(6, "itemClick");
      sKeys.put(7, "listener");
      sKeys.put(8, "model");
      sKeys.put(9, "pagemodel");
      sKeys.put(10, "positionModel");
      sKeys.put(11, "productId");
      sKeys.put(12, "sn");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource ID, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's first step.
     * Read only by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_earn_save_0", R.layout.activity_earn_save);
      sKeys.put("layout/activity_exclusive_0", R.layout.activity_exclusive);
      sKeys.put("layout/activity_exclusive_buy_0", R.layout.activity_exclusive_buy);
      sKeys.put("layout/activity_get_now_0", R.layout.activity_get_now);
      sKeys.put("layout/activity_open_now_0", R.layout.activity_open_now);
      sKeys.put("layout/activity_temp_account_0", R.layout.activity_temp_account);
      sKeys.put("layout/fragment_can_get_0", R.layout.fragment_can_get);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_wait_get_0", R.layout.fragment_wait_get);
      sKeys.put("layout/item_single_img_0", R.layout.item_single_img);
    }
  }
}
