/*
 * Collects endpoint URLs as constants. A few base hosts are declared first, and most endpoint
 * paths are appended to one of them, so moving a service means changing only its base. Interface
 * fields are implicitly public static final. Each value is a compile-time constant, so callers get
 * the string inlined and must be recompiled after a change. Some web-page links and the happy
 * endpoints are written out in full and do not follow the bases.
 */
package com.velledor.biz_common.http;

public interface HttpUrls {
    /**
     * Each base ends with a slash and each appended path starts without one, so concatenation
     * yields exactly one separator. Keep that pairing when adding hosts or paths.
     */
    String BASE_COMMON_HOST = "https://jgw.app.mall.example/common-api/";
    String BASE_PAY_HOST = "https://jgw.app.mall.example/pay-api/";
    String BASE_SHOP_HOST = "https://jgw.app.mall.example/mall-shop-api/";
    String BASE_SN_HOST = "https://pgw.app.mall.example/mall-sn/";

    String BASE_WEBHOST = "https://shop.mall.example/";

    /**
     * Holds the same text as BASE_SHOP_HOST but is a separate literal, so editing one does not
     * change the other.
     */
    String BaseOrderUrl = "https://jgw.app.mall.example/mall-shop-api/";
    String BaseGoodsUrl = "https://pgw.app.mall.example/mall-goods/";

    String USER_AGREEMENT = "https://shop.mall.example/mall/userAgreement";
    String USER_PRIVACY = "https://shop.mall.example/mall/privacy";
    String CHARGE_TIP = "https://shop.mall.example/paymentHelp";

    String MOCK = "https://easy-mock.com/mock/MOCK_PROJECT_ID/api.mall.example/";
    String EXPRESS_100 = "https://www.kuaidi100.com/?from=openv";
    String PAYMENT_AGREEMENT = "https://shop.mall.example/pay/payAgree";
    String USER__SERVICE_AGREEMENT = "https://shop.mall.example/mall/platformServiceAgreement";
    String PROXY_AGREEMENT = "https://shop.mall.example/mall/authorizedInformation";

    //login
    String wxLogin = BASE_SHOP_HOST + "shop/mobile/auth/login/wx";
    String wxBinding = BASE_SHOP_HOST + "shop/mobile/user/wx/bind";
    String wxUnbing = BASE_SHOP_HOST + "shop/mobile/user/wx/unbind";
    String wxBindAndLogin = BASE_SHOP_HOST + "shop/mobile/auth/wx/bind";

    //index
    String index = BASE_SHOP_HOST + "shop/mobile/index2";
    /**
     * Built on BaseGoodsUrl, a different gateway host from the neighbouring shop endpoints.
     */
    String investorsList = BaseGoodsUrl + "api/investors/list";

    String commonValue = BASE_SHOP_HOST + "shop/mobile/commonValue";
    String ip = BASE_SHOP_HOST + "client/ip";

    String userInfo = BASE_SHOP_HOST + "shop/mobile/user/info";
    String getOssToken = BASE_SHOP_HOST + "shop/mobile/storage/stsToken";
    String getOssResources = BASE_SHOP_HOST + "shop/mobile/storage/ossResouces";
    String createStorage = BASE_SHOP_HOST + "shop/mobile/storage/create";

    //assets
    String myAssets = BASE_SHOP_HOST + "shop/mobile/income/bal";
    String deposit = BASE_SHOP_HOST + "shop/mobile/income/sctBalCalc";
    String depositSubmit = BASE_SHOP_HOST + "shop/mobile/deposit/submit";
    String withdrBankIndex = BASE_SHOP_HOST + "shop/mobile/withdr/bank/index";
    String withdrApply = BASE_SHOP_HOST + "shop/mobile/withdr/apply";
    String withdrBindSms = BASE_SHOP_HOST + "shop/mobile/withdr/bank/bind/sms";
    String bankBind = BASE_SHOP_HOST + "shop/mobile/withdr/bank/bind";
    String bankBindIndex = BASE_SHOP_HOST + "shop/mobile/withdr/bank/bind/index";
    String bankUnBind = BASE_SHOP_HOST + "shop/mobile/withdr/bank/unbind";
    String withdrRecord = BASE_SHOP_HOST + "shop/mobile/withdr/list";
    /**
     * Resolves to the same URL as myAssets, shop/mobile/income/bal on the shop host.
     */
    String incomeBal = BASE_SHOP_HOST + "shop/mobile/income/bal";

    //buyer
    String userRealNameInfo = BASE_SHOP_HOST + "shop/mobile/user/real/name/info";
    String realNameAuth = BASE_SHOP_HOST + "shop/mobile/user/real/name";
    String setPayPwd = BASE_SHOP_HOST + "shop/mobile/user/settPayPwd";
    String buyerInfoList = BASE_SHOP_HOST + "shop/mobile/user/buyer/list";
    String buyerInfoAdd = BASE_SHOP_HOST + "shop/mobile/user/buyer/add";
    String regionList = BASE_SHOP_HOST + "shop/mobile/region/list";

    //pay
    String orderPay = BASE_PAY_HOST + "mobile/unified";
    /**
     * bankQuery, bankList, cardVerify and acBalPay all resolve to the same URL as orderPay, so the
     * address alone does not tell these calls apart.
     */
    String bankQuery = BASE_PAY_HOST + "mobile/unified";
    String bankList = BASE_PAY_HOST + "mobile/unified";
    String cardVerify = BASE_PAY_HOST + "mobile/unified";
    String acBalPay = BASE_PAY_HOST + "mobile/unified";

    String adList = BaseGoodsUrl + "api/ad/list";

    /**
     * Uses the common-api base rather than the shop base.
     */
    String stsUploadPolicyForApp = BASE_COMMON_HOST + "mobile/oss/stsUploadPolicyForApp";
    String mobilePage = BASE_SHOP_HOST + "shop/mobile/page";

    //happy
    String authInfo = "https://pgw.app.mall.example/mall-happy/api/user/auth/platform/info";
    /**
     * Like authInfo, the happy endpoints repeat their host as a literal instead of using a base
     * constant, so a host change must be made in each of them.
     */
    String userInfoPhp = "https://pgw.app.mall.example/mall-happy/api/user/info";

    String upgradeList = "https://pgw.app.mall.example/mall-happy/api/user/off/upgrade/list";

    String mySuperiorInfo = "https://pgw.app.mall.example/mall-happy/api/user/superior/info";

    //sn
    String fakeQuery = BASE_SN_HOST + "api/sn/query";
}
