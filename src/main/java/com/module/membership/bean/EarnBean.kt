package com.module.membership.bean

import com.zenvavia.common.network.ApiResponse

/**
 * 收益
 */
data class EarnBean(
    var items: List<EarnItem>,
    var total: Int,
    var totalEarn: Double //总收益
) : ApiResponse<EarnBean>()
