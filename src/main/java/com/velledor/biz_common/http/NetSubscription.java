/*
 * Static request factories for the app's server calls. Each method puts its arguments into a fresh
 * ArrayMap under the key names the endpoint expects, pairs the map with an HttpUrls address and a
 * response class, and passes all three to NetWorkHelper.INSTANCE.getSubscription. The returned rx
 * Subscription lets the caller unsubscribe, and results arrive through the OnRequestCallBack.
 * Requests without parameters still send an empty map rather than null. Only uploadImgs uses the
 * NetWorkHelper overload that also takes a file list.
 */
package com.velledor.biz_common.http;

import android.util.ArrayMap;

import com.velledor.biz_common.base.IpBean;
import com.velledor.biz_common.bean.AdListResponse;
import com.velledor.biz_common.bean.AddressListBean;
import com.velledor.biz_common.bean.AntiFakeResultBean;
import com.velledor.biz_common.bean.AuthInfoResultBean;
import com.velledor.biz_common.bean.BankCardInfo;
import com.velledor.biz_common.bean.BankListBean;
import com.velledor.biz_common.bean.BindBankBean;
import com.velledor.biz_common.bean.BuyerInfo;
import com.velledor.biz_common.bean.CommonBean;
import com.velledor.biz_common.bean.DepositBean;
import com.velledor.biz_common.bean.DepositSubmitResponseBean;
import com.velledor.biz_common.bean.FileInfo;
import com.velledor.biz_common.bean.InvestorsList;
import com.velledor.biz_common.bean.MyAssetsBean;
import com.velledor.biz_common.bean.MyBalBean;
import com.velledor.biz_common.bean.MySuperiorBean;
import com.velledor.biz_common.bean.TemplateBean;
import com.velledor.biz_common.bean.UploadFileInfoBean;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.bean.VelledorAcBalPayResponseBean;
import com.zenvavia.common.helper.NetWorkHelper;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.io.File;
import java.util.List;

import rx.Subscription;

public class NetSubscription {

    //首页模板
    public static Subscription getVelleDorIndexSubscription(OnRequestCallBack callBack) {
        // An empty map rather than null is passed, because every request goes through the same
        // parameter-map path.
        return getSubscription(HttpUrls.index, new ArrayMap<String, Object>(), TemplateBean.class, callBack);
    }

    //模板页面
    public static Subscription getMobilePageSubscription(int pageId, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // pageId is autoboxed to an Integer, so it enters the map as a number and not as a string.
        map.put("pageId", pageId);
        return getSubscription(HttpUrls.mobilePage, map, TemplateBean.class, callBack);
    }

    public static Subscription getUserInfoSubscription(OnRequestCallBack callBack) {
        // The response is parsed as UserInfo, the same type UserUtil keeps in preferences, though
        // this method stores nothing itself.
        return getSubscription(HttpUrls.userInfo, new ArrayMap<String, Object>(), UserInfo.class, callBack);
    }

