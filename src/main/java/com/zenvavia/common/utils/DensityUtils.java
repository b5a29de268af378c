/*
 * Converts units using the display metrics of the context from ComponentHolder's app component,
 * fetched again on every call.
 */
package com.zenvavia.common.utils;

import android.util.DisplayMetrics;

import com.zenvavia.common.component.ComponentHolder;

public class DensityUtils {
    private static DisplayMetrics metrics() {
        return ComponentHolder.getAppComponent().getContext().getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static float px2sp(float px) {
        return px / metrics().scaledDensity;
    }

    public static int getWindowHeight() {
        return metrics().heightPixels;
    }
}
