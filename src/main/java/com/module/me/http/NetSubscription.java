/*
 * Builds the user-centre module's network requests. Each public method pairs a fixed endpoint path
 * with an ArrayMap of request parameters and the bean class the response is parsed into. It then
 * hands them to one of the two private getSubscription overloads, which forward them unchanged to
 * NetWorkHelper.INSTANCE; that helper runs the request and reports through the supplied
 * OnRequestCallBack. The returned rx Subscription is the caller's handle on that request. No state
 * is kept between calls apart from the constant TYPE, so the methods can be called in any order,
 * and the endpoints are spread over two different hosts.
 */
package com.module.me.http;

import android.util.ArrayMap;

import com.velledor.biz_common.bean.AuthInfoResultBean;
import com.velledor.biz_common.bean.UserInfo;
import com.zenvavia.common.helper.NetWorkHelper;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.module.me.bean.AchievementDetail;
import com.module.me.bean.AchievementListBean;
import com.module.me.bean.AchievementLogBean;
import com.module.me.bean.AppVersionBean;
import com.module.me.bean.AssetsListBean;
import com.module.me.bean.AuthInfoBean;
import com.module.me.bean.CloudInfoBean;
import com.module.me.bean.CloudTradeListBean;
import com.module.me.bean.IncomeIndex;
import com.module.me.bean.InviteInfoBean;
import com.module.me.bean.NoticeIndex;
import com.module.me.bean.UserIndex;
import com.module.me.bean.UserInfoBean;
import com.module.me.bean.VersionInfo;
import com.module.me.kotlin.page.team.TeamObject;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class NetSubscription {

    /**
     * Sent as the "type" parameter by checkUpdate; no other method in this class reads it.
     */
    public static final int TYPE = 1;


    /**
     * 成就列表数据
     *
     * @param callBack
     * @return
     */
    public static Subscription getAchievementListSubscription(OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/profit/achievement/config/list";
        ArrayMap<String, Object> map = new ArrayMap<>();
        // An empty map still goes through the helper, so the request is made with no parameters at
        // all.
        return getSubscription(url, map, AchievementListBean.class, callBack);
    }


    /**
     * 成就详情数据
     *
     * @param achievementConfigId 成就id
     * @param period              时期
     * @param callBack
     * @return
     */
    public static Subscription getAchievementDetailSubscription(int achievementConfigId, String period, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/achievement/detail";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("achievementConfigId", achievementConfigId);
        map.put("period", period);
        return getSubscription(url, map, AchievementDetail.class, callBack);
    }

    /**
     * 成就明细数据
     *
     * @param achievementId      成就id
     * @param achievementChannel 渠道
     * @param period             时期
     * @param pageDepend         分页依赖参数
     * @param callBack
     * @return
     */
    public static Subscription getAchievementLogListSubscription(int achievementId, int achievementChannel, String period, int pageDepend, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/profit/achievement/log/list";
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The achievementId argument is sent under the key achievementConfigId, the same key the
        // detail request uses for its id.
        map.put("achievementConfigId", achievementId);
        map.put("achievementChannel", achievementChannel);
        map.put("period", period);
        // pageDepend is passed through unchanged; this class keeps no paging state, so the caller
        // must supply the value for the page it wants.
        map.put("pageDepend", pageDepend);
        return getSubscription(url, map, AchievementLogBean.class, callBack);
    }

    /**
     * 提交线下充值申请
     *
     * @param price
     * @param photoUrls
     * @param callBack
     * @return
     */
    public static Subscription getOfflineDepositSubscription(BigDecimal price, String[] photoUrls, OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/offlineDeposit/apply";
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The BigDecimal and the String array go into the map as plain objects; how they are
        // serialised is left to NetWorkHelper.
        map.put("price", price);
        map.put("photoUrls", photoUrls);
        // Parsed as the plain ApiResponse type rather than a module bean, so the callback gets no
        // typed payload.
        return getSubscription(url, map, ApiResponse.class, callBack);

    }

    /**
     * 会员升级提交订单信息
     *
     * @param level
     * @param price
     * @param mobile
     * @param orderNo
     * @param callBack
     * @return
     */
    public static Subscription getUpgradeSubmitSubscription(int level, int price, String mobile, String orderNo, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/off/upgrade/submit";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("level", level);
        map.put("price", price);
        map.put("mobile", mobile);
        map.put("orderNo", orderNo);
        return getSubscription(url, map, ApiResponse.class, callBack);

    }

    public static Subscription getTeamInfoSubscription(OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/team/info";
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The response is parsed into the nested TabDataInfo type declared in the Kotlin
        // TeamObject.
        return getSubscription(url, map, TeamObject.TabDataInfo.class, callBack);
    }

    /**
     * 请求  上传微信二维码
     *
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getUploadWxCardSubscription(String imgUrl, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/upload/wx/card";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("wxCard", imgUrl);
        return getSubscription(url, map, ApiResponse.class, callBack);
    }

    /**
     * 请求  注销账户
     *
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getLogoutSubscription(OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/logout";
        ArrayMap<String, Object> map = new ArrayMap<>();
        return getSubscription(url, map, ApiResponse.class, callBack);
    }


    /**
     * 请求  修改资料
     *
     * @param headImgUrl 头像
     * @param nickname   昵称
     * @param callBack   回调
     * @return Subscription
     */
    public static Subscription getSaveInfoSubscription(String headImgUrl, String nickname, String code, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/save/info";

        ArrayMap<String, Object> map = new ArrayMap<>();
        // equals is called on each argument, so all three must be non-null or a
        // NullPointerException is thrown; an empty string leaves that key out, e.g. ("", "abc",
        // "") sends only nickname=abc and ("", "", "") sends an empty map.
        if (!headImgUrl.equals("")) map.put("headImgUrl", headImgUrl);
        if (!nickname.equals("")) map.put("nickname", nickname);
        if (!code.equals("")) map.put("code", code);

        return getSubscription(url, map, ApiResponse.class, callBack);
    }


    /**
     * 请求  微信绑定/解绑
     *
     * @param type     绑定还是解绑
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getWXBingUnBindSubscription(ArrayMap<String, Object> type, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/save/wx";
        // Posts to the same path as getWXBingSubscription, but the caller builds the whole
        // parameter map, so bind and unbind differ only in what that map holds.
        return getSubscription(url, type, UserInfo.class, callBack);
    }


    /**
     * 请求 获取云总资产信息
     *
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getCloudInfoSubscription(OnRequestCallBack<CloudInfoBean> callBack) {
        String url = "https://jgw.app.example/shop-api/";

        ArrayMap<String, Object> map = new ArrayMap<>();
        // Unlike most methods here, the callback is typed to CloudInfoBean, matching the response
        // class passed to the helper.
        return getSubscription(url, map, CloudInfoBean.class, callBack);
    }


    public static Subscription getAddAuthInfoSubscription(AuthInfoBean bean, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/auth/platform/submit";

        // The parameter map is produced from the bean's fields by NetWorkHelper instead of by
        // hand, so the keys sent follow AuthInfoBean's fields.
        ArrayMap<String, Object> map = NetWorkHelper.INSTANCE.getMapFromBean(bean, AuthInfoBean.class);

        return getSubscription(url, map, AuthInfoResultBean.class, callBack);
    }

    public static Subscription getAuthInfo(OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/auth/platform/info";
        // Reads back the same AuthInfoResultBean type that the submit request above is parsed
        // into.
        return getSubscription(url, new ArrayMap<String, Object>(), AuthInfoResultBean.class, callBack);
    }


    /**
     * 测试banner 接口
     *
     * @param callBack
     * @return
     */
    public static Subscription getTestBannerSubscription(OnRequestCallBack callBack) {
        String url = "https://www.easy-mock.com/mock/YOUR_MOCK_PROJECT_ID/example/banner";
        ArrayMap<String, Object> map = new ArrayMap<>();
        return getSubscription(url, map, ApiResponse.class, callBack);
    }

    /**
     * 请求  修改昵称
     *
     * @param nickName 昵称
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getUpdateuserInfoSubscription(String nickName, OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/user/info/update";
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Updates the nickname on the shop host and parses a UserInfo, whereas
        // getSaveInfoSubscription posts to a path on the other host.
        map.put("nickname", nickName);

        return getSubscription(url, map, UserInfo.class, callBack);
    }

    /**
     * 请求  意见反馈
     *
     * @param content 内容
     * @param images  图片
     * @param callBack
     * @return Subscription
     */
    public static Subscription getFeedbackSubscription(String content, ArrayList<String> images, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/feedback/submit";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("content", content);
        // images is added only when non-null, so a null list sends content alone, while an empty
        // list is still sent as an empty images entry.
        if (images != null) {
            map.put("images", images);
        }
        return getSubscription(url, map, ApiResponse.class, callBack);
    }

    /**
     * 请求 上传用户头像
     *
     * @param files    文件
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getUploadImgSubscription(List<File> files, OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/user/head/upload";
        ArrayMap<String, Object> map = new ArrayMap<>();

        // Uses the file-carrying overload; no parameters are put in the map, so the file list is
        // all this method contributes.
        return getSubscription(url, map, files, UserInfoBean.class, callBack);
    }


    /**
     * 请求  微信绑定
     *
     * @param code     微信授权code
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getWXBingSubscription(String code, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/save/wx";
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The authorization code is the only parameter; the response is parsed into UserInfo, as
        // in getWXBingUnBindSubscription.
        map.put("code", code);
        return getSubscription(url, map, UserInfo.class, callBack);
    }


    /**
     * 请求  检查更新
     *
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription checkUpdate(OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/meeting/mobile/app/checkUpdate";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", TYPE);
        return getSubscription(url, map, AppVersionBean.class, callBack);
    }

    /**
     * 个人中心信息请求
     *
     * @param callBack 回调
     * @return Subscription
     */
    public static Subscription getUserIndexSubscription(OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/user/index";
        return getSubscription(url, new ArrayMap<String, Object>(), UserIndex.class, callBack);
    }


    /**
     * 获取邀请信息
     */
    public static Subscription getInviteInfo(OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/user/invite/info";
        ArrayMap<String, Object> map = new ArrayMap<>();
        return getSubscription(url, map, InviteInfoBean.class, callBack);
    }

    /**
     * Forwards all four arguments unchanged to NetWorkHelper; because Class and OnRequestCallBack
     * are raw types, nothing checks at compile time that the response class matches the callback's
     * type.
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> params, Class clazz, OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, params, clazz, callBack);
    }

    /**
     * Same forwarding as the overload above, with the file list placed between the parameters and
     * the response class.
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> params, List<File> files, Class clazz, OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, params, files, clazz, callBack);
    }


    /**
     * 通知列表信息
     *
     * @param page
     * @param limit
     * @return
     */
    public static Subscription getNoticeListSubscription(int page, int limit, OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/msg/notify/list";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        // A limit of 0 counts as unset and is omitted, e.g. (2, 0) sends only page=2 while (2, 20)
        // sends page=2 and limit=20; page is always sent.
        if (limit != 0) map.put("limit", limit);
        return getSubscription(url, map, NoticeIndex.class, callBack);
    }

    /**
     * 收益列表信息
     *
     * @param page
     * @param limit
     * @param callBack
     * @return
     */
    public static Subscription getIncomeListSubscription(int page, int limit, OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/income/index";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        // Same rule as the notice list: a limit of 0 leaves the limit key out.
        if (limit != 0) map.put("limit", limit);
        return getSubscription(url, map, IncomeIndex.class, callBack);
    }

    /**
     * 资产收益明细列表信息
     *
     * @param map
     * @param callBack
     * @return
     */
    public static Subscription getAssetsListSubscription(ArrayMap<String, Object> map, OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/income/details/list";
        // The caller's map is sent as given, so every paging or filter key must already be in it.
        return getSubscription(url, map, AssetsListBean.class, callBack);
    }

    /**
     * 云资产明细列表信息
     *
     * @param map
     * @param callBack
     * @return
     */
    public static Subscription getCloudTradeListSubscription(ArrayMap<String, Object> map, OnRequestCallBack callBack) {
        String url = "https://pgw.app.example/happy/api/cloud/details";
        // As with the assets list, the caller supplies the complete parameter map.
        return getSubscription(url, map, CloudTradeListBean.class, callBack);
    }

    public static Subscription getAppVersionSubscription(String sysCnl, OnRequestCallBack callBack) {
        String url = "https://jgw.app.example/shop-api/shop/mobile/app/version/check";
        ArrayMap<String, Object> map = new ArrayMap<>();
        // sysCnl is forwarded as is; this check uses a different path and response class from
        // checkUpdate, which sends TYPE instead.
        map.put("sysCnl", sysCnl);
        return getSubscription(url, map, VersionInfo.class, callBack);
    }
}
