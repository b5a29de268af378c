/*
 * Static slot for the AppComponent; getAppComponent returns null until setAppComponent has been
 * called.
 */
package com.zenvavia.common.component;

public class ComponentHolder {
    private static AppComponent sAppComponent;

    public static void setAppComponent(AppComponent appComponent) {
        sAppComponent = appComponent;
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
