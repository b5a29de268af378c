/*
 * Response holding a list of CloudTradeBean records as items, which may be null.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

data class CloudTradeListBean(
    val items: List<CloudTradeBean>?,
) : ApiResponse<CloudTradeListBean>()
