/*
 * Holds the membership endpoint URLs as interface constants, each made by appending a path to one
 * of two base hosts; NetSubscription reads them.
 */
package com.module.membership.http;

public interface HttpUrls {

    String BASE_SHOP_HOST = "https://shop-gateway.example/shop-api/";

    String incomeTotalSave = BASE_SHOP_HOST + "shop/mobile/income/totalSave";

    String incomeTotalEarn = BASE_SHOP_HOST + "shop/mobile/income/totalEarn";

    String incomeTemp = BASE_SHOP_HOST + "shop/mobile/income/temp";

    /**
     * Exclusive-list paths are built on this goods host, not on BASE_SHOP_HOST.
     */
    public String BaseGoodsUrl = "https://goods-gateway.example/goods-api/";

    String exclusive = BaseGoodsUrl + "api/Yearsale/quertList";
}
