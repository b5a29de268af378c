/*
 * Holds a payment options response with the bank list, Merc, PrePayOrder and MyBalBean balance; it
 * is Serializable, so it can be passed as one object.
 */
package com.velledor.ecommerce.bean

import com.velledor.biz_common.bean.MyBalBean
import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

data class OrderPayBankList(
    val bankList: List<Bank>,
    val merc: Merc,
    val prePayOrder: PrePayOrder,
    val masterAccountBal: MyBalBean
): ApiResponse<OrderPayBankList>(),Serializable
