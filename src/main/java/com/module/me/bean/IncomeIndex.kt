/*
 * Income page response with total and usable points plus an Income list, and it is also
 * Serializable.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

data class IncomeIndex(
    var totalPoint: Int,//总计
    var usablePoint: Int,//访问该页面时的余额
    var incomeList: Income,//收益列表
) : ApiResponse<IncomeIndex>(), Serializable
