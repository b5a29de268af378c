/*
 * Static entry points that build a parameter map and hand it, together with the response class and
 * callback, to NetWorkHelper.INSTANCE. They return the Subscription that the caller keeps in order
 * to unsubscribe. The getListSubscription overloads always put page and limit first and then add
 * the caller's keys, so a caller key named page or limit replaces the paging value.
 * getAdListSubscription forwards the caller's map with no paging keys.
 */
package com.zenvavia.common.network;

import android.util.ArrayMap;

import com.zenvavia.common.helper.NetWorkHelper;

import java.io.File;
import java.util.List;

import rx.Subscription;

public class NetSubscription {

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    public static Subscription getListSubscription(String url, int page, int limit, Class cls, OnRequestCallBack onRequestCallBack) {
        // Example: page 2 and limit 20 produce the map {page=2, limit=20}.
        ArrayMap<String, Object> parms = new ArrayMap<>();
        parms.put("page", page);
        parms.put("limit", limit);
        return getSubscription(url, parms, cls, onRequestCallBack);
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    public static Subscription getListSubscription(String url, int page, int limit, Class cls, String key, Object value, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> parms = new ArrayMap<>();
        parms.put("page", page);
        parms.put("limit", limit);
        // Put after the paging keys, so a key named "page" or "limit" overwrites that value. With
        // key "type" and value 3 the map becomes {page=2, limit=20, type=3}.
        parms.put(key, value);
        return getSubscription(url, parms, cls, onRequestCallBack);
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    public static Subscription getListSubscription(String url, int page, int limit, final Class cls, ArrayMap<String, Object> parm, OnRequestCallBack onRequestCallBack) {
        ArrayMap<String, Object> parms = new ArrayMap<>();
        parms.put("page", page);
        parms.put("limit", limit);
        // parm must be non-null, since isEmpty is called on it. Its entries override page or limit
        // when they share a key.
        if (!parm.isEmpty()) {
            parms.putAll(parm);
        }
        return getSubscription(url, parms, cls, onRequestCallBack);
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    public static Subscription getAdListSubscription(ArrayMap<String, Object> parm, Class cls, String url, OnRequestCallBack onRequestCallBack) {
        // No page or limit is added here; the map reaches NetWorkHelper exactly as given.
        return getSubscription(url, parm, cls, onRequestCallBack);
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> parms, Class cls, OnRequestCallBack onRequestCallBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, parms, cls, onRequestCallBack);
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    private static Subscription getSubscription(String url, ArrayMap<String, Object> parms, List<File> pathList, Class cls, final OnRequestCallBack onRequestCallBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, parms, pathList, cls, onRequestCallBack);
    }

}
