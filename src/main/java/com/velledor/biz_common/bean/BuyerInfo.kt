/*
 * Buyer record carried as an ApiResponse typed with its own class.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class BuyerInfo(var cardNoAbbr: String, var cardType: Int, var id: Int, var name: String) :
    ApiResponse<BuyerInfo>()
