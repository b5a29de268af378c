/*
 * Holds one page of account data as the response body type, so the network layer can return it
 * directly.
 */
package com.module.membership.bean

import com.zenvavia.common.network.ApiResponse

data class TempAccountBean(
        var items: List<AccountItem>,
        var temp: Double,
        var tempTime: Double,
        var total: Int
) : ApiResponse<TempAccountBean>()
