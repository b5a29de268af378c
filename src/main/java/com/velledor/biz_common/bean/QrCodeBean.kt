/*
 * Plain data holder of three mutable values, with no response base type.
 */
package com.velledor.biz_common.bean

data class QrCodeBean(
    var isFake: Boolean,
    var times: String,
    var dateStr: String
)
