package com.velledor.ecommerce.bean

/**
 * Not a data class, so equality compares references rather than contents; price stays a String.
 */
class PrePayOrder(
    val prePayNo: String,
    val orderNo: String,
    val price: String
) {

}
