/*
 * Reports the app version, a device id built from Build fields, the device brand and model, and
 * the current network type, and hides the soft keyboard.
 */
package com.zenvavia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zenvavia.common.component.ComponentHolder;

import java.util.UUID;

public class SystemUtil {
    public static String getAppVersionName() {
        return AppUtils.getVersionName(ComponentHolder.getAppComponent().getContext());
    }

    /**
     * 由设备信息生成的固定 id
     */
    public static String getUniquePsuedoID() {
        // This is string concatenation, not addition: "35" followed by the last digit of each of
        // six Build string lengths. Lengths 12, 7, 5, 6, 9 and 10 give "35275690".
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // The hashes of that string and of the build fingerprint become the two UUID halves. The
        // id is therefore the same across installs and is shared by devices with identical builds.
        return new UUID(devIDShort.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * WIFI / MOBILE / NONE
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, such as Ethernet, reports MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static void hideSoftInput(Context context) {
        // Only an Activity has a window to take a token from; other contexts do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's token still identifies the window.
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
