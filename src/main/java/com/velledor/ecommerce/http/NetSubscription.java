/*
 * Wraps the shop's HTTP endpoints as static methods that each return an rx Subscription. Every
 * public method builds or receives an ArrayMap of request parameters, pairs it with a fixed
 * endpoint URL and a response class, and passes all three to a private helper. The helper forwards
 * them unchanged to NetWorkHelper.INSTANCE, and results reach the caller's OnRequestCallBack. The
 * class keeps no fields, so no state is shared between calls. Each call either creates its own map
 * or passes the caller's map straight through.
 */
package com.velledor.ecommerce.http;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.velledor.biz_common.bean.AddressBean;
import com.velledor.biz_common.bean.OrderPay;
import com.velledor.ecommerce.bean.BrandBean;
import com.velledor.ecommerce.bean.BrandDetailListBean;
import com.velledor.ecommerce.bean.BuyNowBean;
import com.velledor.ecommerce.bean.CartListBean;
import com.velledor.ecommerce.bean.CartOrderBean;
import com.velledor.ecommerce.bean.CategoryBean;
import com.velledor.ecommerce.bean.CategoryListBean;
import com.velledor.ecommerce.bean.CategoryOuterBean;
import com.velledor.ecommerce.bean.CloudListBean;
import com.velledor.ecommerce.bean.FreightBean;
import com.velledor.ecommerce.bean.GoodsDetailBean;
import com.velledor.ecommerce.bean.GoodsListBean;
import com.velledor.ecommerce.bean.LiveGoodsBean;
import com.velledor.ecommerce.bean.LogisticsBean;
import com.velledor.ecommerce.bean.MemberDetailListBean;
import com.velledor.ecommerce.bean.NowTimeBean;
import com.velledor.ecommerce.bean.OfflineQueryUserListBean;
import com.velledor.ecommerce.bean.OrderGood;
import com.velledor.ecommerce.bean.OrderList;
import com.velledor.ecommerce.bean.OrderPayBankList;
import com.velledor.ecommerce.bean.OrderPayResult;
import com.velledor.ecommerce.bean.PoolListBean;
import com.velledor.ecommerce.bean.ProductReq;
import com.velledor.ecommerce.bean.PromoBean;
import com.velledor.ecommerce.bean.RegionBean;
import com.velledor.ecommerce.bean.ScanSnQueryBean;
import com.velledor.ecommerce.bean.SnDeliveryBean;
import com.velledor.ecommerce.bean.category.QuickListBean;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.NetWorkHelper;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.IpGetUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 网络请求
 */

public class NetSubscription {

