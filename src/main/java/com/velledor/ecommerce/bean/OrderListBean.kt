/*
 * Summary of one order as a list entry, carrying its goods, handling options and both totalPrice
 * and price.
 */
package com.velledor.ecommerce.bean

import java.io.Serializable

data class OrderListBean(
    val goodsList: List<OrderGood>,
    val handleOption: HandleOption,
    val id: Int,
    val orderType: Int,
    val orderNo: String,
    val orderStatusText: String,
    val status: String,
    val totalPrice: Double,
    val price: Double
) : Serializable {
}
