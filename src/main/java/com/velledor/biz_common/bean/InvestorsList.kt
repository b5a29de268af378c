/*
 * Response with a nullable list of rows, each three strings: train, serv and partner.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class InvestorsList(var items: List<InvestorBean>?) : ApiResponse<InvestorsList>() {
    data class InvestorBean(var train: String, var serv: String, var partner: String)
}
