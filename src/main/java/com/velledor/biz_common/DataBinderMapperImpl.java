/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * library. A caller can resolve a root view's tag to a layout id with getLayoutId, then pass that
 * id and the view to getDataBinder. getDataBinder translates the layout id into a small internal
 * number, checks the view's tag, and constructs the matching binding. The two nested lookup tables
 * and the static map are read-only after class initialisation. collectDependencies lists the
 * mappers of other modules, so layouts and binding ids declared elsewhere can be resolved through
 * them as well.
 */
package com.velledor.biz_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.databinding.ActivityAntiFakeBindingImpl;
import com.velledor.biz_common.databinding.ActivityAntiFakeResultBindingImpl;
import com.velledor.biz_common.databinding.ActivityNewCardBindingImpl;
import com.velledor.biz_common.databinding.ActivityPaySuccessBindingImpl;
import com.velledor.biz_common.databinding.ActivityRealnameAuthBindingImpl;
import com.velledor.biz_common.databinding.ActivityRealnameAuthInfoBindingImpl;
import com.velledor.biz_common.databinding.ActivityTemplateBindingImpl;
import com.velledor.biz_common.databinding.ActivityWithdrawResultBindingImpl;
import com.velledor.biz_common.databinding.DialogKnowBindingImpl;
import com.velledor.biz_common.databinding.DialogRealnameAuthBindingImpl;
import com.velledor.biz_common.databinding.FragmentTemplateBindingImpl;
import com.velledor.biz_common.databinding.ItemMiaoshaHeadBindingImpl;
import com.velledor.biz_common.databinding.ItemTemplateTabBindingImpl;
import com.velledor.biz_common.databinding.ItemWithdrawRecordBindingImpl;
import com.velledor.biz_common.databinding.PopMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only layouts listed in INTERNAL_LAYOUT_ID_LOOKUP get a binding here; any other layout id yields
 * null, leaving it to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers run from 1 to 15 and must stay distinct and positive, because 0 is what
     * SparseIntArray.get returns for an unregistered layout and getDataBinder reads 0 as "not
     * ours".
     */
    private static final int LAYOUT_ACTIVITYANTIFAKE = 1;

    private static final int LAYOUT_ACTIVITYANTIFAKERESULT = 2;

    private static final int LAYOUT_ACTIVITYNEWCARD = 3;

    private static final int LAYOUT_ACTIVITYPAYSUCCESS = 4;

    private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 5;

    private static final int LAYOUT_ACTIVITYREALNAMEAUTHINFO = 6;

    private static final int LAYOUT_ACTIVITYTEMPLATE = 7;

    private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 8;

    private static final int LAYOUT_DIALOGKNOW = 9;

    private static final int LAYOUT_DIALOGREALNAMEAUTH = 10;

    private static final int LAYOUT_FRAGMENTTEMPLATE = 11;

    private static final int LAYOUT_ITEMMIAOSHAHEAD = 12;

    private static final int LAYOUT_ITEMTEMPLATETAB = 13;

    private static final int LAYOUT_ITEMWITHDRAWRECORD = 14;

    private static final int LAYOUT_POPMSG = 15;

    /**
     * Sized for the 15 layouts; adding a layout needs a new constant, a put below, a switch case
     * and an entry in InnerLayoutIdLookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Keys are the R.layout resource ids and values are the internal numbers above, so the
        // switch can use compile-time constants instead of resource ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_fake, LAYOUT_ACTIVITYANTIFAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_fake_result, LAYOUT_ACTIVITYANTIFAKERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_card, LAYOUT_ACTIVITYNEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_auth_info, LAYOUT_ACTIVITYREALNAMEAUTHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_know, LAYOUT_DIALOGKNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_realname_auth, LAYOUT_DIALOGREALNAMEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miaosha_head, LAYOUT_ITEMMIAOSHAHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_tab, LAYOUT_ITEMTEMPLATETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_msg, LAYOUT_POPMSG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.pop_msg looks up to 15, which selects the LAYOUT_POPMSG case; an
        // unknown id looks up to 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is expected on the layout's root view, and it must match the exact
            // "layout/<name>_0" string for that layout before a binding is built.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root view has no tag is treated as an error, not as a
                // miss, so it throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYANTIFAKE: {
                    // Comparing the literal with equals keeps a non-String tag from matching, and
                    // such a tag falls through to the IllegalArgumentException.
                    if ("layout/activity_anti_fake_0".equals(tag)) {
                        return new ActivityAntiFakeBindingImpl(component, view);
                    }
                    // Each case either returns a binding or throws, so control reaches the final
                    // return null only for layouts that are not registered.
                    throw new IllegalArgumentException("The tag for activity_anti_fake is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYANTIFAKERESULT: {
                    if ("layout/activity_anti_fake_result_0".equals(tag)) {
                        return new ActivityAntiFakeResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anti_fake_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWCARD: {
                    if ("layout/activity_new_card_0".equals(tag)) {
                        return new ActivityNewCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYSUCCESS: {
                    if ("layout/activity_pay_success_0".equals(tag)) {
                        return new ActivityPaySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALNAMEAUTH: {
                    if ("layout/activity_realname_auth_0".equals(tag)) {
                        return new ActivityRealnameAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realname_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREALNAMEAUTHINFO: {
                    if ("layout/activity_realname_auth_info_0".equals(tag)) {
                        return new ActivityRealnameAuthInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_realname_auth_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEMPLATE: {
                    if ("layout/activity_template_0".equals(tag)) {
                        return new ActivityTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
                    if ("layout/activity_withdraw_result_0".equals(tag)) {
                        return new ActivityWithdrawResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGKNOW: {
                    if ("layout/dialog_know_0".equals(tag)) {
                        return new DialogKnowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_know is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREALNAMEAUTH: {
                    if ("layout/dialog_realname_auth_0".equals(tag)) {
                        return new DialogRealnameAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_realname_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTEMPLATE: {
                    if ("layout/fragment_template_0".equals(tag)) {
                        return new FragmentTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMIAOSHAHEAD: {
                    if ("layout/item_miaosha_head_0".equals(tag)) {
                        return new ItemMiaoshaHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_miaosha_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTEMPLATETAB: {
                    if ("layout/item_template_tab_0".equals(tag)) {
                        return new ItemTemplateTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_template_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAWRECORD: {
                    if ("layout/item_withdraw_record_0".equals(tag)) {
                        return new ItemWithdrawRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
                }
                case  LAYOUT_POPMSG: {
                    if ("layout/pop_msg_0".equals(tag)) {
                        return new PopMsgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_msg is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Handles a layout whose inflation yields several root views; the tag is read only from the
     * first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a registered layout with an untagged first view
                // throws.
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so for any registered layout with a tagged first view this
            // method returns null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here is what first initialises InnerLayoutIdLookup, so the map is built on
        // the first call and not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Each call builds new mapper instances instead of reusing shared ones.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper of another module is included so that its layouts and binding ids can be
        // resolved through this module's dependency list.
        result.add(new com.zenvavia.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names of the binding variable ids, from 0 for "_all" through 10; as a nested class
     * it is initialised only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 11 matches the eleven ids from 0 to 10.
         */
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
     * Maps each root view tag string to its layout resource id and must hold the same 15 layouts
     * as INTERNAL_LAYOUT_ID_LOOKUP, each with the same tag string the getDataBinder switch checks.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // Each key has the form "layout/<layout name>_0", the same string compared against the
            // view tag in getDataBinder.
            sKeys.put("layout/activity_anti_fake_0", R.layout.activity_anti_fake);
            sKeys.put("layout/activity_anti_fake_result_0", R.layout.activity_anti_fake_result);
            sKeys.put("layout/activity_new_card_0", R.layout.activity_new_card);
            sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
            sKeys.put("layout/activity_realname_auth_0", R.layout.activity_realname_auth);
            sKeys.put("layout/activity_realname_auth_info_0", R.layout.activity_realname_auth_info);
            sKeys.put("layout/activity_template_0", R.layout.activity_template);
            sKeys.put("layout/activity_withdraw_result_0", R.layout.activity_withdraw_result);
            sKeys.put("layout/dialog_know_0", R.layout.dialog_know);
            sKeys.put("layout/dialog_realname_auth_0", R.layout.dialog_realname_auth);
            sKeys.put("layout/fragment_template_0", R.layout.fragment_template);
            sKeys.put("layout/item_miaosha_head_0", R.layout.item_miaosha_head);
            sKeys.put("layout/item_template_tab_0", R.layout.item_template_tab);
            sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
            sKeys.put("layout/pop_msg_0", R.layout.pop_msg);
        }
    }
}
