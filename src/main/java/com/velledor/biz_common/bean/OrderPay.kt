/*
 * Carries an order's payment fields as a response that Java serialization can also write.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

data class OrderPay(
    var orderNo: String,
    val prePayNo: String,
    val mercId: String,
    val orderStatus: String,
    var totalPrice: Double
): ApiResponse<OrderPay>(), Serializable
