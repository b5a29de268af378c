/*
 * Starts the zxing CaptureActivity for a QR scan once the camera and storage runtime permissions
 * are granted. The result comes back to the calling activity's onActivityResult with request code
 * NoRefreshRecyclerStaticActivity.RC_QR_SCAN.
 */
package com.velledor.biz_common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velledor.biz_common.bean.QrCodeBean;
import com.zenvavia.common.template.NoRefreshRecyclerStaticActivity;
import com.zenvavia.common.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.permission.AndPermission;

public final class QrCodeHelper {
    private QrCodeHelper() {
    }

    /**
     * 二维码扫码
     *
     * @param activity
     */
    public static void startScan(Activity activity) {
        // The scan activity is started only from onGranted; on denial the user just sees a toast
        // asking to enable the camera and storage permissions.
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(data -> activity.startActivityForResult(new Intent(activity, CaptureActivity.class),
                        NoRefreshRecyclerStaticActivity.RC_QR_SCAN))
                .onDenied(data -> ToastUtil.toast("请开启相机及存储权限")).start();
    }

    public static void handleScanResult(Context context, final QrCodeBean data) {
    }
}
