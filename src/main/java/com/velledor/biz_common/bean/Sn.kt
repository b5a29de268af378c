/*
 * Holds two mutable strings and, as a data class, compares by value.
 */
package com.velledor.biz_common.bean

data class Sn(
    var firstSweepTime: String,
    var times: String
)
