package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

/**
 * A page of the goods held in the user's cloud stock.
 */
class CloudListBean(val items: List<GoodsDetailBean>) : ApiResponse<CloudListBean>()
