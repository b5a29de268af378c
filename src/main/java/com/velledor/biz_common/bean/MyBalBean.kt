/*
 * Holds mutable balance fields, acBal as a Double and the other five as Int, and is Serializable.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

data class MyBalBean(
    var acBal: Double,
    var avaBal: Int,
    var notTxAvaBal: Int,
    var sctBal: Int,
    var uavaBal: Int,
    var withdrBal: Int
) : ApiResponse<MyBalBean>(), Serializable
