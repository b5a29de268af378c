/*
 * Two read-only balance figures, sctBal and payBal, returned as an ApiResponse.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class DepositBean(val sctBal: Double, val payBal: Double) : ApiResponse<DepositBean>()
