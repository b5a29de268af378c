/*
 * Process-wide key-value store; values stay until overwritten, and retrieve returns null for
 * unknown keys.
 */
package com.zenvavia.common.data;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面之间传递不便放入 Intent 的数据
 */
public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    /**
     * Plain HashMap, not synchronized; a null key is allowed.
     */
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void save(String key, Object value) {
        data.put(key, value);
    }

    public Object retrieve(String key) {
        return data.get(key);
    }
}
