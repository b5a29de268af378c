/*
 * Response of identity fields; every property is nullable, so any may be null.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class RealNameInfo(
    var cardNo: String?,
    var cardNoAbbr: String?,
    var cardType: Int?,
    var name: String?,
    var realed: String?
): ApiResponse<RealNameInfo>()
