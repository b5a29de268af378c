/*
 * Looks up the status bar height and pushes a view's content down below the status bar.
 */
package com.zenvavia.common.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StatusbarUtil {
    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }

    /**
     * 沉浸式状态栏下给 view 加上状态栏高度的顶部间距
     */
    public static void setPaddingSmart(Context context, View view) {
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A fixed positive height grows by the same amount so the content area keeps its size: 150
        // px becomes 210 px with a 60 px bar. match_parent and wrap_content heights are left
        // alone, and each call adds the height again.
        if (lp != null && lp.height > 0) {
            lp.height += height;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
