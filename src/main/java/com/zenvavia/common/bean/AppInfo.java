/*
 * Immutable holder for an app's name, icon and package name; the Drawable is kept by reference, so
 * the same instance is shared with whoever built it.
 */
package com.zenvavia.common.bean;

import android.graphics.drawable.Drawable;

public class AppInfo {
    private final String appName;
    private final Drawable appIcon;
    private final String packageName;

    public AppInfo(String appName, Drawable appIcon, String packageName) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getPackageName() {
        return packageName;
    }
}
