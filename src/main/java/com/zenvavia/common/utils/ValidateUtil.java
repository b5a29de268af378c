/*
 * Null-tolerant emptiness checks: null and size zero both count as empty for char sequences,
 * collections, maps and arrays. A string of spaces is not empty.
 */
package com.zenvavia.common.utils;

import java.util.Collection;
import java.util.Map;

public class ValidateUtil {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
