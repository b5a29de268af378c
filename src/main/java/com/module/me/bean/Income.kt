package com.module.me.bean

import java.io.Serializable

/**
 *    desc   : 我的收益列表
 */

data class Income(
    var total: Int,//总计
    var items: List<IncomeBean>  //列表
) : Serializable
