/*
 * Checks AppUtils.compareVersion, which returns -1, 0 or 1 by comparing the dot-separated parts as
 * numbers.
 */
package com.zenvavia.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The version comparison that decides whether the update popup and the "new version" line show. */
public class AppUtilsTest {

    @Test
    public void comparesVersionsPartByPartAsNumbers() {
        assertEquals(-1, AppUtils.compareVersion("1.0.0", "1.0.1"));
        assertEquals(0, AppUtils.compareVersion("2.3.1", "2.3.1"));
        // As text "10" sorts before "9", but as numbers 10 > 9, which gives 1.
        assertEquals(1, AppUtils.compareVersion("1.10.0", "1.9.9"));
        assertEquals(-1, AppUtils.compareVersion("1.9", "1.10"));
    }

    @Test
    public void missingPartsCountAsZero() {
        // The missing third part of "1.0" counts as 0, so it equals "1.0.0".
        assertEquals(0, AppUtils.compareVersion("1.0", "1.0.0"));
        assertEquals(-1, AppUtils.compareVersion("1.0", "1.0.1"));
        assertEquals(1, AppUtils.compareVersion("2", "1.9.9"));
    }
}
