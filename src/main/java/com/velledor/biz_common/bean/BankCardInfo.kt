package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * 银行卡信息, bankCardType "01" 借记卡 / "02" 信用卡
 */
data class BankCardInfo(
    var bankCardNo: String?,
    var bankCardType: String?,
    var bankCode: String?,
    var bankName: String?,
    var logo: String?
) : ApiResponse<BankCardInfo>(), Serializable
