package com.velledor.biz_common.template.bean

import com.zenvavia.common.network.ApiResponse

/**
 * @Description: 厚礼秒杀Header部分
 */
data class MiaoshaHeaderBean(
    val tvTime: String,
    val tvDesc: String
) : ApiResponse<MiaoshaHeaderBean>()
