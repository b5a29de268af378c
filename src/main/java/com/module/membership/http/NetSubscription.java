/*
 * Builds network request subscriptions for the membership income accounts and the exclusive list.
 * The three paged income calls put page and limit into a new ArrayMap and hand the URL, the bean
 * class to parse the reply into, and the callback to NetWorkHelper.INSTANCE through a private
 * wrapper. The exclusive list instead takes a map built by the caller and goes through the GET
 * wrapper. Each method returns the rx Subscription, which the caller can unsubscribe to drop the
 * request.
 */
package com.module.membership.http;

import android.util.ArrayMap;

import com.zenvavia.common.helper.NetWorkHelper;
import com.zenvavia.common.network.OnRequestCallBack;
import com.module.membership.bean.EarnBean;
import com.module.membership.bean.ExclusiveListBean;
import com.module.membership.bean.SaveBean;
import com.module.membership.bean.TempAccountBean;

import java.io.File;
import java.util.List;

import rx.Subscription;

/**
 * 获取订阅
 */
public class NetSubscription {

    public static final int TYPE = 1;

    /**
     * 节省的账户
     */
    public static Subscription getIncomeTotalSaveSubscription(int page, int limit, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // page and limit are sent as given, with no range check here.
        map.put("page", page);
        map.put("limit", limit);
        // SaveBean is the class the response is parsed into before it reaches callBack.
        return getSubscription(HttpUrls.incomeTotalSave, map, SaveBean.class, callBack);
    }

    /**
     * 赚取的账户
     */
    public static Subscription getIncomeTotalEarnSubscription(int page, int limit, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("limit", limit);
        return getSubscription(HttpUrls.incomeTotalEarn, map, EarnBean.class, callBack);
    }

    /**
     * 临时账户
     */
    public static Subscription getIncomeTempSubscription(int page, int limit, OnRequestCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("limit", limit);
        return getSubscription(HttpUrls.incomeTemp, map, TempAccountBean.class, callBack);
    }

    /**
     * 独家优选
     */
    public static Subscription getExclusiveListSubscription(ArrayMap<String, Object> map, OnRequestCallBack callBack) {
        // The caller supplies every query parameter in map; nothing is added here.
        return getGetSubscription(HttpUrls.exclusive, map, ExclusiveListBean.class, callBack);
    }

    private static Subscription getSubscription(String url, ArrayMap<String, Object> map, Class mclass, OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getSubscription(url, map, mclass, callBack);
    }

    private static Subscription getGetSubscription(String url, ArrayMap<String, Object> map, Class mclass, OnRequestCallBack callBack) {
        return NetWorkHelper.INSTANCE.getGetSubscription(url, map, mclass, callBack);
    }

    private static Subscription getSubscription(String url, ArrayMap<String, Object> map, List<File> files, Class mclass, OnRequestCallBack callBack) {
        // Overload that also passes a list of files along with the form map to NetWorkHelper.
        return NetWorkHelper.INSTANCE.getSubscription(url, map, files, mclass, callBack);
    }

}
