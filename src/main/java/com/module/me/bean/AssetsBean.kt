/*
 * Immutable record of one entry; only headImgUrl, nickname and content may be null, and
 * AssetsListBean carries these in its items list.
 */
package com.module.me.bean

data class AssetsBean(
    val userId: String,
    val ptLevel: Int,
    val headImgUrl: String?,
    val nickname: String?,
    val content: String?,
    val operateType: Int,
    val operateIncome: Double,
    val incomeType: Int,
    val incomeDate: String,
    val incomeTime: String,
    val price: Double,
    val changeType: Int,
    val statType: Int,
    val fromUserId: String,
    val fromPtLevel: Int
)
