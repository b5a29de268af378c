/*
 * Activity base that shows and hides a lazily created loading dialog and can make the status bar
 * transparent with content drawn under it. The static show and dismiss helpers check the dialog
 * state first, so repeated calls do nothing, and BaseFragment reuses them. onDestroy hides the
 * dialog before the window goes away.
 */
package com.zenvavia.common.base;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有页面的基类：加载框与沉浸式状态栏
 */
public abstract class CommonActivity extends AppCompatActivity implements IBaseView {
    /**
     * 加载动画（Lottie，assets 中的文件名）
     */
    public static String animLoadingDrawable = "loading.json";

    private Dialog mProgressDialog;

    public abstract Dialog provideProgressDialog();

    @Override
    public void showLoading(boolean cancelable) {
        if (mProgressDialog == null) {
            // Built once on first use; later calls reuse the same instance.
            mProgressDialog = provideProgressDialog();
        }
        if (!isFinishing()) {
            show(mProgressDialog, cancelable);
        }
    }

    @Override
    public void hideLoading() {
        dismiss(mProgressDialog);
    }

    static void show(Dialog dialog, boolean cancelable) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(cancelable);
            dialog.show();
        }
    }

    static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下；isDark 时状态栏用深色字
     */
    protected void setStatusBar() {
        Window window = getWindow();
        // Translucent status must be cleared, and system bar backgrounds drawn, for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isDark()) {
            // The light status bar flag gives dark icons and text; isDark returns true by default.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    protected boolean isDark() {
        return true;
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
