package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

/**
 * @Description: 立即购买返回的list
 */
data class BuyNowBean(
    val cartIds: List<String>
) : ApiResponse<BuyNowBean>()
