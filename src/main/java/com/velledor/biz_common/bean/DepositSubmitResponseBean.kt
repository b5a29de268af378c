/*
 * Deposit submit result holding mercId, orderNo and prePayNo as non-null strings.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class DepositSubmitResponseBean(
    var mercId: String,
    var orderNo: String,
    var prePayNo: String
) : ApiResponse<DepositSubmitResponseBean>()
