/*
 * Carries a payment response as strings (appid, timestamp, sign, partnerid, prepayid, noncestr,
 * payData, outTradeNo); being Serializable, it can be passed between components as one object.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

data class OrderPayResult(
        val appid: String,
        val timestamp: String,
        val sign: String,
        val partnerid: String,
        val prepayid: String,
        val noncestr: String,
        val payData: String,
        val outTradeNo: String
) : ApiResponse<OrderPayResult>(),Serializable
