/*
 * Builds the request signature string from a parameter map and returns its MD5 digest as lowercase
 * hex.
 */
package com.velledor.biz_common.util;

import com.velledor.biz_common.http.MD5Sign;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class SecurityUtils {

    /**
     * X-Sign: non-empty entries sorted by key, joined as k=v with & (arrays written as lists), MD5 as lowercase hex.
     */
    public static String getApiSignature(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts the keys in natural String order. For example, {b=2, a=1,
        // c=""} gives "a=1&b=2", because c is skipped for its empty value.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // Arrays are wrapped as lists so String.valueOf prints their elements, for example
            // "[x, y]", instead of an identity hash.
            Object value = entry.getValue() instanceof Object[] ? Arrays.asList((Object[]) entry.getValue()) : entry.getValue();
            if (value == null || String.valueOf(value).isEmpty()) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(String.valueOf(value));
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MD5Sign.encode(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two digits, so the byte 0x0f becomes "0f" and -1 becomes
                // "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // If hashing fails, the result is an empty signature rather than an exception.
            return "";
        }
    }
}
