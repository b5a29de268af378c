package com.module.membership.bean

/**
 * 收支明细（对账流水）
 */
data class AccountItem(

    var addTime: String,

    var adjustNo: String,

    var bankCardName: String,

    var bankCardNo: String,

    var bankCode: String,

    var changeType: Int,

    var content: String,

    var countDown: Long,

    var expTime: Int,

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

    var operateIncome: Double, //操作收益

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

    var usableIncome: Double,//可用收益

    var userId: Int
)
