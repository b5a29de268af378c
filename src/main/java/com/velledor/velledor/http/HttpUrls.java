/*
 * Holds request addresses as interface constants. Each is built by appending an endpoint path to
 * BaseUrl, and the request builders in NetSubscription pass them straight to the network helper.
 */
package com.velledor.velledor.http;

public interface HttpUrls {

    String BaseUrl = "https://api.shop.example/shop-api/";
    String indexList = BaseUrl + "shop/mobile/index/list";
    String dynamicList = BaseUrl + "shop/mobile/dynamic/list";
    String commentList = BaseUrl + "shop/mobile/dynamic/comment/list";
    String liveShopList = BaseUrl + "";
    String liveShopSet = BaseUrl + "";
    String dynamicDetail = BaseUrl + "shop/mobile/dynamic/detail";
    String createComment = BaseUrl + "shop/mobile/dynamic/comment/create";
    String deleteComment = BaseUrl + "shop/mobile/dynamic/comment/delete";
    String likeDynamic = BaseUrl + "shop/mobile/dynamic/like";
}
