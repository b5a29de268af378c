/*
 * Response whose Bal keeps avaBal as a String, not a number.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

/**
 * 提现首页, bal.avaBal 为可提现余额
 */
data class BindBankBean(var bal: Bal) : ApiResponse<BindBankBean>() {
    data class Bal(var avaBal: String)
}
