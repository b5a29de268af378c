// Stands in for Umeng share's PlatformConfig (com.umeng.socialize), a service: the platform keys are accepted; with
// no platform app on the device they are never used.
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
