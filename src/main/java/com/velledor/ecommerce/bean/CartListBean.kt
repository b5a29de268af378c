package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

/**
 * The cart: every line, whatever its status.
 */
class CartListBean(val cartList: List<CartBean>) : ApiResponse<CartListBean>()
