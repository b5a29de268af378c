/*
 * Starts a WeChat OAuth login: it registers the app id with the WeChat SDK and, if WeChat is
 * installed, sends an auth request for the user-info scope; otherwise it shows a toast. The auth
 * response arrives through the WeChat SDK's callback, outside this class.
 */
package com.velledor.biz_common.helper;

import android.content.Context;

import com.zenvavia.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class ThirdLoginHelper {
    public static String request_wx_binding = "";


    public static void toLoginByWeixin(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (iwxapi.isWXAppInstalled()) {
            SendAuth.Req sendAuthReq = new SendAuth.Req();
            sendAuthReq.scope = "snsapi_userinfo";
            // WeChat echoes the state value back in the auth response, where it can be compared
            // with this request.
            sendAuthReq.state = "wechat_sdk_demo_test_neng";
            iwxapi.sendReq(sendAuthReq);
        } else {
            ToastUtil.toast("您还未安装微信app");
        }
    }

    public static void toLoginByAlipay(Context context) {
    }

}
