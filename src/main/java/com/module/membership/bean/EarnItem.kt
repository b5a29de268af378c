/*
 * Holds one record as a data class of thirty-one mutable, non-null properties, so the generated
 * equals, hashCode and copy cover every one of them.
 */
package com.module.membership.bean

/**
 * No parameter has a default, so callers must pass all values; times appear both as Strings and as
 * the Long expTime.
 */
data class EarnItem(
    var addTime: String,
    var adjustNo: String,
    var bankCardName: String,
    var bankCardNo: String,
    var bankCode: String,
    var changeType: Int,
    var content: String,
    var expTime: Long,
    var fromPtLevel: Int,
    var fromUserId: Int,
    var headImgUrl: String,
    var id: Int,
    var incomeDate: String,
    var incomeSource: String,
    var incomeTime: String,
    var incomeType: Int,
    var isHead: Int,
    var nickname: String,
    var operateIncome: Double,
    var operateType: Int,
    var orderNo: String,
    var price: Double,
    var profitType: Int,
    var ptLevel: Int,
    var sourceOrderNo: String,
    var statDate: String,
    var statType: Int,
    var status: Int,
    var updateTime: String,
    var usableIncome: Double,
    var userId: Int
)
