/*
 * Maps this module's data-bound layouts to their binding classes in both directions, for the
 * androidx data binding library. A layout resource id is first turned into a dense internal number
 * by the table filled in the static block. The switch in getDataBinder then checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId goes the other way, from such a tag string back to the resource id, through a lazily
 * built map holding the same 37 tags the switch tests. convertBrIdToString turns a small numeric
 * variable id into its name, and collectDependencies returns the mappers of other packages. Every
 * table is static, filled once at class initialization and only read afterwards.
 */
package com.example.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.me.databinding.ActivityAboutBindingImpl;
import com.example.me.databinding.ActivityAuthInfoBindingImpl;
import com.example.me.databinding.ActivityAuthimgBindingImpl;
import com.example.me.databinding.ActivityCloudBindingImpl;
import com.example.me.databinding.ActivityCloudDetailsBindingImpl;
import com.example.me.databinding.ActivityCloudOrderBindingImpl;
import com.example.me.databinding.ActivityCloudStockBindingImpl;
import com.example.me.databinding.ActivityDepositBindingImpl;
import com.example.me.databinding.ActivityFeedBackBindingImpl;
import com.example.me.databinding.ActivityIncomeBindingImpl;
import com.example.me.databinding.ActivityInviteBindingImpl;
import com.example.me.databinding.ActivityMemberUpdateBindingImpl;
import com.example.me.databinding.ActivityMyAssetsBindingImpl;
import com.example.me.databinding.ActivityMyHignerLevelBindingImpl;
import com.example.me.databinding.ActivityMyWxCardBindingImpl;
import com.example.me.databinding.ActivityNoticeBindingImpl;
import com.example.me.databinding.ActivityOfflineChargeBindingImpl;
import com.example.me.databinding.ActivityOfflinechargeResultBindingImpl;
import com.example.me.databinding.ActivityPerformanceBindingImpl;
import com.example.me.databinding.ActivityPickUpBindingImpl;
import com.example.me.databinding.ActivityPswSetBindingImpl;
import com.example.me.databinding.ActivitySetNameBindingImpl;
import com.example.me.databinding.ActivitySetPayPasswordBindingImpl;
import com.example.me.databinding.ActivitySettingBindingImpl;
import com.example.me.databinding.ActivityStockBindingImpl;
import com.example.me.databinding.ActivityTeamBindingImpl;
import com.example.me.databinding.ActivityUserDataBindingImpl;
import com.example.me.databinding.ActivityVersionUpdateBindingImpl;
import com.example.me.databinding.DialogShowImgHintBindingImpl;
import com.example.me.databinding.FragmentMineBindingImpl;
import com.example.me.databinding.ItemHomeDynamic2BindingImpl;
import com.example.me.databinding.ItemInviteNewUserBindingImpl;
import com.example.me.databinding.ItemMemberUpdateBindingImpl;
import com.example.me.databinding.ItemOfflinechargeRecordBindingImpl;
import com.example.me.databinding.ItemTeamBindingImpl;
import com.example.me.databinding.ItemTitleBindingImpl;
import com.example.me.databinding.LayoutMultiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance holds no fields of its own, only the static tables, so every instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 through 37 with no gaps, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to
   * recognise a layout it doesn't know.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUTHINFO = 2;

  private static final int LAYOUT_ACTIVITYAUTHIMG = 3;

  private static final int LAYOUT_ACTIVITYCLOUD = 4;

  private static final int LAYOUT_ACTIVITYCLOUDDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCLOUDORDER = 6;

  private static final int LAYOUT_ACTIVITYCLOUDSTOCK = 7;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYINCOME = 10;

  private static final int LAYOUT_ACTIVITYINVITE = 11;

  private static final int LAYOUT_ACTIVITYMEMBERUPDATE = 12;

  private static final int LAYOUT_ACTIVITYMYASSETS = 13;

  private static final int LAYOUT_ACTIVITYMYHIGNERLEVEL = 14;

  private static final int LAYOUT_ACTIVITYMYWXCARD = 15;

  private static final int LAYOUT_ACTIVITYNOTICE = 16;

  private static final int LAYOUT_ACTIVITYOFFLINECHARGE = 17;

  private static final int LAYOUT_ACTIVITYOFFLINECHARGERESULT = 18;

  private static final int LAYOUT_ACTIVITYPERFORMANCE = 19;

  private static final int LAYOUT_ACTIVITYPICKUP = 20;

  private static final int LAYOUT_ACTIVITYPSWSET = 21;

  private static final int LAYOUT_ACTIVITYSETNAME = 22;

  private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYSETTING = 24;

  private static final int LAYOUT_ACTIVITYSTOCK = 25;

  private static final int LAYOUT_ACTIVITYTEAM = 26;

  private static final int LAYOUT_ACTIVITYUSERDATA = 27;

  private static final int LAYOUT_ACTIVITYVERSIONUPDATE = 28;

  private static final int LAYOUT_DIALOGSHOWIMGHINT = 29;

  private static final int LAYOUT_FRAGMENTMINE = 30;

  private static final int LAYOUT_ITEMHOMEDYNAMIC2 = 31;

  private static final int LAYOUT_ITEMINVITENEWUSER = 32;

  private static final int LAYOUT_ITEMMEMBERUPDATE = 33;

  private static final int LAYOUT_ITEMOFFLINECHARGERECORD = 34;

  private static final int LAYOUT_ITEMTEAM = 35;

  private static final int LAYOUT_ITEMTITLE = 36;

  /**
   * The highest internal number, 37, equals the layout count and the capacity given to both layout
   * lookup tables.
   */
  private static final int LAYOUT_LAYOUTMULTI = 37;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. With a capacity of 37,
   * the 37 puts in the static block fit without growing the array. It is written only in the
   * static initializer and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs a resource id with its internal number. A layout added here also needs a case
    // in the switch of getDataBinder and a tag entry in InnerLayoutIdLookup. Without the case its
    // binding lookup falls out of the switch and returns null, and without the tag entry
    // getLayoutId gives 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_info, LAYOUT_ACTIVITYAUTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authimg, LAYOUT_ACTIVITYAUTHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud, LAYOUT_ACTIVITYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_details, LAYOUT_ACTIVITYCLOUDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_order, LAYOUT_ACTIVITYCLOUDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_stock, LAYOUT_ACTIVITYCLOUDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_update, LAYOUT_ACTIVITYMEMBERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_assets, LAYOUT_ACTIVITYMYASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_higner_level, LAYOUT_ACTIVITYMYHIGNERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wx_card, LAYOUT_ACTIVITYMYWXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_charge, LAYOUT_ACTIVITYOFFLINECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offlinecharge_result, LAYOUT_ACTIVITYOFFLINECHARGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance, LAYOUT_ACTIVITYPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psw_set, LAYOUT_ACTIVITYPSWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_name, LAYOUT_ACTIVITYSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team, LAYOUT_ACTIVITYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data, LAYOUT_ACTIVITYUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_update, LAYOUT_ACTIVITYVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_img_hint, LAYOUT_DIALOGSHOWIMGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dynamic2, LAYOUT_ITEMHOMEDYNAMIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_new_user, LAYOUT_ITEMINVITENEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_update, LAYOUT_ITEMMEMBERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offlinecharge_record, LAYOUT_ITEMOFFLINECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multi, LAYOUT_LAYOUTMULTI);
  }

  /**
   * Builds the binding for one inflated root view. The result is null when layoutId is not one of
   * the 37 layouts in the table. For a known layout the view's tag must be non-null and exactly
   * equal the layout's tag string, otherwise the method throws. mComponent is passed unchanged
   * into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // Example: R.layout.item_team gives 35, while a resource id missing from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the tag is read only past this check, views of layouts outside the table are never
    // inspected here, even when they carry no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with a null tag is rejected here, before the switch, with a
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with a literal "layout/<name>_0" string,
      // return a new binding on a match, and otherwise throw with the received tag in the message.
      // equals is called on the literal, so a tag that is not a String never matches and ends in
      // the throw. No case falls through, because each branch either returns or throws.
      switch(localizedLayoutId) {
        // Trace: a view from activity_about tagged "layout/activity_about_0" gets internal number
        // 1, lands here and yields an ActivityAboutBindingImpl. The same view tagged
        // "layout/activity_about_1" reaches the throw below instead.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHINFO: {
          if ("layout/activity_auth_info_0".equals(tag)) {
            return new ActivityAuthInfoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHIMG: {
          if ("layout/activity_authimg_0".equals(tag)) {
            return new ActivityAuthimgBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUD: {
          if ("layout/activity_cloud_0".equals(tag)) {
            return new ActivityCloudBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDDETAILS: {
          if ("layout/activity_cloud_details_0".equals(tag)) {
            return new ActivityCloudDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDORDER: {
          if ("layout/activity_cloud_order_0".equals(tag)) {
            return new ActivityCloudOrderBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDSTOCK: {
          if ("layout/activity_cloud_stock_0".equals(tag)) {
            return new ActivityCloudStockBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOME: {
          if ("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERUPDATE: {
          if ("layout/activity_member_update_0".equals(tag)) {
            return new ActivityMemberUpdateBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYASSETS: {
          if ("layout/activity_my_assets_0".equals(tag)) {
            return new ActivityMyAssetsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
        }
        // The tag literal spells the layout name exactly as its R.layout resource does. It must
        // stay identical to the key used for this layout in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYMYHIGNERLEVEL: {
          if ("layout/activity_my_higner_level_0".equals(tag)) {
            return new ActivityMyHignerLevelBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_higner_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWXCARD: {
          if ("layout/activity_my_wx_card_0".equals(tag)) {
            return new ActivityMyWxCardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wx_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        // activity_offline_charge and activity_offlinecharge_result are separate layouts with
        // separate internal numbers. Their names place the underscore differently, and each tag
        // must match its own literal.
        case  LAYOUT_ACTIVITYOFFLINECHARGE: {
          if ("layout/activity_offline_charge_0".equals(tag)) {
            return new ActivityOfflineChargeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_charge is invalid. Received: " + tag);
        }
        // Internal number 18. Its tag literal has no underscore between "offline" and "charge",
        // unlike the case above.
        case  LAYOUT_ACTIVITYOFFLINECHARGERESULT: {
          if ("layout/activity_offlinecharge_result_0".equals(tag)) {
            return new ActivityOfflinechargeResultBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offlinecharge_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCE: {
          if ("layout/activity_performance_0".equals(tag)) {
            return new ActivityPerformanceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pick_up_0".equals(tag)) {
            return new ActivityPickUpBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSWSET: {
          if ("layout/activity_psw_set_0".equals(tag)) {
            return new ActivityPswSetBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_psw_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNAME: {
          if ("layout/activity_set_name_0".equals(tag)) {
            return new ActivitySetNameBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
          if ("layout/activity_set_pay_password_0".equals(tag)) {
            return new ActivitySetPayPasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCK: {
          if ("layout/activity_stock_0".equals(tag)) {
            return new ActivityStockBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAM: {
          if ("layout/activity_team_0".equals(tag)) {
            return new ActivityTeamBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATA: {
          if ("layout/activity_user_data_0".equals(tag)) {
            return new ActivityUserDataBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONUPDATE: {
          if ("layout/activity_version_update_0".equals(tag)) {
            return new ActivityVersionUpdateBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWIMGHINT: {
          if ("layout/dialog_show_img_hint_0".equals(tag)) {
            return new DialogShowImgHintBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_img_hint is invalid. Received: " + tag);
        }
        // Fragment and dialog layouts take the same path as activity layouts. Only the internal
        // number and the tag decide which binding is built.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Every call constructs a new binding object. Nothing is cached between calls, so binding
        // the same view twice yields two separate instances.
        case  LAYOUT_ITEMHOMEDYNAMIC2: {
          if ("layout/item_home_dynamic2_0".equals(tag)) {
            return new ItemHomeDynamic2BindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_dynamic2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITENEWUSER: {
          if ("layout/item_invite_new_user_0".equals(tag)) {
            return new ItemInviteNewUserBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERUPDATE: {
          if ("layout/item_member_update_0".equals(tag)) {
            return new ItemMemberUpdateBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINECHARGERECORD: {
          if ("layout/item_offlinecharge_record_0".equals(tag)) {
            return new ItemOfflinechargeRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offlinecharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAM: {
          if ("layout/item_team_0".equals(tag)) {
            return new ItemTeamBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        // This is the last case, internal number 37. An internal number without a case would leave
        // the switch and reach the null return below.
        case  LAYOUT_LAYOUTMULTI: {
          if ("layout/layout_multi_0".equals(tag)) {
            return new LayoutMultiBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_multi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the table, since every number from 1 to 37 has a
    // case that returns or throws.
    return null;
  }

  /**
   * Variant that takes several root views. A null or empty array returns null at once. For a known
   * layoutId only the tag of views[0] is checked, and a null tag throws. Every other path returns
   * null, because no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. The remaining views are not examined at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into its R.layout id, the reverse of the tag checks in getDataBinder. A
   * null tag returns 0 without touching the map, so InnerLayoutIdLookup stays uninitialized. Any
   * tag the map doesn't hold also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map
    // is built on the first call with a non-null tag. Example: "layout/item_team_0" gives
    // R.layout.item_team, while "layout/item_team_1" gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a numeric id in InnerBrLookup. Ids 0 to 19 have names,
   * and any other id, negative ones included, gives null because SparseArray.get returns null for
   * a missing key. Example: 11 gives "model".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding the base adapters mapper of the data binding
   * library followed by four mappers from other packages. Its five entries match the initial
   * capacity. Neither the list nor the mapper instances are cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velledor.biz_common.DataBinderMapperImpl());
    result.add(new com.velledor.ecommerce.DataBinderMapperImpl());
    result.add(new com.zenvavia.common.DataBinderMapperImpl());
    result.add(new com.module.commonlogin.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class delays building it until convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of ids put below, 0 through 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all". The other nineteen names are listed in alphabetical order with
      // consecutive ids, so each id equals that name's position in the order.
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
      // Id 19 is the last entry, so ids of 20 and above have no name and yield null.
      sKeys.put(19, "sn");
    }
  }

  /**
   * The tag-to-layout map uses the same nested-class arrangement, so it is built only when
   * getLayoutId first looks up a non-null tag. A HashMap with initial capacity 37 rounds up to 64
   * buckets, with a resize threshold of 48 at the default load factor, so the 37 entries never
   * cause a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the literal that getDataBinder compares against for that layout, and each
      // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number. A
      // view's tag passed through getLayoutId therefore gives the layoutId under which
      // getDataBinder accepts that same tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_auth_info_0", R.layout.activity_auth_info);
      sKeys.put("layout/activity_authimg_0", R.layout.activity_authimg);
      sKeys.put("layout/activity_cloud_0", R.layout.activity_cloud);
      sKeys.put("layout/activity_cloud_details_0", R.layout.activity_cloud_details);
      sKeys.put("layout/activity_cloud_order_0", R.layout.activity_cloud_order);
      sKeys.put("layout/activity_cloud_stock_0", R.layout.activity_cloud_stock);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_member_update_0", R.layout.activity_member_update);
      sKeys.put("layout/activity_my_assets_0", R.layout.activity_my_assets);
      sKeys.put("layout/activity_my_higner_level_0", R.layout.activity_my_higner_level);
      sKeys.put("layout/activity_my_wx_card_0", R.layout.activity_my_wx_card);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_offline_charge_0", R.layout.activity_offline_charge);
      sKeys.put("layout/activity_offlinecharge_result_0", R.layout.activity_offlinecharge_result);
      sKeys.put("layout/activity_performance_0", R.layout.activity_performance);
      sKeys.put("layout/activity_pick_up_0", R.layout.activity_pick_up);
      sKeys.put("layout/activity_psw_set_0", R.layout.activity_psw_set);
      sKeys.put("layout/activity_set_name_0", R.layout.activity_set_name);
      sKeys.put("layout/activity_set_pay_password_0", R.layout.activity_set_pay_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_stock_0", R.layout.activity_stock);
      sKeys.put("layout/activity_team_0", R.layout.activity_team);
      sKeys.put("layout/activity_user_data_0", R.layout.activity_user_data);
      sKeys.put("layout/activity_version_update_0", R.layout.activity_version_update);
      sKeys.put("layout/dialog_show_img_hint_0", R.layout.dialog_show_img_hint);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_home_dynamic2_0", R.layout.item_home_dynamic2);
      sKeys.put("layout/item_invite_new_user_0", R.layout.item_invite_new_user);
      sKeys.put("layout/item_member_update_0", R.layout.item_member_update);
      sKeys.put("layout/item_offlinecharge_record_0", R.layout.item_offlinecharge_record);
      sKeys.put("layout/item_team_0", R.layout.item_team);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      // This is the last of the 37 entries. All keys are distinct, so no put overwrites an earlier
      // one.
      sKeys.put("layout/layout_multi_0", R.layout.layout_multi);
    }
  }
}
