/*
 * Thin wrapper over LiveEventBus. Intents share the fixed key_intent channel, and other values go
 * to the channel named by the caller's key. Observers are tied to a LifecycleOwner, so delivery
 * follows that owner's lifecycle.
 */
package com.zenvavia.common.helper;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 页面间消息：Intent 走同一个通道，其余按 key 区分
 */
public class LiveEventBusHelper {
    private static final String KEY_INTENT = "key_intent";

    public static void postIntent(Intent intent) {
        LiveEventBus.get(KEY_INTENT, Intent.class).post(intent);
    }

    public static void listenIntent(LifecycleOwner owner, Observer<Intent> observer) {
        LiveEventBus.get(KEY_INTENT, Intent.class).observe(owner, observer);
    }

    public static void postChange(String key, Object value) {
        LiveEventBus.get(key).post(value);
    }

    /**
     * postChange posts on the untyped channel for the same key. Here clazz only sets the
     * observer's type.
     */
    public static <T> void listenChange(LifecycleOwner owner, String key, Class<T> clazz, Observer<T> observer) {
        LiveEventBus.get(key, clazz).observe(owner, observer);
    }
}
