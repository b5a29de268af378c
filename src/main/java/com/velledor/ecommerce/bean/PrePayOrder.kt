/*
 * Holds pre-pay number, order number and price, all strings; as a non-data class, equality is by
 * identity.
 */
package com.velledor.ecommerce.bean

import java.io.Serializable

class PrePayOrder(
    val prePayNo: String,
    val orderNo: String,
    val price: String
) : Serializable {

}