    //品牌商列表
    public static Subscription getBrandDetailListSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        // The caller's map is sent as is to the goods list URL. getMemberGoodsListSubscription and
        // getGoodsListSubscription use the same URL; only the response class differs, so the
        // callback gets the reply parsed as BrandDetailListBean here.
        return getSubscription("https://pgw.app.shop.example/store-goods/api/goods/list",
                map, BrandDetailListBean.class, onRequestCallBack);
    }

    //会员商列表
    public static Subscription getMemberGoodsListSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        // Same URL as the brand and goods list calls, parsed as MemberDetailListBean. Any filter
        // that sets member goods apart has to come in the caller's map, because nothing is added
        // here.
        return getSubscription("https://pgw.app.shop.example/store-goods/api/goods/list",
                map, MemberDetailListBean.class, onRequestCallBack);
    }

    //品牌详情
    public static Subscription getBrandDetailSubscription(int id, OnRequestCallBack onRequestCallBack) {
        // Single-key lookups like this one build a fresh map on every call, so two requests in
        // flight never share parameters.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        return getSubscription("https://pgw.app.shop.example/store-goods/api/brand/detail",
                map, BrandBean.class, onRequestCallBack);
    }

    //分类列表php
    public static Subscription getCateListSubscriptionPhp(int showId, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("showId", showId);
        // The row value 999 is always sent beside showId; callers have no way to change it.
        map.put("row", 999);
        return getSubscription("https://pgw.app.shop.example/store-goods/api/showCategory/prior",
                map, CategoryOuterBean.class, onRequestCallBack);
    }

    //快速分类列表
    public static Subscription getQuickListSubscription(OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The empty map still goes through getSubscription, so this request carries no parameters
        // of its own.
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/quick/list",
                map, QuickListBean.class, onRequestCallBack);
    }

    //收货地址列表
    public static Subscription getAddressListSubscription(int page, int limit, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        // A limit of 0 leaves the limit key out entirely. For example, page 2 with limit 0 sends
        // only {page: 2}, while page 2 with limit 10 sends {page: 2, limit: 10}.
        if (limit != 0) {
            map.put("limit", limit);
        }
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/address/list",
                map, AddressBean.class, onRequestCallBack);
    }

    //收货地址操作
    public static Subscription getAddressOperateSubscription(String id, String name, int provinceId, int cityId, int areaId, String address, String mobile, int isDefault, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only the literal text "null", not a null reference, leaves id out. Any other value is
        // parsed with Integer.valueOf, so id must be non-null and numeric, or a
        // NullPointerException or NumberFormatException is thrown before any request starts. For
        // example, "12" sends id 12 and "null" sends no id.
        if (!id.equals("null")) {
            map.put("id", Integer.valueOf(id));
        }
        // The remaining address fields and isDefault are put on every call, whether or not an id
        // was added above.
        map.put("name", name);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        map.put("address", address);
        map.put("mobile", mobile);
        map.put("isDefault", isDefault);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/address/operate",
                map, ApiResponse.class, onRequestCallBack);
    }

    //收货地址删除
    public static Subscription getAddressDeleteSubscription(int id, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/address/delete",
                map, ApiResponse.class, onRequestCallBack);
    }

    //定金提交
    public static Subscription depositSubmit(int buyCount, String productId, String token, int waterType, String clientIp, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Arguments go out under different key names: buyCount as orderType, productId as
        // tradeCode, token as busiType and waterType as buyType. Keep this mapping if the
        // parameters are reordered. sysCnl is fixed to "ANDROID" and clientIp is taken from the
        // caller.
        map.put("orderType", buyCount);
        map.put("tradeCode", productId);
        map.put("busiType", token);
        map.put("buyType", waterType);
        map.put("sysCnl", "ANDROID");
        map.put("clientIp", clientIp);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/deposit/submit",
                map, OrderPay.class, onRequestCallBack);
    }

    //定金提交
    public static Subscription depositSubmit(int buyCount, String productId, String token, int waterType, String clientIp, String phone, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Matches the six-argument overload key for key, and also sends phone as inviteMobile.
        // Both overloads must change together if a key is renamed.
        map.put("orderType", buyCount);
        map.put("tradeCode", productId);
        map.put("busiType", token);
        map.put("buyType", waterType);
        map.put("sysCnl", "ANDROID");
        map.put("clientIp", clientIp);
        map.put("inviteMobile", phone);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/deposit/submit",
                map, OrderPay.class, onRequestCallBack);
    }

    //收货地址详情
    public static Subscription getAddressDetailSubscription(int id, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/address/detail",
                map, ApiResponse.class, onRequestCallBack);
    }

    //收货地址设置默认
    public static Subscription getOperateDefaultSubscription(int id, int isDefault, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only id and isDefault are sent, to a separate default URL, rather than the full address
        // that the operate call needs.
        map.put("id", id);
        map.put("isDefault", isDefault);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/address/operate/default",
                map, ApiResponse.class, onRequestCallBack);
    }

    //地区详情
    public static Subscription getRegionDetailSubscription(int id, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/region/detail",
                map, RegionBean.class, onRequestCallBack);
    }

    //分类列表
    public static Subscription getCategoryListSubscription(int page, int limit, String name, int pid, int level, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        // As in the address list, a limit of 0 drops the key. name, pid and level are put whatever
        // their values.
        if (limit != 0) {
            map.put("limit", limit);
        }
        map.put("name", name);
        map.put("pid", pid);
        map.put("level", level);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/category/list",
                map, CategoryListBean.class, onRequestCallBack);
    }

    //分类详情
    public static Subscription getCategoryDetailSubscription(int id, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/category/detail",
                map, CategoryBean.class, onRequestCallBack);
    }

    //商品列表
    public static Subscription getGoodsListSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        return getSubscription("https://pgw.app.shop.example/store-goods/api/goods/list",
                map, GoodsListBean.class, onRequestCallBack);
    }

    //商品详情
    public static Subscription getGoodsDetailSubscription(String id, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The goods id is a String here, while the brand, category and region detail calls take
        // int ids.
        map.put("id", id);
        return getSubscription("https://pgw.app.shop.example/store-goods/api/goods/detail",
                map, GoodsDetailBean.class, onRequestCallBack);
    }

    //获取商品活动详情
    public static Subscription getPromoGoodsSubscription(String promoId, String id, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // TextUtils.isEmpty treats both null and "" as empty, so promoId is sent only when it has
        // text. goodsId is sent on every call.
        if (!TextUtils.isEmpty(promoId)) {
            map.put("promoId", promoId);
        }
        map.put("goodsId", id);
        return getSubscription("https://pgw.app.shop.example/store-goods/api/goods/getPromoGoods",
                map, PromoBean.class, onRequestCallBack);
    }

    //购物车添加
    public static Subscription getCartAddSubscription(String productId, int number, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("productId", productId);
        map.put("number", number);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/cart/add",
                map, ApiResponse.class, onRequestCallBack);
    }

    //购物车列表
    public static Subscription getCartListSubscription(OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/cart/index",
                map, CartListBean.class, onRequestCallBack);
    }

    //立即购买
    public static Subscription getBuyNowSubscription(int saleType, List<ProductReq> products, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The products list is stored as a single map value rather than flattened into keys, so
        // its ProductReq elements reach NetWorkHelper as objects.
        map.put("saleType", saleType);
        map.put("products", products);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/cart/once/add",
                map, BuyNowBean.class, onRequestCallBack);
    }

    //删除购物车
    public static Subscription getCartDeleteSubscription(List<String> productCartIds, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The ids go under the key cartIds, and the reply is parsed as CartListBean, the same type
        // the cart list call returns.
        map.put("cartIds", productCartIds);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/cart/delete",
                map, CartListBean.class, onRequestCallBack);
    }

    //结算信息
    public static Subscription getSettlementSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        // The settlement, freight and order submit calls take maps built by the caller, and their
        // keys are not checked or added to here.
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/checkout/index",
                map, CartOrderBean.class, onRequestCallBack);
    }

    /**
     * 运费
     */
    public static Subscription getFreightSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/checkout/calcShipPrice",
                map, FreightBean.class, onRequestCallBack);
    }

    /**
     * 提交订单
     */
    public static Subscription getOrderSubmitSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        // The reply is parsed as OrderPay, the same type that depositSubmit and
        // getOrderRepaySubscription return.
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/submit",
                map, OrderPay.class, onRequestCallBack);
    }

    //订单列表
    public static Subscription getOrderListSubscription(int page, int limit, String status, ArrayList<Integer> list, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        // orderTypes is put on every call, whatever list the caller passes.
        map.put("orderTypes", list);
        if (limit != 0) {
            map.put("limit", limit);
        }
        // status must be non-null because equals is called on it. An empty string drops the status
        // filter, so status "" with limit 0 sends only page and orderTypes.
        if (!status.equals("")) {
            map.put("status", status);
        }
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/list",
                map, OrderList.class, onRequestCallBack);
    }

    //取消订单
    public static Subscription getOrderCancelSubscription(String orderNo, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/cancel",
                map, ApiResponse.class, onRequestCallBack);
    }

    //订单详情
    public static Subscription getOrderDetailSubscription(String orderNo, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        // Order detail reuses OrderList as its response class, the same type the order list call
        // returns.
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/detail",
                map, OrderList.class, onRequestCallBack);
    }

    //删除订单
    public static Subscription getOrderDeleteSubscription(int orderId, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderId", orderId);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/delete",
                map, ApiResponse.class, onRequestCallBack);
    }

    //获取支付信息
    public static Subscription getOrderPayBankList(String memberId, String paySn, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // memberId goes out as mercId. orderPay posts to the same unified URL; the methodType
        // value, PayCashier here and DirectPay there, tells the two requests apart, along with the
        // response class.
        map.put("mercId", memberId);
        map.put("methodType", "PayCashier");
        map.put("prePayNo", paySn);
        return getSubscription("https://jgw.app.shop.example/pay-api/mobile/unified",
                map, OrderPayBankList.class, onRequestCallBack);
    }

    //订单支付
    public static Subscription orderPay(String memberId, String paySn, String useBank, String payMode, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mercId", memberId);
        map.put("methodType", "DirectPay");
        map.put("prePayNo", paySn);
        map.put("tradeType", "APP");
        map.put("bankCode", useBank);
        // Unlike depositSubmit, which takes clientIp from the caller, this call looks up the IP
        // from the application context through ComponentHolder. The app component must therefore
        // be set up before orderPay runs.
        String ip = IpGetUtil.getIPAddress(ComponentHolder.getAppComponent().getContext());
        map.put("clientIp", ip);
        map.put("bankCardType", payMode);
        return getSubscription("https://jgw.app.shop.example/pay-api/mobile/unified",
                map, OrderPayResult.class, onRequestCallBack);
    }

    //重新支付
    public static Subscription getOrderRepaySubscription(String orderNo, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Repay is parsed as OrderPay, like order submit, so both give the callback the same
        // payment data type.
        map.put("orderNo", orderNo);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/repay",
                map, OrderPay.class, onRequestCallBack);
    }

    //确认收货
    public static Subscription getOrderFinishSubscription(String orderNo, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/finish",
                map, ApiResponse.class, onRequestCallBack);
    }

    //物流列表
    public static Subscription getShipTraceListSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        // The shipment list for the caller's map is parsed as OrderGood.
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/ship/list",
                map, OrderGood.class, onRequestCallBack);
    }

    //物流跟踪
    public static Subscription getShipTraceSubscription(ArrayMap<String, Object> map, OnRequestCallBack onRequestCallBack) {
        // By shipment id one LogisticsBean; by order number (LogisticsActivity) the bare trace list.
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/order/ship/detail",
                map, map.containsKey("id") ? LogisticsBean.class : ApiResponse.class, onRequestCallBack);
    }

    //获取直播商品
    public static Subscription getLiveGoodsListSubscription(OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        return getSubscription("https://jgw.app.shop.example/store-shop-api/",
                map, LiveGoodsBean.class, onRequestCallBack);
    }

    //设置直播商品
    public static Subscription getLiveGoodsSetSubscription(List<String> ids, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("ids", ids);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/",
                map, ApiResponse.class, onRequestCallBack);
    }

    //获取拼团标签列表
    public static Subscription getPoolList(int page, int limit, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        // page and limit are always sent here, with no zero check, unlike the address, category
        // and order lists.
        map.put("limit", limit);
        return getSubscription("https://jgw.app.shop.example/store-shop-api/shop/mobile/msg/pool/list",
                map, PoolListBean.class, onRequestCallBack);
    }

    //获取服务器当前时间
    public static Subscription getNowTimeSubscription(OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // This is the only request in the class that goes through getGetSubscription; every other
        // one uses getSubscription.
        return getGetSubscription("https://pgw.app.shop.example/store-goods/api/goods/nowTime",
                map, NowTimeBean.class, onRequestCallBack);
    }

    //好事多好包Banner
    public static Subscription getCloudListSubscription(int page, int limit, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("limit", limit);
        return getSubscription("https://pgw.app.shop.example/store-happy/api/cloud/list",
                map, CloudListBean.class, onRequestCallBack);
    }

    //离线查询用户信息
    public static Subscription offlineQueryUser(String content, int page, int limit, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The search text goes out under the key query, together with page and limit.
        map.put("query", content);
        map.put("page", page);
        map.put("limit", limit);
        return getSubscription("https://pgw.app.shop.example/store-happy/api/user/off/line/query",
                map, OfflineQueryUserListBean.class, onRequestCallBack);
    }

    //扫码机查机
    public static Subscription scanSnQuery(String sn, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The scanned serial string is sent as sn with no other parameters.
        map.put("sn", sn);
        return getSubscription("https://pgw.app.shop.example/store-sn/api/UnOrder/query",
                map, ScanSnQueryBean.class, onRequestCallBack);
    }

    //确认出货
    public static Subscription confirmDelivery(String userId, ArrayList<SnDeliveryBean> distributedList, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // userId is sent under the key orderUserId.
        map.put("orderUserId", userId);
        // The SnDeliveryBean list is stored as one value under goodsList, in the caller's order.
        map.put("goodsList", distributedList);
        return getSubscription("https://pgw.app.shop.example/store-sn/api/UnOrder/confirm",
                map, ApiResponse.class, onRequestCallBack);
    }


    /**
     * The parameter named method holds the full endpoint URL, not a verb. clazz picks the type
     * NetWorkHelper parses the reply into before calling callBack, and the Subscription is
     * returned as is.
     */
    private static Subscription getSubscription(String method, ArrayMap<String, Object> arg, Class clazz,
                                                OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(method, arg, clazz, callBack);
    }

    /**
     * Takes the same arguments as getSubscription but forwards them to
     * NetWorkHelper.INSTANCE.getGetSubscription instead.
     */
    private static Subscription getGetSubscription(String method, ArrayMap<String, Object> arg, Class clazz,
                                                   OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getGetSubscription(method, arg, clazz, callBack);
    }

    /**
     * This overload adds a list of files, which is forwarded to NetWorkHelper together with the
     * parameter map, the response class and the callback.
     */
    private static Subscription getSubscription(String method, ArrayMap<String, Object> arg, List<File> fileList, Class clazz,
                                                OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(method, arg, fileList, clazz, callBack);
    }
}
