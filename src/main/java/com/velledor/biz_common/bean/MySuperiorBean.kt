/*
 * Holds a user profile record as a response type, extending ApiResponse with its own class as the
 * type argument.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

data class MySuperiorBean(
    var id: Int,
    var gender: Int,
    var headImgUrl: String,
    var inviteCode: String,
    var inviteUpId: Int,
    var level: Int,
    var mobile: String,
    var wxCard: String,
    var nickname: String
) : ApiResponse<MySuperiorBean>()
