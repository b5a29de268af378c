package com.zenvavia.common.base

import com.zenvavia.common.network.ApiResponse

/**
 * @Name: BaseListBean2
 * @Description: 列表数据
 */
open class BaseListBean2<M> : ApiResponse<List<M>>(), SuperListBean
