/*
 * Connects this module's layouts to their binding classes for the data binding library.
 * getDataBinder turns an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks that the root view's tag is the exact string expected for that layout before
 * building the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a BR id into its property name. collectDependencies hands the library
 * the mappers of other modules, which it can consult for layouts this one does not know. The only
 * shared state is static tables filled once when their class loads.
 */
package com.velledor.velledor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.velledor.databinding.ActivityDynamicBindingImpl;
import com.velledor.velledor.databinding.ActivityDynamicDetailBindingImpl;
import com.velledor.velledor.databinding.ActivityDynamicListBindingImpl;
import com.velledor.velledor.databinding.ActivityGuideBindingImpl;
import com.velledor.velledor.databinding.ActivityLottieTestBindingImpl;
import com.velledor.velledor.databinding.ActivityMainBindingImpl;
import com.velledor.velledor.databinding.FragmentHomeBindingImpl;
import com.velledor.velledor.databinding.FragmentMallBindingImpl;
import com.velledor.velledor.databinding.FragmentPageBindingImpl;
import com.velledor.velledor.databinding.ItemHomeTabBindingImpl;
import com.velledor.velledor.databinding.ItemTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYDYNAMIC = 1;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDYNAMICLIST = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYLOTTIETEST = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTMALL = 8;

  private static final int LAYOUT_FRAGMENTPAGE = 9;

  private static final int LAYOUT_ITEMHOMETAB = 10;

  private static final int LAYOUT_ITEMTEXT = 11;

  /**
   * Keys are R.layout resource ids and values the local indices above; the capacity of 11 matches
   * the eleven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.activity_dynamic_list, LAYOUT_ACTIVITYDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.activity_lottie_test, LAYOUT_ACTIVITYLOTTIETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.velledor.R.layout.item_text, LAYOUT_ITEMTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Views of layouts from other modules skip the tag check entirely and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, ending in _0, and any other tag value, even one
      // naming a different known layout, throws with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMIC: {
          if ("layout/activity_dynamic_0".equals(tag)) {
            return new ActivityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICLIST: {
          if ("layout/activity_dynamic_list_0".equals(tag)) {
            return new ActivityDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTIETEST: {
          if ("layout/activity_lottie_test_0".equals(tag)) {
            return new ActivityLottieTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottie_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout, so another mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only effect is that an untagged first view throws; a tagged one still
    // reaches the null below, so no binding is ever built from a view array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Checking for null before returning avoids unboxing a null Integer, which would throw
    // NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 19 give the names matching BR; any other id gives null because SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added, and they are returned in the order
    // listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.me.DataBinderMapperImpl());
    result.add(new com.velledor.biz_common.DataBinderMapperImpl());
    result.add(new com.velledor.ecommerce.DataBinderMapperImpl());
    result.add(new com.zenvavia.common.DataBinderMapperImpl());
    result.add(new com.module.commonlogin.DataBinderMapperImpl());
    result.add(new com.module.membership.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its table is built only when convertBrIdToString first touches it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "childClick");
      sKeys.put(3, "headerModel");
      sKeys.put(4, "imgBack");
      sKeys.put(5, "imgFront");
      sKeys.put(6, "isTopLevel");
      sKeys.put(7, "itemClick");
      sKeys.put(8, "liked");
      sKeys.put(9, "likedId");
      sKeys.put(10, "listener");
      sKeys.put(11, "model");
      sKeys.put(12, "nopersmodel");
      sKeys.put(13, "pagemodel");
      sKeys.put(14, "picUrl");
      sKeys.put(15, "positionModel");
      sKeys.put(16, "price");
      sKeys.put(17, "productId");
      sKeys.put(18, "showPic");
      sKeys.put(19, "sn");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: "layout/fragment_mall_0" gives
   * R.layout.fragment_mall, which INTERNAL_LAYOUT_ID_LOOKUP maps to local index 8.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each tag here must equal the string tested in the matching switch case, or getLayoutId and
     * getDataBinder will disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_dynamic_0", com.velledor.velledor.R.layout.activity_dynamic);
      sKeys.put("layout/activity_dynamic_detail_0", com.velledor.velledor.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_list_0", com.velledor.velledor.R.layout.activity_dynamic_list);
      sKeys.put("layout/activity_guide_0", com.velledor.velledor.R.layout.activity_guide);
      sKeys.put("layout/activity_lottie_test_0", com.velledor.velledor.R.layout.activity_lottie_test);
      sKeys.put("layout/activity_main_0", com.velledor.velledor.R.layout.activity_main);
      sKeys.put("layout/fragment_home_0", com.velledor.velledor.R.layout.fragment_home);
      sKeys.put("layout/fragment_mall_0", com.velledor.velledor.R.layout.fragment_mall);
      sKeys.put("layout/fragment_page_0", com.velledor.velledor.R.layout.fragment_page);
      sKeys.put("layout/item_home_tab_0", com.velledor.velledor.R.layout.item_home_tab);
      sKeys.put("layout/item_text_0", com.velledor.velledor.R.layout.item_text);
    }
  }
}
