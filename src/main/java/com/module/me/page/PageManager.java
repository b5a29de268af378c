/*
 * Static entry points for the "me" pages: the address page, the user agreement in a shared web
 * view, clearing caches, the password-code page, and app-market updates. Most calls take the
 * application context from ComponentHolder, so only the market popup needs a caller's context.
 * appUpdate feeds appDetail: the market the user picks becomes the app the intent is sent to.
 */
package com.module.me.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.example.me.R;
import com.velledor.ecommerce.page.address.AddressActivity;
import com.zenvavia.common.base.BasePageModel;
import com.zenvavia.common.base.CommonWebViewActivity;
import com.zenvavia.common.bean.AppInfo;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.data.DataHolder;
import com.zenvavia.common.utils.AppUtils;
import com.zenvavia.common.utils.FileManager;
import com.zenvavia.common.utils.ResourceUtil;
import com.zenvavia.common.utils.ToastUtil;
import com.module.me.dialog.AppStoreBottomPopup;
import com.module.me.page.setpwd.SendPwdCodeModel;

import java.util.List;

public class PageManager {

    public static void startAddress(Activity activity) {
        AddressActivity.Companion.start(activity);
    }


    public static void startUserAgreement() {
        // The web view page reads its address from DataHolder under "url", so this save must
        // happen before startAct.
        DataHolder.getInstance().save("url", "https://shop.example/app/userAgreement");
        CommonWebViewActivity.startAct(ComponentHolder.getAppComponent().getContext(), 1, ResourceUtil.getString(R.string.me_user_agreement), false);
    }

    public static void clearCache() {
        Context context = ComponentHolder.getAppComponent().getContext();
        FileManager.deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null even when the state reads mounted; deleteDir
            // then does nothing.
            FileManager.deleteDir(context.getExternalCacheDir());
        }
    }

    public static void startSendPwdCode(Context context) {
        SendPwdCodeModel modelData = new SendPwdCodeModel();
        // makeData fills the rows and returns the same instance, so start runs on a fully built
        // page.
        BasePageModel pageModel = modelData.makeData();
        pageModel.start(context, "");
    }


    /**
     * 应用更新，跳转到应用商店进行更新
     **/
    public static void appUpdate(Context context) {
        List<AppInfo> appMarkets = AppUtils.getInstallAppMarkets(ComponentHolder.getAppComponent().getContext());
        // A null or empty list shows the toast instead of an empty popup.
        if (appMarkets != null && appMarkets.size() > 0) {
            AppStoreBottomPopup bottomPopup = new AppStoreBottomPopup(context, appMarkets, index -> {
                // index is the tapped position in the same list the popup shows.
                appDetail(appMarkets.get(index).getPackageName());
            });
            bottomPopup.showPopupWindow();
        } else {
            ToastUtil.toast("未检测到应用市场");
        }
    }

    /**
     * 跳转应用商店详情
     */
    public static void appDetail(String packageName) {
        try {
            // The URI always names this app's own package; packageName only chooses which market
            // app receives the intent.
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageName(ComponentHolder.getAppComponent().getContext()));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With an empty packageName any handler of market links may open it.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            //在新任务中打开应用市场
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An application context is not an Activity, which is why FLAG_ACTIVITY_NEW_TASK is
            // added above.
            ComponentHolder.getAppComponent().getContext().startActivity(intent);
        } catch (Exception e) {
            // 如果手机上没安装应用商店，会进入异常
            ToastUtil.toast("无法打开应用市场");
        }
    }
}
