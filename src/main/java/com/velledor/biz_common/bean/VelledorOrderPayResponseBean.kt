/*
 * Holds an order payment response as eight String fields.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

/**
 * Every field is a non-null var without a default, so all eight are required.
 */
data class VelledorOrderPayResponseBean(
    var bank_code: String,
    var mercId: String,
    var noncestr: String,
    var orderNo: String,
    var outTradeNo: String,
    var routeCode: String,
    var sign: String,
    var timestamp: String
) : ApiResponse<VelledorOrderPayResponseBean>()
