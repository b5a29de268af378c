/*
 * Shared settings payload, and the only bean here that is also Serializable.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
data class CommonBean(
    var serverPhone: String? = "",
    var quickPirce: Double = 0.0,
    var withdrBankCheck: Int = 0
) : ApiResponse<CommonBean>(), Serializable