    public static Subscription getMyAssetsSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.myAssets, new ArrayMap<String, Object>(), MyAssetsBean.class, callBack);
    }

    public static Subscription getMyBalSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.incomeBal, new ArrayMap<String, Object>(), MyBalBean.class, callBack);
    }

    public static Subscription getMySuperiorSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.mySuperiorInfo, new ArrayMap<String, Object>(), MySuperiorBean.class, callBack);
    }

    public static Subscription getCommonValueSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.commonValue, new ArrayMap<String, Object>(), CommonBean.class, callBack);
    }

    public static Subscription getIpSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.ip, new ArrayMap<String, Object>(), IpBean.class, callBack);
    }

    //广告列表 position: 1 启动页, 2 首页弹窗, 6 优享轮播
    public static Subscription getAdListSubscription(int position, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("position", position);
        return getSubscription(HttpUrls.adList, map, AdListResponse.class, callBack);
    }

    public static Subscription getInvestorsList(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.investorsList, new ArrayMap<String, Object>(), InvestorsList.class, callBack);
    }

    /**
     * The caller's map is passed on as it is, with no copy and no added keys, so the caller
     * chooses every parameter name. Later changes the caller makes to that map happen to the same
     * instance NetWorkHelper received.
     */
    public static Subscription getDepositSubscription(ArrayMap<String, Object> map, OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.deposit, map, DepositBean.class, callBack);
    }

    public static Subscription getDepositSubmitSubscription(ArrayMap<String, Object> map, OnRequestCallBack callBack) {
        // Like getDepositSubscription, this passes the caller's own map through unchanged.
        return getSubscription(HttpUrls.depositSubmit, map, DepositSubmitResponseBean.class, callBack);
    }

    public static Subscription getAuthInfoSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.authInfo, new ArrayMap<String, Object>(), AuthInfoResultBean.class, callBack);
    }

    //防伪码查询
    public static Subscription getFakeQuerySubscription(String sn, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // sn is put as given, with no trimming or empty check, so validation is left to the
        // caller.
        map.put("sn", sn);
        return getSubscription(HttpUrls.fakeQuery, map, AntiFakeResultBean.class, callBack);
    }

    //实名认证
    public static Subscription getRealNameAuthByIDCardSubscription(String name, String cardNo, String frontImgUrl, String backImgUrl, String cardType, OnRequestCallBack callBack) {
        // The response is parsed only as a bare ApiResponse, so the caller gets the common
        // response fields and no auth data.
        return getSubscription(HttpUrls.realNameAuth, idCardMap(name, cardNo, frontImgUrl, backImgUrl, cardType), ApiResponse.class, callBack);
    }

    //添加购买人信息
    public static Subscription getBuyerInfoAddByIDCardSubscription(String name, String cardNo, String frontImgUrl, String backImgUrl, String cardType, OnRequestCallBack callBack) {
        // This sends the same five fields as the real-name call but parses the response as
        // BuyerInfo.
        return getSubscription(HttpUrls.buyerInfoAdd, idCardMap(name, cardNo, frontImgUrl, backImgUrl, cardType), BuyerInfo.class, callBack);
    }

    /**
     * Both ID-card requests share this key set: name, cardNo, frontImgUrl, backImgUrl, cardType.
     * ArrayMap accepts null values, so a missing image URL is put into the map as null rather than
     * being left out.
     */
    private static ArrayMap<String, Object> idCardMap(String name, String cardNo, String frontImgUrl, String backImgUrl, String cardType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("name", name);
        map.put("cardNo", cardNo);
        map.put("frontImgUrl", frontImgUrl);
        map.put("backImgUrl", backImgUrl);
        map.put("cardType", cardType);
        return map;
    }

    //上传图片, data 为图片地址列表
    public static Subscription uploadImgs(String type, List<File> files, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        // The file list goes as a separate argument alongside the map, and the map carries only
        // the type key.
        return NetWorkHelper.INSTANCE.getSubscription(HttpUrls.createStorage, map, files, ApiResponse.class, callBack);
    }

    public static Subscription getStsOSSUploadFileInfo(String token, List<FileInfo> fileInfos, String mercId, String platform, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("token", token);
        // fileInfos is stored as a single List value rather than being spread into separate keys,
        // so how it is encoded is up to NetWorkHelper.
        map.put("fileInfos", fileInfos);
        map.put("mercId", mercId);
        map.put("platform", platform);
        return getSubscription(HttpUrls.stsUploadPolicyForApp, map, UploadFileInfoBean.class, callBack);
    }

    public static Subscription getRegionListSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.regionList, new ArrayMap<String, Object>(), AddressListBean.class, callBack);
    }

    //银行卡信息查询 type: 03 提现, 01 其他
    public static Subscription getQueryBankInfoSubscription(String cardNo, String type, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // methodType is a fixed value inside the parameter map and not part of the URL. The same
        // pattern is used for BankList and AcBalPay.
        map.put("methodType", "BankQuery");
        map.put("bankCardNo", cardNo);
        // busiType carries the caller's type value, with the codes listed in the comment above.
        map.put("busiType", type);
        return getSubscription(HttpUrls.bankQuery, map, BankCardInfo.class, callBack);
    }

    //支持的银行列表
    public static Subscription getBindListSubscription(String busiType, String status, String bankCardType, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("methodType", "BankList");
        map.put("busiType", busiType);
        map.put("status", status);
        // All three filters are put even when null, so a caller that wants no filter passes null
        // and the key is still present.
        map.put("bankCardType", bankCardType);
        return getSubscription(HttpUrls.bankList, map, BankListBean.class, callBack);
    }

    public static Subscription getBankBindIndexSubscription(OnRequestCallBack callBack) {
        return getSubscription(HttpUrls.bankBindIndex, new ArrayMap<String, Object>(), BindBankBean.class, callBack);
    }

    //提现申请, payPwd 为 RSA 加密后的支付密码
    public static Subscription getWithdrApplySubscription(String agrNo, String amt, String payPwd, String sysCnl, String clientIp, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("agrNo", agrNo);
        map.put("amt", amt);
        // payPwd is forwarded as received. RSAUtil.encryptByPublic produces the Base64 RSA
        // ciphertext this comment describes.
        map.put("payPwd", payPwd);
        map.put("sysCnl", sysCnl);
        map.put("clientIp", clientIp);
        return getSubscription(HttpUrls.withdrApply, map, ApiResponse.class, callBack);
    }

    public static Subscription getWithdrBankUnbindSubscription(String agrNo, String cardNo, String bankCode, String clientIp, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("agrNo", agrNo);
        // The cardNo parameter is sent under the key bankCardNo, matching
        // getQueryBankInfoSubscription.
        map.put("bankCardNo", cardNo);
        map.put("bankCode", bankCode);
        map.put("clientIp", clientIp);
        return getSubscription(HttpUrls.bankUnBind, map, ApiResponse.class, callBack);
    }

    //余额支付, payPwd 为 RSA 加密后的支付密码
    public static Subscription getAcBalPaySubscription(String outTradeNo, String payPwd, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("methodType", "AcBalPay");
        map.put("outTradeNo", outTradeNo);
        map.put("payPwd", payPwd);
        // The response is parsed as VelledorAcBalPayResponseBean, unlike the other payment calls,
        // which use a bare ApiResponse.
        return getSubscription(HttpUrls.acBalPay, map, VelledorAcBalPayResponseBean.class, callBack);
    }

    public static Subscription setPayPwd(String payPwd, String msgCode, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("payPwd", payPwd);
        map.put("msgCode", msgCode);
        // payPwd goes into the map exactly as the caller passes it, with no encryption done here.
        return getSubscription(HttpUrls.setPayPwd, map, ApiResponse.class, callBack);
    }

    /**
     * clazz is passed on as the response type NetWorkHelper should produce for callBack.
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> params, Class clazz, OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, params, clazz, callBack);
    }
}
