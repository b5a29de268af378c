/*
 * Turns a layout resource id plus an inflated root view into the typed binding object for one of
 * the 51 layouts of this package, and answers the reverse lookups a data binding mapper must
 * provide. A layout id is first folded into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then compares the root view's tag with the
 * one tag string that layout expects before constructing its binding. getLayoutId runs the other
 * way, from a tag string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name through InnerBrLookup. All tables are static, filled in static
 * initializers and only read afterwards, and collectDependencies returns three further mappers.
 */
package com.velledor.ecommerce;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.ecommerce.databinding.ActivityAddressBindingImpl;
import com.velledor.ecommerce.databinding.ActivityAddressEditBindingImpl;
import com.velledor.ecommerce.databinding.ActivityApicBindingImpl;
import com.velledor.ecommerce.databinding.ActivityBankListBindingImpl;
import com.velledor.ecommerce.databinding.ActivityBankSelectBindingImpl;
import com.velledor.ecommerce.databinding.ActivityBrandDetailBindingImpl;
import com.velledor.ecommerce.databinding.ActivityCardVerifyBindingImpl;
import com.velledor.ecommerce.databinding.ActivityCartBindingImpl;
import com.velledor.ecommerce.databinding.ActivityDeliverySuccessBindingImpl;
import com.velledor.ecommerce.databinding.ActivityGoodsDetailBindingImpl;
import com.velledor.ecommerce.databinding.ActivityGoodsListBindingImpl;
import com.velledor.ecommerce.databinding.ActivityLogisticsBindingImpl;
import com.velledor.ecommerce.databinding.ActivityLogisticsDetailBindingImpl;
import com.velledor.ecommerce.databinding.ActivityLogisticsListBindingImpl;
import com.velledor.ecommerce.databinding.ActivityOfflineDeliveryBindingImpl;
import com.velledor.ecommerce.databinding.ActivityOrderBindingImpl;
import com.velledor.ecommerce.databinding.ActivityOrderDetailBindingImpl;
import com.velledor.ecommerce.databinding.ActivityOrderPayBindingImpl;
import com.velledor.ecommerce.databinding.ActivityOrderPaySuccessBindingImpl;
import com.velledor.ecommerce.databinding.ActivityOrderSubmitBindingImpl;
import com.velledor.ecommerce.databinding.ActivitySearchBindingImpl;
import com.velledor.ecommerce.databinding.ActivitySearchResultBindingImpl;
import com.velledor.ecommerce.databinding.ActivitySelectAgencyBindingImpl;
import com.velledor.ecommerce.databinding.ActivityUpgradeBindingImpl;
import com.velledor.ecommerce.databinding.ActivityWithdraw2BindingImpl;
import com.velledor.ecommerce.databinding.FragmentCartBindingImpl;
import com.velledor.ecommerce.databinding.FragmentClassifyBindingImpl;
import com.velledor.ecommerce.databinding.FragmentGoodsListBindingImpl;
import com.velledor.ecommerce.databinding.FragmentNewDeliveryBindingImpl;
import com.velledor.ecommerce.databinding.FragmentOptimalenjoyBindingImpl;
import com.velledor.ecommerce.databinding.FragmentOrderBindingImpl;
import com.velledor.ecommerce.databinding.FragmentSecondLevelClassBindingImpl;
import com.velledor.ecommerce.databinding.FragmentSkuBindingImpl;
import com.velledor.ecommerce.databinding.ItemAddNewBankBindingImpl;
import com.velledor.ecommerce.databinding.ItemBankWithdrBindingImpl;
import com.velledor.ecommerce.databinding.ItemBrandDetailGoodsBindingImpl;
import com.velledor.ecommerce.databinding.ItemBrandGoodsBindingImpl;
import com.velledor.ecommerce.databinding.ItemBrandListBindingImpl;
import com.velledor.ecommerce.databinding.ItemCCatsbigBindingImpl;
import com.velledor.ecommerce.databinding.ItemCCatsmallBindingImpl;
import com.velledor.ecommerce.databinding.ItemCGoodBindingImpl;
import com.velledor.ecommerce.databinding.ItemCQuickBindingImpl;
import com.velledor.ecommerce.databinding.ItemCategroyGoodsBindingImpl;
import com.velledor.ecommerce.databinding.ItemDeliveryRecordBindingImpl;
import com.velledor.ecommerce.databinding.ItemMemberDetailGoodsBindingImpl;
import com.velledor.ecommerce.databinding.ItemOptimalenjoyBindingImpl;
import com.velledor.ecommerce.databinding.ItemScreenViewBindingImpl;
import com.velledor.ecommerce.databinding.ItemSelectLevelClassBindingImpl;
import com.velledor.ecommerce.databinding.LayoutClassifyBannerBindingImpl;
import com.velledor.ecommerce.databinding.LayoutEmptyDetailBindingImpl;
import com.velledor.ecommerce.databinding.LayoutOffShelfBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is listed in four places that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag string, and a put into
 * InnerLayoutIdLookup. A missing lookup put or a missing case makes getDataBinder return null for
 * that layout. A missing InnerLayoutIdLookup put makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 51 with no gaps. 0 is never used, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not a layout of
   * this mapper". Two equal values would not compile, since every constant is also a case label in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYAPIC = 3;

  private static final int LAYOUT_ACTIVITYBANKLIST = 4;

  private static final int LAYOUT_ACTIVITYBANKSELECT = 5;

  private static final int LAYOUT_ACTIVITYBRANDDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCARDVERIFY = 7;

  /**
   * Used in the worked examples below: activity_cart is local number 8.
   */
  private static final int LAYOUT_ACTIVITYCART = 8;

  private static final int LAYOUT_ACTIVITYDELIVERYSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 11;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 12;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLOGISTICSLIST = 14;

  private static final int LAYOUT_ACTIVITYOFFLINEDELIVERY = 15;

  private static final int LAYOUT_ACTIVITYORDER = 16;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYORDERPAY = 18;

  private static final int LAYOUT_ACTIVITYORDERPAYSUCCESS = 19;

  private static final int LAYOUT_ACTIVITYORDERSUBMIT = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 22;

  private static final int LAYOUT_ACTIVITYSELECTAGENCY = 23;

  private static final int LAYOUT_ACTIVITYUPGRADE = 24;

  /**
   * The digit in withdraw2 is part of the resource name and is kept as is in the constant, the tag
   * string and the class name.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW2 = 25;

  /**
   * Numbers 26 to 33 cover the fragment_ layouts. Their order only has to match the puts and cases
   * that use them; the switch does not depend on the grouping.
   */
  private static final int LAYOUT_FRAGMENTCART = 26;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 27;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 28;

  private static final int LAYOUT_FRAGMENTNEWDELIVERY = 29;

  private static final int LAYOUT_FRAGMENTOPTIMALENJOY = 30;

  private static final int LAYOUT_FRAGMENTORDER = 31;

  private static final int LAYOUT_FRAGMENTSECONDLEVELCLASS = 32;

  /**
   * fragment_sku, number 33, closes the fragment_ group; the item_ layouts continue from 34
   * without a gap.
   */
  private static final int LAYOUT_FRAGMENTSKU = 33;

  private static final int LAYOUT_ITEMADDNEWBANK = 34;

  private static final int LAYOUT_ITEMBANKWITHDR = 35;

  private static final int LAYOUT_ITEMBRANDDETAILGOODS = 36;

  private static final int LAYOUT_ITEMBRANDGOODS = 37;

  private static final int LAYOUT_ITEMBRANDLIST = 38;

  private static final int LAYOUT_ITEMCCATSBIG = 39;

  private static final int LAYOUT_ITEMCCATSMALL = 40;

  private static final int LAYOUT_ITEMCGOOD = 41;

  private static final int LAYOUT_ITEMCQUICK = 42;

  /**
   * The spelling categroy is carried unchanged through the constant, the resource name, the tag
   * string and the binding class. Changing it in one place only would break the match between
   * them.
   */
  private static final int LAYOUT_ITEMCATEGROYGOODS = 43;

  private static final int LAYOUT_ITEMDELIVERYRECORD = 44;

  private static final int LAYOUT_ITEMMEMBERDETAILGOODS = 45;

  private static final int LAYOUT_ITEMOPTIMALENJOY = 46;

  private static final int LAYOUT_ITEMSCREENVIEW = 47;

  private static final int LAYOUT_ITEMSELECTLEVELCLASS = 48;

  private static final int LAYOUT_LAYOUTCLASSIFYBANNER = 49;

  private static final int LAYOUT_LAYOUTEMPTYDETAIL = 50;

  /**
   * 51 is the highest local number and also the count of layouts. The same count is passed as the
   * initial size to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTOFFSHELF = 51;

  /**
   * Maps an R.layout resource id to its local number from the constants above. get on a key that
   * was never put returns 0, which getDataBinder uses to recognise layouts of other mappers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs a layout resource with its constant, and the pairing must agree with the case
    // that builds the binding. For example, activity_address goes to 1, and case 1 expects the tag
    // "layout/activity_address_0" and builds ActivityAddressBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_apic, LAYOUT_ACTIVITYAPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_bank_select, LAYOUT_ACTIVITYBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_brand_detail, LAYOUT_ACTIVITYBRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_card_verify, LAYOUT_ACTIVITYCARDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_delivery_success, LAYOUT_ACTIVITYDELIVERYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_logistics_detail, LAYOUT_ACTIVITYLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_logistics_list, LAYOUT_ACTIVITYLOGISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_offline_delivery, LAYOUT_ACTIVITYOFFLINEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_order_pay_success, LAYOUT_ACTIVITYORDERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_order_submit, LAYOUT_ACTIVITYORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_select_agency, LAYOUT_ACTIVITYSELECTAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.activity_withdraw2, LAYOUT_ACTIVITYWITHDRAW2);
    // From here the fragment_ resources are put. A resource put twice would keep only the later
    // number, since SparseIntArray.put replaces the value for an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_new_delivery, LAYOUT_FRAGMENTNEWDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_optimalenjoy, LAYOUT_FRAGMENTOPTIMALENJOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_second_level_class, LAYOUT_FRAGMENTSECONDLEVELCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.fragment_sku, LAYOUT_FRAGMENTSKU);
    // The item_ resources map to 34 through 48, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_add_new_bank, LAYOUT_ITEMADDNEWBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_bank_withdr, LAYOUT_ITEMBANKWITHDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_brand_detail_goods, LAYOUT_ITEMBRANDDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_brand_goods, LAYOUT_ITEMBRANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_brand_list, LAYOUT_ITEMBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_c_catsbig, LAYOUT_ITEMCCATSBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_c_catsmall, LAYOUT_ITEMCCATSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_c_good, LAYOUT_ITEMCGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_c_quick, LAYOUT_ITEMCQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_categroy_goods, LAYOUT_ITEMCATEGROYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_delivery_record, LAYOUT_ITEMDELIVERYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_member_detail_goods, LAYOUT_ITEMMEMBERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_optimalenjoy, LAYOUT_ITEMOPTIMALENJOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_screen_view, LAYOUT_ITEMSCREENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.item_select_level_class, LAYOUT_ITEMSELECTLEVELCLASS);
    // The last three puts cover the layout_ resources, 49 to 51. After this block the table holds
    // exactly 51 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.layout_classify_banner, LAYOUT_LAYOUTCLASSIFYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.layout_empty_detail, LAYOUT_LAYOUTEMPTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velledor.ecommerce.R.layout.layout_off_shelf, LAYOUT_LAYOUTOFFSHELF);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.activity_cart maps to 8, so the switch takes the case expecting
    // "layout/activity_cart_0". An id never put in the table yields 0 and goes straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers reach the tag check. An unknown layout id skips it entirely, so
    // an untagged view of another mapper's layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a single null check covers all 51 cases.
      final Object tag = view.getTag();
      // Without a tag there is nothing to compare against the expected string, so the method stops
      // here rather than entering the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 51 has a case, and each case either returns a new binding or
      // throws. Control therefore leaves the switch only for numbers outside that range, which the
      // lookup never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          // equals is called on the string literal, not on the tag. A tag of another type, such as
          // an Integer, simply compares false and reaches the exception below instead of failing
          // inside equals.
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found. For example, a view tagged
          // "layout/activity_address_edit_0" passed with R.layout.activity_address gives "The tag
          // for activity_address is invalid. Received: layout/activity_address_edit_0".
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPIC: {
          if ("layout/activity_apic_0".equals(tag)) {
            return new ActivityApicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKSELECT: {
          if ("layout/activity_bank_select_0".equals(tag)) {
            return new ActivityBankSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANDDETAIL: {
          if ("layout/activity_brand_detail_0".equals(tag)) {
            return new ActivityBrandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDVERIFY: {
          if ("layout/activity_card_verify_0".equals(tag)) {
            return new ActivityCardVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_verify is invalid. Received: " + tag);
        }
        // Case 8 from the worked example above: a root view tagged "layout/activity_cart_0" gets a
        // new ActivityCartBindingImpl built from the same component and view.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYSUCCESS: {
          if ("layout/activity_delivery_success_0".equals(tag)) {
            return new ActivityDeliverySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if ("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSDETAIL: {
          if ("layout/activity_logistics_detail_0".equals(tag)) {
            return new ActivityLogisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSLIST: {
          if ("layout/activity_logistics_list_0".equals(tag)) {
            return new ActivityLogisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEDELIVERY: {
          if ("layout/activity_offline_delivery_0".equals(tag)) {
            return new ActivityOfflineDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYSUCCESS: {
          if ("layout/activity_order_pay_success_0".equals(tag)) {
            return new ActivityOrderPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUBMIT: {
          if ("layout/activity_order_submit_0".equals(tag)) {
            return new ActivityOrderSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAGENCY: {
          if ("layout/activity_select_agency_0".equals(tag)) {
            return new ActivitySelectAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        // For case 25 the tag must read "layout/activity_withdraw2_0", with the digit kept before
        // the _0 suffix.
        case  LAYOUT_ACTIVITYWITHDRAW2: {
          if ("layout/activity_withdraw2_0".equals(tag)) {
            return new ActivityWithdraw2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw2 is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same check as activity layouts; the switch makes no
        // distinction by prefix.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWDELIVERY: {
          if ("layout/fragment_new_delivery_0".equals(tag)) {
            return new FragmentNewDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIMALENJOY: {
          if ("layout/fragment_optimalenjoy_0".equals(tag)) {
            return new FragmentOptimalenjoyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optimalenjoy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDLEVELCLASS: {
          if ("layout/fragment_second_level_class_0".equals(tag)) {
            return new FragmentSecondLevelClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_level_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKU: {
          if ("layout/fragment_sku_0".equals(tag)) {
            return new FragmentSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sku is invalid. Received: " + tag);
        }
        // Item layouts are also checked one view at a time. Each call with a correctly tagged view
        // returns a fresh ItemAddNewBankBindingImpl.
        case  LAYOUT_ITEMADDNEWBANK: {
          if ("layout/item_add_new_bank_0".equals(tag)) {
            return new ItemAddNewBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_new_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKWITHDR: {
          if ("layout/item_bank_withdr_0".equals(tag)) {
            return new ItemBankWithdrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_withdr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDDETAILGOODS: {
          if ("layout/item_brand_detail_goods_0".equals(tag)) {
            return new ItemBrandDetailGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDGOODS: {
          if ("layout/item_brand_goods_0".equals(tag)) {
            return new ItemBrandGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDLIST: {
          if ("layout/item_brand_list_0".equals(tag)) {
            return new ItemBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCCATSBIG: {
          if ("layout/item_c_catsbig_0".equals(tag)) {
            return new ItemCCatsbigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c_catsbig is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCCATSMALL: {
          if ("layout/item_c_catsmall_0".equals(tag)) {
            return new ItemCCatsmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c_catsmall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCGOOD: {
          if ("layout/item_c_good_0".equals(tag)) {
            return new ItemCGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCQUICK: {
          if ("layout/item_c_quick_0".equals(tag)) {
            return new ItemCQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c_quick is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive, so a tag spelled "category" instead of
        // "categroy" throws here.
        case  LAYOUT_ITEMCATEGROYGOODS: {
          if ("layout/item_categroy_goods_0".equals(tag)) {
            return new ItemCategroyGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categroy_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYRECORD: {
          if ("layout/item_delivery_record_0".equals(tag)) {
            return new ItemDeliveryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERDETAILGOODS: {
          if ("layout/item_member_detail_goods_0".equals(tag)) {
            return new ItemMemberDetailGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIMALENJOY: {
          if ("layout/item_optimalenjoy_0".equals(tag)) {
            return new ItemOptimalenjoyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_optimalenjoy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENVIEW: {
          if ("layout/item_screen_view_0".equals(tag)) {
            return new ItemScreenViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLEVELCLASS: {
          if ("layout/item_select_level_class_0".equals(tag)) {
            return new ItemSelectLevelClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_level_class is invalid. Received: " + tag);
        }
        // Case 49 expects the tag "layout/layout_classify_banner_0", where the resource name
        // itself begins with layout_ after the "layout/" prefix.
        case  LAYOUT_LAYOUTCLASSIFYBANNER: {
          if ("layout/layout_classify_banner_0".equals(tag)) {
            return new LayoutClassifyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_classify_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYDETAIL: {
          if ("layout/layout_empty_detail_0".equals(tag)) {
            return new LayoutEmptyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_detail is invalid. Received: " + tag);
        }
        // Case 51 is the last case. A layout added after it needs its own constant, lookup put,
        // case and InnerLayoutIdLookup entry.
        case  LAYOUT_LAYOUTOFFSHELF: {
          if ("layout/layout_off_shelf_0".equals(tag)) {
            return new LayoutOffShelfBindingImpl(component, view);
          }
          // Like every other case, a wrong tag for layout_off_shelf ends in
          // IllegalArgumentException and never falls through to the return below.
          throw new IllegalArgumentException("The tag for layout_off_shelf is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId mapped to 0, meaning the id is not one of this mapper's 51
    // layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array or NullPointerException on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. For example, R.layout.fragment_sku gives 33 and
    // triggers the tag check, while an unknown id gives 0 and skips it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the remaining elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map is touched, which also avoids loading
    // InnerLayoutIdLookup for that call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static initializer, so the map is
    // filled on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer into the int return value would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velledor.biz_common.DataBinderMapperImpl());
    result.add(new com.zenvavia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names by id, 0 to 11. Held in a nested class so the table is filled by its static
   * initializer the first time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 12 matches the twelve puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all". The names for ids 1 to 11 follow alphabetical order, and each id is used
      // once, so every key holds exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "childClick");
      sKeys.put(3, "headerModel");
      sKeys.put(4, "imgBack");
      sKeys.put(5, "imgFront");
      sKeys.put(6, "itemClick");
      sKeys.put(7, "listener");
      // Case matters in these names: "pagemodel" and "positionModel" are stored exactly as
      // written, and convertBrIdToString returns them unchanged.
      sKeys.put(8, "model");
      sKeys.put(9, "pagemodel");
      sKeys.put(10, "positionModel");
      sKeys.put(11, "sn");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the pairing the switch in getDataBinder enforces,
   * loaded lazily on the first getLayoutId call. Each key must equal the string in the matching
   * case; otherwise getLayoutId and getDataBinder disagree about which tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, so lookups are exact. A tag with a different suffix than _0, or
     * with different case, finds nothing and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Example entry: "layout/activity_address_0" maps back to R.layout.activity_address, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, whose case expects this same string.
      sKeys.put("layout/activity_address_0", com.velledor.ecommerce.R.layout.activity_address);
      sKeys.put("layout/activity_address_edit_0", com.velledor.ecommerce.R.layout.activity_address_edit);
      sKeys.put("layout/activity_apic_0", com.velledor.ecommerce.R.layout.activity_apic);
      sKeys.put("layout/activity_bank_list_0", com.velledor.ecommerce.R.layout.activity_bank_list);
      sKeys.put("layout/activity_bank_select_0", com.velledor.ecommerce.R.layout.activity_bank_select);
      sKeys.put("layout/activity_brand_detail_0", com.velledor.ecommerce.R.layout.activity_brand_detail);
      sKeys.put("layout/activity_card_verify_0", com.velledor.ecommerce.R.layout.activity_card_verify);
      sKeys.put("layout/activity_cart_0", com.velledor.ecommerce.R.layout.activity_cart);
      sKeys.put("layout/activity_delivery_success_0", com.velledor.ecommerce.R.layout.activity_delivery_success);
      sKeys.put("layout/activity_goods_detail_0", com.velledor.ecommerce.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_list_0", com.velledor.ecommerce.R.layout.activity_goods_list);
      sKeys.put("layout/activity_logistics_0", com.velledor.ecommerce.R.layout.activity_logistics);
      sKeys.put("layout/activity_logistics_detail_0", com.velledor.ecommerce.R.layout.activity_logistics_detail);
      sKeys.put("layout/activity_logistics_list_0", com.velledor.ecommerce.R.layout.activity_logistics_list);
      sKeys.put("layout/activity_offline_delivery_0", com.velledor.ecommerce.R.layout.activity_offline_delivery);
      sKeys.put("layout/activity_order_0", com.velledor.ecommerce.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.velledor.ecommerce.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_pay_0", com.velledor.ecommerce.R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_pay_success_0", com.velledor.ecommerce.R.layout.activity_order_pay_success);
      sKeys.put("layout/activity_order_submit_0", com.velledor.ecommerce.R.layout.activity_order_submit);
      sKeys.put("layout/activity_search_0", com.velledor.ecommerce.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.velledor.ecommerce.R.layout.activity_search_result);
      sKeys.put("layout/activity_select_agency_0", com.velledor.ecommerce.R.layout.activity_select_agency);
      sKeys.put("layout/activity_upgrade_0", com.velledor.ecommerce.R.layout.activity_upgrade);
      // The withdraw2 key keeps the digit exactly as the case for number 25 compares it.
      sKeys.put("layout/activity_withdraw2_0", com.velledor.ecommerce.R.layout.activity_withdraw2);
      sKeys.put("layout/fragment_cart_0", com.velledor.ecommerce.R.layout.fragment_cart);
      sKeys.put("layout/fragment_classify_0", com.velledor.ecommerce.R.layout.fragment_classify);
      sKeys.put("layout/fragment_goods_list_0", com.velledor.ecommerce.R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_new_delivery_0", com.velledor.ecommerce.R.layout.fragment_new_delivery);
      sKeys.put("layout/fragment_optimalenjoy_0", com.velledor.ecommerce.R.layout.fragment_optimalenjoy);
      sKeys.put("layout/fragment_order_0", com.velledor.ecommerce.R.layout.fragment_order);
      sKeys.put("layout/fragment_second_level_class_0", com.velledor.ecommerce.R.layout.fragment_second_level_class);
      sKeys.put("layout/fragment_sku_0", com.velledor.ecommerce.R.layout.fragment_sku);
      sKeys.put("layout/item_add_new_bank_0", com.velledor.ecommerce.R.layout.item_add_new_bank);
      sKeys.put("layout/item_bank_withdr_0", com.velledor.ecommerce.R.layout.item_bank_withdr);
      sKeys.put("layout/item_brand_detail_goods_0", com.velledor.ecommerce.R.layout.item_brand_detail_goods);
      sKeys.put("layout/item_brand_goods_0", com.velledor.ecommerce.R.layout.item_brand_goods);
      sKeys.put("layout/item_brand_list_0", com.velledor.ecommerce.R.layout.item_brand_list);
      sKeys.put("layout/item_c_catsbig_0", com.velledor.ecommerce.R.layout.item_c_catsbig);
      sKeys.put("layout/item_c_catsmall_0", com.velledor.ecommerce.R.layout.item_c_catsmall);
      sKeys.put("layout/item_c_good_0", com.velledor.ecommerce.R.layout.item_c_good);
      sKeys.put("layout/item_c_quick_0", com.velledor.ecommerce.R.layout.item_c_quick);
      // The key keeps the categroy spelling so that it equals the string compared in case 43.
      sKeys.put("layout/item_categroy_goods_0", com.velledor.ecommerce.R.layout.item_categroy_goods);
      sKeys.put("layout/item_delivery_record_0", com.velledor.ecommerce.R.layout.item_delivery_record);
      sKeys.put("layout/item_member_detail_goods_0", com.velledor.ecommerce.R.layout.item_member_detail_goods);
      sKeys.put("layout/item_optimalenjoy_0", com.velledor.ecommerce.R.layout.item_optimalenjoy);
      sKeys.put("layout/item_screen_view_0", com.velledor.ecommerce.R.layout.item_screen_view);
      sKeys.put("layout/item_select_level_class_0", com.velledor.ecommerce.R.layout.item_select_level_class);
      sKeys.put("layout/layout_classify_banner_0", com.velledor.ecommerce.R.layout.layout_classify_banner);
      sKeys.put("layout/layout_empty_detail_0", com.velledor.ecommerce.R.layout.layout_empty_detail);
      // The last of the 51 keys, one for each put in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there without a key here would bind correctly but would return 0 from getLayoutId.
      sKeys.put("layout/layout_off_shelf_0", com.velledor.ecommerce.R.layout.layout_off_shelf);
    }
  }
}
