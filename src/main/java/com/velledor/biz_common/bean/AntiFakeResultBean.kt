package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

/**
 * 防伪码查询结果
 */
data class AntiFakeResultBean(var sn: Sn) : ApiResponse<AntiFakeResultBean>()
