package com.module.me.bean

import java.io.Serializable

/**
 *    desc   : 我的收益列表item
 */

data class IncomeBean(
    var icon: String,//item的头像
    var nickName: String,//item的昵称
    var content: String, //列表中每条的描述
    var operateType: Int,
    var operateIncome: Int,//该条收益的数值
    var incomeType: Int
) : Serializable
