/*
 * A user summary typed as an ApiResponse of itself, carrying counts, invite codes and nested
 * Partner and Order data.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * Every field is a var, so the object can be changed in place.
 */
data class UserIndex(
    var serverPhone: String,
    var partner: Partner,
    //订单信息
    var order: Order,
    //合伙人等级
    var ptLevel: Int,
    //会员编号
    var ptNo: String,
    //消息通知
    var notifyNumber: Int,
    //购物车商品数量
    var cartNumber: Int,
    //星卡邀请码
    var inviteCardStar: String,
    //plus卡邀请码
    var inviteCardPlus: String
): ApiResponse<UserIndex>(), Serializable
