package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * 授权资料, authStatus "1" 为资料完整
 */
data class AuthInfoResultBean(
    var authStatus: String?,
    var name: String?,
    var wxNo: String?,
    var inviteCode: String?,
    var authPeriod: String?
) : ApiResponse<AuthInfoResultBean>(), Serializable
