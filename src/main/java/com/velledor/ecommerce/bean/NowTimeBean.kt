/*
 * Carries a single nowTime value as the payload of an ApiResponse.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

data class NowTimeBean(
    val nowTime: Long
) : ApiResponse<NowTimeBean>()
