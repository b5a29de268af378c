/*
 * Holds one order's details as a value object, all read-only except marketTotalPrice, which can be
 * reassigned after construction.
 */
package com.velledor.ecommerce.bean

import java.io.Serializable

/**
 * Java serialization succeeds only if HandleOption is Serializable too.
 */
data class OrderInfo(
    val addTime: String,
    val address: String,
    val handleOption: HandleOption,
    val id: Int,
    val orderType: Int,
    val mobile: String,
    val name: String,
    val orderNo: String,
    val orderStatusText: String,
    val payNo: String,
    val payTime: String,
    val shipPrice: Double,
    val shipTime: String,
    val status: String,
    val buyRemark: String,
    val totalPrice: Double,
    var marketTotalPrice : Double,
    val goodsTotalPrice: Double,
    val expTime: Long

) : Serializable {
}
