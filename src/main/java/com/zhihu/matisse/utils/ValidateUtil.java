/*
 * Treats a null collection the same as an empty one.
 */
package com.zhihu.matisse.utils;

import java.util.Collection;

public class ValidateUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
