/*
 * Answers connectivity questions from the active network reported by ConnectivityManager. Any
 * failure to get that information, including a missing service or an exception, counts as not
 * connected.
 */
package com.zenvavia.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 检测网络是否连接
     */
    public static boolean isConnected(Context context) {
        final NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 检测wifi网络是否连接
     */
    public static boolean isWifiConnected(Context context) {
        final NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
        if (activeNetworkInfo == null) {
            return false;
        }
        // Both the Wi-Fi type and the connected state must hold, so an active Wi-Fi network that
        // is still connecting returns false.
        return activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected();
    }

    /**
     * 获取当前活动的网络信息，获取失败时返回null
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            final ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return null;
            }
            return cm.getActiveNetworkInfo();
        } catch (Exception ignored) {
            return null;
        }
    }
}
