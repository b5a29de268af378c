/*
 * Collects the module's endpoint URLs as interface constants, each built by concatenating a path
 * onto one of two base prefixes, a shop base and a user base. Callers use the constants directly,
 * so changing a base moves every endpoint built on it.
 */
package com.module.me.http;

/**
 * 接口地址
 */
public interface HttpUrls {

    //项目接口地址前缀
    String BaseShopUrl = "https://jgw.shopapp.example/app-shop-api/";
    /**
     * Endpoints with api/ paths are built on this base; shop/mobile and meeting/mobile paths use
     * BaseShopUrl.
     */
    String BaseUserUrl = "https://pgw.shopapp.example/app-happy/";
    //测试连接
    String testBanner="https://www.easy-mock.com/mock/5d1195e64fcd6a34648ede30/example/banner";
    //检查版本更新
    String appUpdateCheck = BaseShopUrl + "shop/mobile/app/version/check";

    //个人中心信息
    String userIndex=BaseShopUrl+"shop/mobile/user/index";

    /**
     * Logout goes to the user base, not the shop base used for userIndex.
     */
    String logout=BaseUserUrl+"api/user/logout";

    /**
     * Team list; teamInfo reads the matching info endpoint on the same base.
     */
    String operTeam=BaseUserUrl+"api/user/team/list";

    //收益资产
    String assetsList=BaseShopUrl+"shop/mobile/income/details/list";
    //办理离线充值
    String offlineDeposit=BaseShopUrl+"shop/mobile/offlineDeposit/apply";
    //离线充值列表
    String offlineDepositList=BaseShopUrl+"shop/mobile/offlineDeposit/list";
    //云算力提货列表
    String cloudList= BaseShopUrl;
    //奖励消息模块
    String noticeIndex=BaseShopUrl+"shop/mobile/msg/notify/list";
    //提交认证
    String addAuthInfo=BaseUserUrl+"api/user/auth/platform/submit";
    //获取认证信息
    String getAuthInfo=BaseUserUrl+"api/user/auth/platform/info";
    //获取团队信息，列表在上面
    String teamInfo=BaseUserUrl+"api/user/team/info";
    //修改个人信息
    String updateuserInfo=BaseShopUrl+"shop/mobile/user/info/update";
    //上传图片
    String uploadImg=BaseShopUrl+"shop/mobile/user/head/upload";
    //收益指数
    String incomeIndex=BaseShopUrl+"shop/mobile/income/index";
    //微信绑定
    String wxBindUnbing=BaseUserUrl+"api/user/save/wx";
    //邀请信息
    String inviteInfo=BaseUserUrl+"api/user/invite/info";
    //保存用户信息
    String saveuserInfo= BaseUserUrl+"api/user/save/info";
    //反馈
    String feedback=BaseUserUrl+"api/user/feedback/submit";
    //升级
    String upgradeSubmit=BaseUserUrl+"api/user/off/upgrade/submit";
    //业绩
    String achievementList=BaseUserUrl+"api/profit/achievement/config/list";
    /**
     * Log list for achievements, alongside the config list above under api/profit.
     */
    String achievementLogList=BaseUserUrl+"api/profit/achievement/log/list";
    /**
     * Detail sits at api/achievement directly, without the profit segment the two list endpoints
     * use.
     */
    String achievementDetail=BaseUserUrl+"api/achievement/detail";
    //云算力明细
    String cloudTradeList=BaseUserUrl+"api/cloud/details";
    //上传名片
    String uploadWxCard= BaseUserUrl+"api/user/upload/wx/card";
    //检查更新
    String checkUpdate= BaseShopUrl+"meeting/mobile/app/checkUpdate";
    //share
    String MSTAR_SHARE_INVITE = "http://shop.shopapp.example/inviteLogin?inviteCode=";
}
