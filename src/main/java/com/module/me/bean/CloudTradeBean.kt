package com.module.me.bean

/**
 * One earning record; cloudType and number may be null, orderNo defaults to null.
 */
data class CloudTradeBean(
    //云商类型
    val cloudType: Int?,
    //收益
    val number: Int?,
    //收益时间
    val cTime: String,
    //被推荐人昵称
    val nickname: String,
    //被推荐人头像
    val headImgUrl:String,
    //被推荐人等级
    val level:Int,
    //订单编号
    val orderNo:String?=null,

    val type:Int
)
