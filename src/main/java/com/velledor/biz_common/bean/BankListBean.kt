/*
 * Response wrapping a nullable, mutable list of BankCardInfo entries.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class BankListBean(var bankList: MutableList<BankCardInfo>?) : ApiResponse<BankListBean>()
