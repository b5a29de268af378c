/*
 * Reads and writes the user record and the service phone number in the app's shared preferences.
 * The preferences are fetched through ComponentHolder on every call, so each read reflects the
 * latest saved value.
 */
package com.velledor.biz_common.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velledor.biz_common.bean.UserInfo;
import com.zenvavia.common.component.ComponentHolder;

/**
 * The logged-in user, kept as JSON in the app's shared preferences.
 */
public class UserUtil {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_SERVER_PHONE = "server_phone";

    private static SharedPreferences sp() {
        // There is no caching, so this assumes the app component is already set up whenever any
        // method here runs.
        return ComponentHolder.getAppComponent().getSp().getSharedPreferences();
    }

    public static boolean isLogined() {
        UserInfo userInfo = getUserInfo();
        // A user counts as logged in only when a record exists and its token is non-empty. A saved
        // record with an empty token reads as logged out.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUserToken());
    }

    public static UserInfo getUserInfo() {
        String json = sp().getString(KEY_USER_INFO, null);
        // Both a missing key and an empty stored string give null instead of an empty UserInfo.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // SharedPreferences treats a null value as removal, so saving null has the same effect as
        // removeUserInfo.
        sp().edit().putString(KEY_USER_INFO, userInfo == null ? null : new Gson().toJson(userInfo)).apply();
    }

    public static void removeUserInfo() {
        sp().edit().remove(KEY_USER_INFO).apply();
    }

    public static void savePhone(String phone) {
        sp().edit().putString(KEY_SERVER_PHONE, phone).apply();
    }

    public static String getServerPhone() {
        // This returns "" rather than null when no phone number has been saved.
        return sp().getString(KEY_SERVER_PHONE, "");
    }
}
