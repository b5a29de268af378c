/*
 * Response bean whose price, kept as a String, is the only nullable field.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class VelledorAcBalPayResponseBean(
    var mercId: String,
    var orderNo: String,
    var orderStatus: String,
    var price: String?
) : ApiResponse<VelledorAcBalPayResponseBean>()
