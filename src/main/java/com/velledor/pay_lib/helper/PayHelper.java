/*
 * A shared singleton that starts a payment of the given type and stores the result listener on
 * itself. WeChat requests are built from PayBean fields and handed to the WeChat app. Alipay runs
 * PayTask on a background thread and reports on the main thread.
 */
package com.velledor.pay_lib.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * WeChat pay and Alipay; the result goes to the listener (WeChat's through WXPayEntryActivity).
 */
public class PayHelper {
    public static final int WECHATPAY = 1;
    public static final int ALIPAY = 2;

    public static final int PAY_CANCEL = 1;
    public static final int PAY_ERROR = 2;

    public static final PayHelper instance = new PayHelper();

    public String WX_appid = "";

    public PayResultListener listener;

    public static PayHelper getInstance() {
        return instance;
    }

    public static int getWECHATPAY() {
        return WECHATPAY;
    }

    public static int getALIPAY() {
        return ALIPAY;
    }

    public void pay(Activity activity, int type, PayBean payBean, PayResultListener listener) {
        this.listener = listener;
        // Any type other than WECHATPAY or ALIPAY does nothing, and the listener is never called.
        if (type == WECHATPAY) {
            wxPay(activity, payBean);
        } else if (type == ALIPAY) {
            aliPay(activity, payBean);
        }
    }

    private void wxPay(Activity activity, PayBean payBean) {
        WX_appid = payBean.getAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_appid, false);
        // Without the WeChat app, the error is reported at once and no request is sent.
        if (!api.isWXAppInstalled()) {
            listener.payError(PAY_ERROR, "您还未安装微信app");
            return;
        }
        api.registerApp(WX_appid);
        PayReq req = new PayReq();
        req.appId = WX_appid;
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimeStamp();
        req.packageValue = "Sign=WXPay";
        req.sign = payBean.getSign();
        // A true return only means the request was handed over; the outcome arrives later, outside
        // this class.
        if (!api.sendReq(req)) {
            listener.payError(PAY_ERROR, "微信支付失败");
        }
    }

    private void aliPay(final Activity activity, final PayBean payBean) {
        // Captured now, so a later pay call that replaces the listener field does not redirect
        // this result.
        final PayResultListener resultListener = listener;
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until Alipay finishes, which is why it runs off the main thread; the
            // handler posts the outcome back to the main looper.
            Map<String, String> result = new PayTask(activity).payV2(payBean.getPayData(), true);
            final String status = result.get("resultStatus");
            final String memo = result.get("memo");
            handler.post(() -> {
                // Alipay status 9000 is success and 6001 is user cancel. Anything else is an error
                // carrying the memo, or a default message when the memo is empty.
                if ("9000".equals(status)) {
                    resultListener.paySuccess();
                } else if ("6001".equals(status)) {
                    resultListener.payError(PAY_CANCEL, "支付取消");
                } else {
                    resultListener.payError(PAY_ERROR, memo == null || memo.isEmpty() ? "支付失败" : memo);
                }
            });
        }).start();
    }
}
