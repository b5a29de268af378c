/*
 * Builds RxJava Subscriptions for the app's endpoints. Each public method packs its arguments into
 * an ArrayMap of request parameters and calls the private getSubscription. That method hands the
 * URL, the parameters, the response class and the callback to NetWorkHelper.INSTANCE. Every public
 * builder goes through the four-argument overload, so that one line decides how requests are
 * issued. The class keeps no state: each call is independent, and the caller holds the returned
 * Subscription.
 */
package com.velledor.velledor.http;

import android.util.ArrayMap;

import com.velledor.velledor.data.CategoryHomeListBean;
import com.module.me.bean.DynamicBean;
import com.velledor.velledor.data.DynamicCommentListBean;
import com.module.me.bean.DynamicListBean;
import com.velledor.velledor.data.IndexBean;
import com.velledor.velledor.data.LiveGoodsBean;
import com.velledor.velledor.data.SendDynamicCommentBean;
import com.zenvavia.common.helper.NetWorkHelper;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.io.File;
import java.util.List;

import rx.Subscription;

public class NetSubscription {

    public static Subscription getIndexListSubscription(int page, int limit,
                                                        OnRequestCallBack callBack) {
        // Example: page 2 with limit 0 sends only page=2, while limit 10 sends page=2 and
        // limit=10. A zero limit leaves the key out instead of sending zero.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        if (0 != limit) {
            params.put("limit", limit);
        }
        return NetSubscription.getSubscription(HttpUrls.indexList,
                params, IndexBean.class, callBack);
    }

    public static Subscription getDynamicListSubscription(int page, int limit,
                                                          OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        if (0 != limit) {
            params.put("limit", limit);
        }
        return NetSubscription.getSubscription(HttpUrls.dynamicList,
                params, DynamicListBean.class, callBack);
    }

    /**
     * Uses a full address of its own rather than one built from BaseUrl, and sends an empty
     * parameter map.
     */
    public static Subscription getCategoryHomeListSubscription(OnRequestCallBack callBack) {
        return NetSubscription.getSubscription(
                "https://goods.shop.example/goods/api/home/index",
                new ArrayMap<>(),
                CategoryHomeListBean.class, callBack);
    }

    public static Subscription getLiveGoodsListSubscription(OnRequestCallBack callBack) {
        return NetSubscription.getSubscription(HttpUrls.liveShopList,
                new ArrayMap<>(), LiveGoodsBean.class, callBack);
    }

    public static Subscription getLiveGoodsSetSubscription(List<String> ids,
                                                           OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The whole list goes in as one value under the key ids; how it is encoded is up to the
        // helper.
        params.put("ids", ids);
        return NetSubscription.getSubscription(HttpUrls.liveShopSet,
                params, ApiResponse.class, callBack);
    }

    public static Subscription getDynamicDetailSubscription(int id, OnRequestCallBack callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        return NetSubscription.getSubscription(HttpUrls.dynamicDetail,
                params, DynamicBean.class, callBack);
    }

    public static Subscription getCommentListSubscription(int page, int limit,
                                                          int dynamicId, OnRequestCallBack
                                                              callBack) {
        // Unlike the two list builders above, this one sends limit even when it is zero.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("dynamicId", dynamicId);
        return NetSubscription.getSubscription(HttpUrls.commentList,
                params, DynamicCommentListBean.class, callBack);
    }

    public static Subscription getCreateCommentSubscription(int dynamicId, String content,
                                                            int commentId, OnRequestCallBack
                                                                callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("dynamicId", dynamicId);
        params.put("content", content);
        // commentId is always put in the map, including when it is zero.
        params.put("commentId", commentId);
        return NetSubscription.getSubscription(HttpUrls.createComment,
                params, SendDynamicCommentBean.class, callBack);
    }

    public static Subscription getDeleteCommentSubscription(int id, OnRequestCallBack
            callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        return NetSubscription.getSubscription(HttpUrls.deleteComment,
                params, ApiResponse.class, callBack);
    }

    public static Subscription getLikeDynamicSubscription(int id, int like, OnRequestCallBack
            callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        // like is sent exactly as given; nothing here checks its range.
        params.put("like", like);
        return NetSubscription.getSubscription(HttpUrls.likeDynamic,
                params, ApiResponse.class, callBack);
    }

    public static Subscription getLoginStatisticSubscription() {
        // Takes no arguments and passes an empty map with a null callback, as the launch builder
        // below also does.
        return NetSubscription.getSubscription("https://stats.example" +
                        "/user/login",
                new ArrayMap<>(), ApiResponse.class, null);
    }

    public static Subscription getLaunchStatisticSubscription() {
        return NetSubscription.getSubscription("https://stats.example" +
                        "/action/launch",
                new ArrayMap<>(), ApiResponse.class, null);
    }

    private static Subscription getSubscription(String url, ArrayMap<String, Object> params,
                                                Class cls, OnRequestCallBack requestCallback) {
        return NetWorkHelper.INSTANCE.getSubscription(url, params, cls, requestCallback);
    }

    /**
     * Same delegation as the overload above, with a list of files passed to the helper between the
     * parameters and the response class.
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> params,
                                                List<File> files, Class cls,
                                                OnRequestCallBack requestCallback) {
        return NetWorkHelper.INSTANCE.getSubscription(url, params, files, cls, requestCallback);
    }
}
