/*
 * Holds one response's account amounts as read-only Double values and four order counts as Int
 * values.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

/**
 * Passes itself as ApiResponse's type argument.
 */
data class MyAssetsBean(
    val acBal: Double,
    val notTxAvaBal: Double,
    val avaBal: Double,
    val withdrBal: Double,
    val totalIncome: Double,
    val totalUavaIncome: Double,
    val sctBal: Double,
    val temp: Double,
    val totalEarn: Double,
    val totalSave: Double,
    val waitPay: Int,
    val waitShip: Int,
    val waitReceipt: Int,
    val finish: Int
) : ApiResponse<MyAssetsBean>()
