/*
 * Response model that carries a single IP address string through ApiResponse.
 */
package com.velledor.biz_common.base

import com.zenvavia.common.network.ApiResponse

data class IpBean(var ip: String) :ApiResponse<IpBean>()
