/*
 * Shows short toasts with the app-wide context from ComponentHolder, so no Activity is needed; the
 * resource overload resolves the string first.
 */
package com.zenvavia.common.utils;

import android.widget.Toast;

import com.zenvavia.common.component.ComponentHolder;

public class ToastUtil {
    public static void toast(String msg) {
        Toast.makeText(ComponentHolder.getAppComponent().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        toast(ComponentHolder.getAppComponent().getContext().getString(resId));
    }
}
