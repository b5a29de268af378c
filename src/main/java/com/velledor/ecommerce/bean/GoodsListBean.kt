package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

/**
 * A page of goods; pageDepend is the cursor of the next page.
 */
class GoodsListBean(val items: MutableList<GoodsDetailBean>, val pageDepend: String?) : ApiResponse<GoodsListBean>()
