/*
 * Response carrying only the shipping price for an order.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

data class FreightBean(val orderShipPrice: Double) : ApiResponse<FreightBean>()
