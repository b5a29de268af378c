/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for this module's fourteen layouts. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number, which picks a switch case. That case checks
 * the root view's tag against the layout's expected tag before constructing the binding.
 * getLayoutId goes the reverse way, from tag to layout id, and convertBrIdToString maps variable
 * ids to names, while collectDependencies lists further mappers consulted alongside this one.
 */
package com.module.commonlogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.commonlogin.databinding.ActivityBindPhoneBindingImpl;
import com.module.commonlogin.databinding.ActivityCodeLoginBindingImpl;
import com.module.commonlogin.databinding.ActivityForgetPwdBindingImpl;
import com.module.commonlogin.databinding.ActivityInviteCodeBindingImpl;
import com.module.commonlogin.databinding.ActivityLoginBindingImpl;
import com.module.commonlogin.databinding.ActivityLoginMainBindingImpl;
import com.module.commonlogin.databinding.ActivityPhoneCodeLoginBindingImpl;
import com.module.commonlogin.databinding.ActivityPwdLoginBindingImpl;
import com.module.commonlogin.databinding.ActivityPwdloginWithFragmentBindingImpl;
import com.module.commonlogin.databinding.ActivitySelectAreaBindingImpl;
import com.module.commonlogin.databinding.ActivitySettingPwdBindingImpl;
import com.module.commonlogin.databinding.DialogAgreementBindingImpl;
import com.module.commonlogin.databinding.FragmentPwdLoginBindingImpl;
import com.module.commonlogin.databinding.ItemAreaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this module does not own; the values need only be distinct and match the switch
   * cases below.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 2;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 3;

  private static final int LAYOUT_ACTIVITYINVITECODE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 6;

  private static final int LAYOUT_ACTIVITYPHONECODELOGIN = 7;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 8;

  private static final int LAYOUT_ACTIVITYPWDLOGINWITHFRAGMENT = 9;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 10;

  private static final int LAYOUT_ACTIVITYSETTINGPWD = 11;

  private static final int LAYOUT_DIALOGAGREEMENT = 12;

  private static final int LAYOUT_FRAGMENTPWDLOGIN = 13;

  private static final int LAYOUT_ITEMAREA = 14;

  /**
   * Keyed by R.layout resource id and valued by the local number; the capacity of 14 matches the
   * fourteen put calls, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout needs an entry here, a new constant, a switch case and a tag entry in
    // InnerLayoutIdLookup, or the layout falls through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code_login, LAYOUT_ACTIVITYPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_login, LAYOUT_ACTIVITYPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwdlogin_with_fragment, LAYOUT_ACTIVITYPWDLOGINWITHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pwd, LAYOUT_ACTIVITYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd_login, LAYOUT_FRAGMENTPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
  }

  /**
   * Builds the binding for a single-root layout and returns null when layoutId is not one of this
   * module's layouts, leaving that layout to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: an unknown id gives 0 from the lookup, skips this block and returns null;
    // R.layout.item_area gives 14 and reaches the LAYOUT_ITEMAREA case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout throws instead of returning null, so a root view that
      // lacks its tag fails here rather than quietly yielding no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // The tag must equal this exact string, including the _0 suffix used in
          // InnerLayoutIdLookup; equals is called on the literal, so a tag that is not a String
          // simply fails the match.
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          // A known layout whose root tag differs is rejected, with the received tag in the
          // message, instead of falling back to null; every case below follows the same
          // check-then-construct pattern.
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODELOGIN: {
          if ("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECODE: {
          if ("layout/activity_invite_code_0".equals(tag)) {
            return new ActivityInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODELOGIN: {
          if ("layout/activity_phone_code_login_0".equals(tag)) {
            return new ActivityPhoneCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDLOGIN: {
          if ("layout/activity_pwd_login_0".equals(tag)) {
            return new ActivityPwdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDLOGINWITHFRAGMENT: {
          if ("layout/activity_pwdlogin_with_fragment_0".equals(tag)) {
            return new ActivityPwdloginWithFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwdlogin_with_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAREA: {
          if ("layout/activity_select_area_0".equals(tag)) {
            return new ActivitySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPWD: {
          if ("layout/activity_setting_pwd_0".equals(tag)) {
            return new ActivitySettingPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPWDLOGIN: {
          if ("layout/fragment_pwd_login_0".equals(tag)) {
            return new FragmentPwdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new ItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside INTERNAL_LAYOUT_ID_LOOKUP, because the switch has a case for
    // every local number in that table and each case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: after rejecting a null or empty array it reads only the first view's tag
   * and throws if a known layout's first view has no tag; otherwise it returns null, as no case
   * here constructs a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag such as layout/item_area_0 to its R.layout id; null tags and
   * unknown tags both yield 0, so 0 signals no match, and the Integer is unboxed only after its
   * null check.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId in InnerBrLookup, for example 7 gives model; ids
   * with no entry give null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers, the data binding library's base-adapters mapper and the mappers
   * of two other modules, so their layouts and variables can be resolved as well; a new list is
   * built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velledor.biz_common.DataBinderMapperImpl());
    result.add(new com.zenvavia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is built only when convertBrIdToString first touches
   * it; it holds eleven names at ids 0 to 10.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "childClick");
      sKeys.put(2, "headerModel");
      sKeys.put(3, "imgBack");
      sKeys.put(4, "imgFront");
      sKeys.put(5, "itemClick");
      sKeys.put(6, "listener");
      sKeys.put(7, "model");
      sKeys.put(8, "pagemodel");
      sKeys.put(9, "positionModel");
      sKeys.put(10, "sn");
    }
  }

  /**
   * Nested holder, built on the first getLayoutId call; its keys are the same tag strings that
   * getDataBinder checks, and each value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a
   * local number.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_phone_code_login_0", R.layout.activity_phone_code_login);
      sKeys.put("layout/activity_pwd_login_0", R.layout.activity_pwd_login);
      sKeys.put("layout/activity_pwdlogin_with_fragment_0", R.layout.activity_pwdlogin_with_fragment);
      sKeys.put("layout/activity_select_area_0", R.layout.activity_select_area);
      sKeys.put("layout/activity_setting_pwd_0", R.layout.activity_setting_pwd);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/fragment_pwd_login_0", R.layout.fragment_pwd_login);
      sKeys.put("layout/item_area_0", R.layout.item_area);
    }
  }
}
