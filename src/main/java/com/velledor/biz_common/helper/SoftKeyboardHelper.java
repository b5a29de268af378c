/*
 * Static helpers for the soft keyboard. isSoftShowing infers whether the keyboard is open by
 * comparing the window's visible frame with the screen height, and the other two show or hide the
 * keyboard for a given view through InputMethodManager.
 */
package com.velledor.biz_common.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.zenvavia.common.utils.DensityUtils;

/**
 * <p>Description  : 软键盘处理帮助类.</p>
 */
public class SoftKeyboardHelper {

    /**
     * 判断软键盘是否弹出
     */
    public static boolean isSoftShowing(Window window) {
        //获取当前屏幕可见区域
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);

        //获取屏幕的高度
        float screenHeight = DensityUtils.getWindowHeight();

        // The keyboard counts as shown when more than a fifth of the screen lies below the visible
        // frame. With a 2000 px screen and a visible bottom at 1200, 800 > 400 gives true, while a
        // 100 px bar at the bottom gives false.
        return screenHeight - rect.bottom > screenHeight / 5;
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     */
    public static void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is attempted only while the input method is active, and uses the view's
        // application window token, so any view in that window works.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
