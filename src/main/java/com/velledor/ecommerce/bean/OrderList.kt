/*
 * Response body pairing one order's goods and info with a list of order summaries.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

/**
 * Passes itself as ApiResponse's type argument.
 */
data class OrderList(
        val orderGoods: List<OrderGood>,
        val orderInfo: OrderInfo,
        val items: List<OrderListBean>,
        val total: Int
) : ApiResponse<OrderList>(), Serializable {
}
