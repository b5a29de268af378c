package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

/**
 * Brand detail: cover picture, logo and description.
 */
class BrandBean(val detailCover: String, val logo: String, val content: String) : ApiResponse<BrandBean>()
