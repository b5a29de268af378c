/*
 * Turns this module's layout resource ids into generated data-binding objects, and converts
 * between the tag strings on binding root views, the layout ids and the binding-variable ids. The
 * static block fills INTERNAL_LAYOUT_ID_LOOKUP once, when the class loads. It maps each R.layout
 * id to a local constant from 1 to 30. getDataBinder uses that table to pick a switch case, then
 * checks the root view's tag string before it builds the matching binding class. getLayoutId goes
 * the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. Apart from these static tables, which are
 * filled once and then only read, the class keeps no state.
 */
package com.zenvavia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.databinding.ActivityCommonWebviewBindingImpl;
import com.zenvavia.common.databinding.ActivityCrashBindingImpl;
import com.zenvavia.common.databinding.ActivityListContainerBindingImpl;
import com.zenvavia.common.databinding.CommonRefreshRecyclerviewBindingImpl;
import com.zenvavia.common.databinding.DatabindingItemBindingImpl;
import com.zenvavia.common.databinding.DialogBottomMenuBindingImpl;
import com.zenvavia.common.databinding.DialogHintBindingImpl;
import com.zenvavia.common.databinding.DialogListBottomBindingImpl;
import com.zenvavia.common.databinding.DialogSimpleTipBindingImpl;
import com.zenvavia.common.databinding.FragmentCommonWebviewBindingImpl;
import com.zenvavia.common.databinding.FragmentListContainerBindingImpl;
import com.zenvavia.common.databinding.ItemAddImgBindingImpl;
import com.zenvavia.common.databinding.ItemBaseButtonBindingImpl;
import com.zenvavia.common.databinding.ItemBaseEditBindingImpl;
import com.zenvavia.common.databinding.ItemBaseImgBindingImpl;
import com.zenvavia.common.databinding.ItemBaseIvBindingImpl;
import com.zenvavia.common.databinding.ItemBaseRecyclerviewBindingImpl;
import com.zenvavia.common.databinding.ItemBaseTextBindingImpl;
import com.zenvavia.common.databinding.ItemRvEditBindingImpl;
import com.zenvavia.common.databinding.ItemSuperButtonBindingImpl;
import com.zenvavia.common.databinding.ItemTextBindingImpl;
import com.zenvavia.common.databinding.LayoutEmptyViewBindingImpl;
import com.zenvavia.common.databinding.LayoutHolderBindingImpl;
import com.zenvavia.common.databinding.LoadDialogBindingImpl;
import com.zenvavia.common.databinding.LoadMoreViewBindingImpl;
import com.zenvavia.common.databinding.SimpleDividerBindingImpl;
import com.zenvavia.common.databinding.SimpleToolbarBindingImpl;
import com.zenvavia.common.databinding.TemplateListBindingImpl;
import com.zenvavia.common.databinding.TemplateTabBindingImpl;
import com.zenvavia.common.databinding.TitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its expected tag string,
 * and an entry in InnerLayoutIdLookup with the same tag string. If one layout is added to only
 * some of them, lookups for it return null or 0, or it is rejected at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this module", so no real layout may use 0.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYCRASH = 2;

  private static final int LAYOUT_ACTIVITYLISTCONTAINER = 3;

  private static final int LAYOUT_COMMONREFRESHRECYCLERVIEW = 4;

  private static final int LAYOUT_DATABINDINGITEM = 5;

  private static final int LAYOUT_DIALOGBOTTOMMENU = 6;

  private static final int LAYOUT_DIALOGHINT = 7;

  private static final int LAYOUT_DIALOGLISTBOTTOM = 8;

  private static final int LAYOUT_DIALOGSIMPLETIP = 9;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 10;

  private static final int LAYOUT_FRAGMENTLISTCONTAINER = 11;

  private static final int LAYOUT_ITEMADDIMG = 12;

  private static final int LAYOUT_ITEMBASEBUTTON = 13;

  private static final int LAYOUT_ITEMBASEEDIT = 14;

  private static final int LAYOUT_ITEMBASEIMG = 15;

  private static final int LAYOUT_ITEMBASEIV = 16;

  private static final int LAYOUT_ITEMBASERECYCLERVIEW = 17;

  private static final int LAYOUT_ITEMBASETEXT = 18;

  private static final int LAYOUT_ITEMRVEDIT = 19;

  private static final int LAYOUT_ITEMSUPERBUTTON = 20;

  private static final int LAYOUT_ITEMTEXT = 21;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 22;

  private static final int LAYOUT_LAYOUTHOLDER = 23;

  private static final int LAYOUT_LOADDIALOG = 24;

  private static final int LAYOUT_LOADMOREVIEW = 25;

  private static final int LAYOUT_SIMPLEDIVIDER = 26;

  private static final int LAYOUT_SIMPLETOOLBAR = 27;

  private static final int LAYOUT_TEMPLATELIST = 28;

  private static final int LAYOUT_TEMPLATETAB = 29;

  /**
   * This is the highest local id; a new layout would take 31, and it also needs a matching case in
   * the switch below.
   */
  private static final int LAYOUT_TITLEVIEW = 30;

  /**
   * The key is an R.layout resource id and the value is one of the LAYOUT_ constants above. The 30
   * is only an initial capacity, because SparseIntArray grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // These lines run once, on first use of the class. They turn each resource id into a
    // compile-time constant that getDataBinder can use as a case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash, LAYOUT_ACTIVITYCRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_container, LAYOUT_ACTIVITYLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_recyclerview, LAYOUT_COMMONREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databinding_item, LAYOUT_DATABINDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_menu, LAYOUT_DIALOGBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_bottom, LAYOUT_DIALOGLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_tip, LAYOUT_DIALOGSIMPLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_webview, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_container, LAYOUT_FRAGMENTLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_img, LAYOUT_ITEMADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_button, LAYOUT_ITEMBASEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_edit, LAYOUT_ITEMBASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_img, LAYOUT_ITEMBASEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_iv, LAYOUT_ITEMBASEIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_recyclerview, LAYOUT_ITEMBASERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_text, LAYOUT_ITEMBASETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_edit, LAYOUT_ITEMRVEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_button, LAYOUT_ITEMSUPERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_holder, LAYOUT_LAYOUTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_dialog, LAYOUT_LOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_view, LAYOUT_LOADMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_divider, LAYOUT_SIMPLEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_toolbar, LAYOUT_SIMPLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_list, LAYOUT_TEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_tab, LAYOUT_TEMPLATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table, for example a layout from another module, this
    // yields 0 and the method falls through to return null. That null means this mapper has no
    // binding for the id; it is not an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognized, a missing tag on the root view throws instead of
      // returning null. A view inflated without data-binding processing has no tag to check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0" as the tag. Any other value,
      // including the tag of a different layout, throws IllegalArgumentException and puts the
      // received tag in the message. Trace: layoutId R.layout.dialog_hint gives local id 7, which
      // selects LAYOUT_DIALOGHINT. A tag of "layout/dialog_hint_0" then yields a new
      // DialogHintBindingImpl, while "layout/dialog_hint_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            // The binding receives the component and the root view exactly as passed in; this
            // method does no other setup on the view.
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRASH: {
          if ("layout/activity_crash_0".equals(tag)) {
            return new ActivityCrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTCONTAINER: {
          if ("layout/activity_list_container_0".equals(tag)) {
            return new ActivityListContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHRECYCLERVIEW: {
          if ("layout/common_refresh_recyclerview_0".equals(tag)) {
            return new CommonRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DATABINDINGITEM: {
          if ("layout/databinding_item_0".equals(tag)) {
            return new DatabindingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for databinding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMMENU: {
          if ("layout/dialog_bottom_menu_0".equals(tag)) {
            return new DialogBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTBOTTOM: {
          if ("layout/dialog_list_bottom_0".equals(tag)) {
            return new DialogListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLETIP: {
          if ("layout/dialog_simple_tip_0".equals(tag)) {
            return new DialogSimpleTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
          if ("layout/fragment_common_webview_0".equals(tag)) {
            return new FragmentCommonWebviewBindingImpl(component, view);
          }
          // Every case has the same shape, a tag check and then either a constructor call or a
          // throw, so no case falls through to the next label.
          throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCONTAINER: {
          if ("layout/fragment_list_container_0".equals(tag)) {
            return new FragmentListContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMG: {
          if ("layout/item_add_img_0".equals(tag)) {
            return new ItemAddImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEBUTTON: {
          if ("layout/item_base_button_0".equals(tag)) {
            return new ItemBaseButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEEDIT: {
          if ("layout/item_base_edit_0".equals(tag)) {
            return new ItemBaseEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEIMG: {
          if ("layout/item_base_img_0".equals(tag)) {
            return new ItemBaseImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEIV: {
          if ("layout/item_base_iv_0".equals(tag)) {
            return new ItemBaseIvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_iv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASERECYCLERVIEW: {
          if ("layout/item_base_recyclerview_0".equals(tag)) {
            return new ItemBaseRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASETEXT: {
          if ("layout/item_base_text_0".equals(tag)) {
            return new ItemBaseTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVEDIT: {
          if ("layout/item_rv_edit_0".equals(tag)) {
            return new ItemRvEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERBUTTON: {
          if ("layout/item_super_button_0".equals(tag)) {
            return new ItemSuperButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_super_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOLDER: {
          if ("layout/layout_holder_0".equals(tag)) {
            return new LayoutHolderBindingImpl(component, view);
          }
          // The message names the layout, so a wrong tag can be traced to the layout whose view
          // reached this case.
          throw new IllegalArgumentException("The tag for layout_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADDIALOG: {
          if ("layout/load_dialog_0".equals(tag)) {
            return new LoadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREVIEW: {
          if ("layout/load_more_view_0".equals(tag)) {
            return new LoadMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDIVIDER: {
          if ("layout/simple_divider_0".equals(tag)) {
            return new SimpleDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLETOOLBAR: {
          if ("layout/simple_toolbar_0".equals(tag)) {
            return new SimpleToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATELIST: {
          if ("layout/template_list_0".equals(tag)) {
            return new TemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATETAB: {
          if ("layout/template_tab_0".equals(tag)) {
            return new TemplateTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEVIEW: {
          if ("layout/title_view_0".equals(tag)) {
            return new TitleViewBindingImpl(component, view);
          }
          // Local ids come only from the table and run from 1 to 30, and each has a case that
          // returns or throws. So for a recognized id the switch always exits before the final
          // return.
          throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This overload takes several root views for one binding. A null or empty array returns null
   * before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a recognized id with a null tag still throws, as
      // in the single-view overload. No layout here is built from an array of views, so when the
      // tag is present the method returns null for every id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse of getDataBinder. It turns a tag string back into the R.layout id that
   * getDataBinder accepts for that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers can read as "no layout in this
    // module".
    if (tag == null) {
      return 0;
    }
    // The value is boxed, so the null check guards the unboxing. For example, "layout/item_text_0"
    // gives R.layout.item_text, while "layout/item_text_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys run from 0 to 6; for example, 5 gives "model" and 0 gives "_all". SparseArray.get
    // returns null for a missing key such as 7, and that null is returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has room for exactly one mapper, the base-adapters mapper from the data-binding
    // library. It is the only dependency this module declares.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new instance; nothing is cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this table sits in its own nested class, Java builds it only on the first access to
   * sKeys, here from convertBrIdToString. Loading the outer class does not build it.
   */
  private static class InnerBrLookup {
    /**
     * The keys are contiguous from 0 to 6, so the 7 here matches the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "childClick");
      sKeys.put(2, "headerModel");
      sKeys.put(3, "itemClick");
      sKeys.put(4, "listener");
      sKeys.put(5, "model");
      sKeys.put(6, "positionModel");
    }
  }

  /**
   * As with InnerBrLookup, this table is built on the first call to getLayoutId. Each key must be
   * the same tag string that the matching case in getDataBinder compares against. That keeps the
   * round trip intact: getLayoutId(tag) gives an id, and getDataBinder with that id accepts a view
   * carrying the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 30 matches the number of layouts but is only an initial-capacity hint; HashMap resizes
     * itself if needed and puts no limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key follows the pattern "layout/" plus the layout name plus "_0". The value is the
      // resource id, not the local LAYOUT_ constant, because getLayoutId returns resource ids.
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_crash_0", R.layout.activity_crash);
      sKeys.put("layout/activity_list_container_0", R.layout.activity_list_container);
      sKeys.put("layout/common_refresh_recyclerview_0", R.layout.common_refresh_recyclerview);
      sKeys.put("layout/databinding_item_0", R.layout.databinding_item);
      sKeys.put("layout/dialog_bottom_menu_0", R.layout.dialog_bottom_menu);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_list_bottom_0", R.layout.dialog_list_bottom);
      sKeys.put("layout/dialog_simple_tip_0", R.layout.dialog_simple_tip);
      sKeys.put("layout/fragment_common_webview_0", R.layout.fragment_common_webview);
      sKeys.put("layout/fragment_list_container_0", R.layout.fragment_list_container);
      sKeys.put("layout/item_add_img_0", R.layout.item_add_img);
      sKeys.put("layout/item_base_button_0", R.layout.item_base_button);
      sKeys.put("layout/item_base_edit_0", R.layout.item_base_edit);
      sKeys.put("layout/item_base_img_0", R.layout.item_base_img);
      sKeys.put("layout/item_base_iv_0", R.layout.item_base_iv);
      sKeys.put("layout/item_base_recyclerview_0", R.layout.item_base_recyclerview);
      sKeys.put("layout/item_base_text_0", R.layout.item_base_text);
      sKeys.put("layout/item_rv_edit_0", R.layout.item_rv_edit);
      sKeys.put("layout/item_super_button_0", R.layout.item_super_button);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_holder_0", R.layout.layout_holder);
      sKeys.put("layout/load_dialog_0", R.layout.load_dialog);
      sKeys.put("layout/load_more_view_0", R.layout.load_more_view);
      sKeys.put("layout/simple_divider_0", R.layout.simple_divider);
      sKeys.put("layout/simple_toolbar_0", R.layout.simple_toolbar);
      sKeys.put("layout/template_list_0", R.layout.template_list);
      sKeys.put("layout/template_tab_0", R.layout.template_tab);
      // This is the last entry; a new layout needs its own key here as well, or getLayoutId
      // returns 0 for its tag.
      sKeys.put("layout/title_view_0", R.layout.title_view);
    }
  }
}
