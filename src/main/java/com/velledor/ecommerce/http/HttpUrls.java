/*
 * Holds the HTTP endpoint addresses used by the app's network calls. Each one is built at compile
 * time by appending a path to one of five base addresses. The user, goods and serial-number bases
 * share one gateway host, and the shop and pay bases share another, so editing a base constant
 * moves every endpoint built from it. Interface fields are implicitly public static final, so
 * callers read them as HttpUrls.name.
 */
package com.velledor.ecommerce.http;

public interface HttpUrls {
    /**
     * Each base ends with a slash, so an appended path must not start with one or the resulting
     * address would contain a double slash.
     */
    String BaseUserUrl = "https://pgw.app.example/shop-happy/";
    String BaseGoodsUrl = "https://pgw.app.example/shop-goods/";
    String BaseSnUrl = "https://pgw.app.example/shop-sn/";
    String BaseShopUrl = "https://jgw.app.example/shop-api/";
    String BasePayUrl = "https://jgw.app.example/pay-api/";

    String offlineQueryUser = BaseUserUrl + "api/user/off/line/query";
    String cloudList = BaseUserUrl + "api/cloud/list";
    /**
     * Goods, search, category and brand queries in this group resolve under the goods base. The
     * entries suffixed Php here have counterparts with similar names under the shop base further
     * down.
     */
    String categoryHomeList = BaseGoodsUrl + "api/home/index";
    String goodsList = BaseGoodsUrl + "api/goods/list";
    String goodsDetail = BaseGoodsUrl + "api/goods/detail";
    String nowTime = BaseGoodsUrl + "api/goods/nowTime";
    String searchGoodsList = BaseGoodsUrl + "api/Search/start";
    String promoGoods = BaseGoodsUrl + "api/goods/getPromoGoods";
    String mycategoryListPhp = BaseGoodsUrl + "api/showCategory/prior";
    String mycategoryGoodsListPhp = BaseGoodsUrl + "api/showCategory/priorGoods";
    String categoryIndexPhp = BaseGoodsUrl + "api/showCategory/index";
    String brandListPhp = BaseGoodsUrl + "api/brand/list";
    String brandDetailPhp = BaseGoodsUrl + "api/brand/detail";
    /**
     * The three scanned-order calls share the serial-number base and the UnOrder path segment.
     */
    String scanSnQuery = BaseSnUrl + "api/UnOrder/query";
    String confirmDelivery = BaseSnUrl + "api/UnOrder/confirm";
    String deliveryRecord = BaseSnUrl + "api/UnOrder/orderList";

    /**
     * Both suffixes are empty, so these two constants resolve to the bare shop base address.
     */
    String liveShopList = BaseShopUrl + "";
    String liveShopSet = BaseShopUrl + "";

    String quickList = BaseShopUrl + "shop/mobile/quick/list";
    String cartIndex = BaseShopUrl + "shop/mobile/cart/index";
    String cartAdd = BaseShopUrl + "shop/mobile/cart/add";
    String buyNow = BaseShopUrl + "shop/mobile/cart/once/add";
    String cartDelete = BaseShopUrl + "shop/mobile/cart/delete";

    String addressList = BaseShopUrl + "shop/mobile/address/list";
    String addressOperate = BaseShopUrl + "shop/mobile/address/operate";
    String addressDetail = BaseShopUrl + "shop/mobile/address/detail";
    String operateDetail = BaseShopUrl + "shop/mobile/address/operate/default";
    String addressDelete = BaseShopUrl + "shop/mobile/address/delete";

    // 省市区列表查询
    String regionList = BaseShopUrl + "shop/mobile/region/list";
    String regionDetail = BaseShopUrl + "shop/mobile/region/detail";

    String settlement = BaseShopUrl + "shop/mobile/checkout/index";
    String freight = BaseShopUrl + "shop/mobile/checkout/calcShipPrice";

    String orderSubmit = BaseShopUrl + "shop/mobile/order/submit";
    /**
     * Payment goes to the pay base, while repaying an existing order uses the shop base, so the
     * two order-payment calls reach different services on the same host.
     */
    String orderPay = BasePayUrl +"mobile/unified";
    String orderPayRepay = BaseShopUrl + "shop/mobile/order/repay";
    String orderList = BaseShopUrl + "shop/mobile/order/list";
    String orderCancel = BaseShopUrl + "shop/mobile/order/cancel";
    String orderDelete = BaseShopUrl + "shop/mobile/order/delete";
    String orderDetail = BaseShopUrl + "shop/mobile/order/detail";
    String orderFinish = BaseShopUrl + "shop/mobile/order/finish";

    String depositSubmit = BaseShopUrl + "shop/mobile/deposit/submit";
    String poolList = BaseShopUrl + "shop/mobile/msg/pool/list";

    String mycategoryList = BaseShopUrl + "shop/mobile/show/category/list";
    String categoryIndex = BaseShopUrl + "shop/mobile/show/category/index";
    String categoryList = BaseShopUrl + "shop/mobile/category/list";
    String categoryDetail = BaseShopUrl + "shop/mobile/category/detail";

    String brandList = BaseShopUrl + "shop/mobile/brand/list";
    String shipTrace = BaseShopUrl + "shop/mobile/order/ship/detail";

    String shipList = BaseShopUrl + "shop/mobile/order/ship/list";
}
