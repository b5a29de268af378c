/*
 * Builds the network requests for the login flows. Each public factory fills an ArrayMap of
 * request parameters, picks an endpoint from HttpUrls and a response class, and passes them with
 * the caller's callback to NetWorkHelper through the private getSubscription helper. The returned
 * rx Subscription can be unsubscribed to drop the request, and the result reaches the caller
 * through OnRequestCallBack. Several factories share a name and differ only in their parameters,
 * so overload resolution decides which keys go out, for example smsType or type, smsCode or code.
 */
package com.module.commonlogin.http;

import android.util.ArrayMap;

import com.velledor.biz_common.bean.UserInfo;
import com.zenvavia.common.helper.NetWorkHelper;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.module.commonlogin.bean.AreaBean;
import com.module.commonlogin.bean.CodeBean;

import java.io.File;
import java.util.List;

import rx.Subscription;

public class NetSubscription {
    /**
     * SMS purpose codes sent as smsType. The values jump from 4 to 6, so they cannot be used as
     * contiguous indices.
     */
    public static final int CODETYPE_LOGIN = 1;//登录
    public static final int CODETYPE_REG = 2;//注册
    public static final int CODETYPE_BINDWX = 3;//微信绑定手机号
    public static final int CODETYPE_FGPW = 4;//忘记密码
    public static final int CODETYPE_PAY_PASSWORD = 6;//修改交易密码

    public static final int LOGINTYPE_CODE = 4;//验证码登陆
    public static final int LOGINTYPE_PWD = 2;//密码登陆
    public static final int LOGINTYPE_WX = 3;//微信登陆

    /**
     * Sends only smsType and mobile. smsType is expected to be one of the CODETYPE_ values, and
     * the reply is typed as CodeBean.
     */
    public static Subscription getAuthcodeSubscription(String phone, int smsType, OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smsType", smsType);
        params.put("mobile", phone);
        return getSubscription(HttpUrls.authcode, params, CodeBean.class, callBack);
    }

    ////发送验证码, 修改绑定
    public static Subscription getAuthcodeSubscription(String phone, int smsType, int isConfirm, OnRequestCallBack callBack) {
        // Same request as the two-key version, with isConfirm added as a third key.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smsType", smsType);
        params.put("mobile", phone);
        params.put("isConfirm", isConfirm);
        return getSubscription(HttpUrls.authcode, params, CodeBean.class, callBack);
    }


    //微信一键登陆注册
    public static Subscription getWXBingAndLoginLxSubscription(int smsType, String mobile, int isConfirm,String checkCode,String openId, OnRequestCallBack callBack) {
        // Posts to the checkCode endpoint rather than wxBindAndLogin. It sends the SMS code
        // together with openId and a fixed bindType of 1, and expects a UserInfo in reply.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smsType", smsType);
        params.put("mobile", mobile);
        params.put("isConfirm", isConfirm);
        params.put("smsCode", checkCode);
        params.put("openId", openId);
        params.put("bindType", 1);
        return getSubscription(HttpUrls.checkCode, params, UserInfo.class, callBack);
    }

    //检验验证码
    public static Subscription getCheckCodeSubscription(String phone,String checkCode,int smsType, OnRequestCallBack callBack) {
        // Sends the same three keys as getCheckCodeLoginSubscription to the same URL; the only
        // difference is the response class, ApiResponse here and UserInfo there.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("smsCode", checkCode);
        params.put("smsType", smsType);
        return getSubscription(HttpUrls.checkCode, params, ApiResponse.class, callBack);
    }

    //检验验证码并登录
    public static Subscription getCheckCodeLoginSubscription(String phone,String checkCode,int smsType, OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("smsCode", checkCode);
        params.put("smsType", smsType);
        return getSubscription(HttpUrls.checkCode, params, UserInfo.class, callBack);
    }

    //注册
    public static Subscription getRegisterSubscription(int smsType, String mobile, String checkCode,String password,String inviteCode, OnRequestCallBack callBack) {
        // The inviteCode is put in even when it is null or empty, so the server always receives
        // the key.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smsType", smsType);
        params.put("mobile", mobile);
        params.put("smsCode", checkCode);
        params.put("password", password);
        params.put("inviteCode", inviteCode);
        return getSubscription(HttpUrls.register, params, UserInfo.class, callBack);
    }

