/*
 * App and package helpers: package name, version name, installed app markets and a numeric
 * comparison of dotted version strings.
 */
package com.zenvavia.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zenvavia.common.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup returns an empty string instead of throwing.
            return "";
        }
    }

    /**
     * 已安装的应用市场
     */
    public static List<AppInfo> getInstallAppMarkets(Context context) {
        PackageManager pm = context.getPackageManager();
        // Any activity that can handle a market details link for this app's package counts as a
        // market.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        List<AppInfo> markets = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            markets.add(new AppInfo(info.loadLabel(pm).toString(), info.loadIcon(pm), info.activityInfo.packageName));
        }
        return markets;
    }

    /**
     * 按点分的各段数字比较版本号：version1 小于、等于、大于 version2 分别返回 -1、0、1
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // Missing parts count as 0, so 1.2 and 1.2.0 compare equal. 1.10 against 1.9 returns 1
        // because each part compares as a number, not as text.
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int v1 = i < parts1.length ? parseInt(parts1[i]) : 0;
            int v2 = i < parts2.length ? parseInt(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 < v2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseInt(String s) {
        // Non-digits are stripped before parsing, so 3-beta reads as 3 and a part with no digits
        // reads as 0. A digit run beyond int range makes parseInt throw.
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
