/*
 * Paged list response whose data field holds another BaseListBean carrying items, total and
 * pageDepend, as doSuccess reads it.
 */
package com.zenvavia.common.base

import com.zenvavia.common.network.ApiResponse

/**
 * @Name: BaseListBean
 * @Description: 列表数据
 */
open class BaseListBean<M> : ApiResponse<BaseListBean<M>>(), SuperListBean {
    var total = 0
    var pageDepend = ""
    var items: ArrayList<M> = arrayListOf()
}
