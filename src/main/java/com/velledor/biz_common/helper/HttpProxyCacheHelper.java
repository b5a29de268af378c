/*
 * Holds one process-wide video cache proxy server, created on the first getProxy call with a cache
 * limit of 512 * 1024 * 1024 bytes.
 */
package com.velledor.biz_common.helper;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class HttpProxyCacheHelper {

    private static HttpProxyCacheServer proxy;

    /**
     * The outer check skips the lock once the server exists; the inner check stops two threads
     * that both saw null from building two servers. Later calls ignore their Application argument.
     */
    public static HttpProxyCacheServer getProxy(Application application) {
        if (proxy == null) {
            synchronized (HttpProxyCacheHelper.class) {
                if (proxy == null) {
                    proxy = newProxy(application);
                }
            }
        }
        return proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024)        // 512 MB for cache
                .build();
    }
}