    public static Subscription getPwdSubmitSubscription(int smsType, String mobile,
                                                        String smsCode, String psd, OnRequestCallBack callBack) {
        // Uses the same keys as registration minus inviteCode and targets pwdsubmit; the reply is
        // typed as UserInfo.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smsType", smsType);
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("password", psd);
        return getSubscription(HttpUrls.pwdsubmit, params, UserInfo.class, callBack);
    }


    public static Subscription getPwdLoginSubscription(String mobile, String psd, OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("password", psd);
        return getSubscription(HttpUrls.login, params, UserInfo.class, callBack);
    }

    //微信注册
    public static Subscription getWXRegisteredSubscription(int smsType,String mobile, String checkCode, String psd,String inviteCode,String openId, OnRequestCallBack callBack) {
        // Same keys as getRegisterSubscription plus bindType 1 and openId, posted to the same
        // register URL.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smsType", smsType);
        params.put("mobile", mobile);
        params.put("smsCode", checkCode);
        params.put("password", psd);
        params.put("inviteCode", inviteCode);
        params.put("bindType", 1);
        params.put("openId", openId);
        return getSubscription(HttpUrls.register, params, UserInfo.class, callBack);
    }


    ////发送验证码
    public static Subscription getAuthcodeSubscription(String phone, int smsType,String areaCode, OnRequestCallBack callBack) {
        // This overload sends the purpose under the key type instead of smsType, and adds
        // areaCode. Because areaCode is a String, a call of (phone, int, String, callback)
        // resolves here, while (phone, int, int, callback) resolves to the isConfirm overload.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("type", smsType);
        params.put("areaCode", areaCode);
        return getSubscription(HttpUrls.authcode, params, CodeBean.class, callBack);
    }


    public static Subscription getModifyPwdSubscription(String phone,String psd, OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("password", psd);
        return getSubscription(HttpUrls.modifyPwd, params, ApiResponse.class, callBack);
    }


    ////注册
    public static Subscription getRegisterSubscription(String phone, String code, String inviteCode, OnRequestCallBack callBack) {
        // Uses the key code instead of smsCode and sends no smsType.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("inviteCode", inviteCode);
        return getSubscription(HttpUrls.register, params, UserInfo.class, callBack);
    }

    //检验验证码
    public static Subscription getCheckCodeSubscription(String phone,String code, String type, OnRequestCallBack callBack) {
        // Only mobile and code go into the request; the type argument is not added to params.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        return getSubscription(HttpUrls.checkCode, params, ApiResponse.class, callBack);
    }

    ////验证码登陆
    public static Subscription getCodeLoginSubscription(String phone,String code, OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        // Appending "" turns LOGINTYPE_CODE into the string "4" rather than the integer 4.
        params.put("type", LOGINTYPE_CODE+"");
        return getSubscription(HttpUrls.login, params, UserInfo.class, callBack);
    }



    ////区号列表
    public static Subscription getArealistSubscription(final int pageumber, final int pageSize, OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", pageumber);
        // A pageSize of 0 leaves limit out of the request. For example, (1, 0) sends only page=1,
        // while (2, 20) sends page=2 and limit=20.
        if (pageSize != 0) {
            params.put("limit", pageSize);
        }
        return getSubscription(HttpUrls.arealist, params, AreaBean.class, callBack);
    }

    ///微信登陆code
    public static Subscription getWXLoginSubscription(String code, OnRequestCallBack callBack) {
        // WeChat login sends only the authorization code and a bindType of 1.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", code);
        params.put("bindType", 1);
        return getSubscription(HttpUrls.wxLogin, params, UserInfo.class, callBack);
    }

    ///微信绑定并登陆
    public static Subscription getWXBingAndLoginSubscription(String mobile, String check_code, String tokenId,
                                                             int sureBind, String inviteCode, OnRequestCallBack callBack) {
        // This factory sends the keys code, tokenId and sureBind to wxBindAndLogin, unlike the
        // openId-based factories.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("code", check_code);
        params.put("tokenId", tokenId);
        params.put("sureBind", sureBind);
        params.put("inviteCode", inviteCode);
        return getSubscription(HttpUrls.wxBindAndLogin, params, UserInfo.class, callBack);
    }

    /**
     * Every public factory funnels through here, so NetWorkHelper's singleton is the one place
     * where requests are dispatched.
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> params, Class clazz, OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, params, clazz, callBack);
    }

    /**
     * Same delegation, with a list of files also passed to NetWorkHelper.
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> params, List<File> files, Class clazz, OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, params, files, clazz, callBack);
    }


}
