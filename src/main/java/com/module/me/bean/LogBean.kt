/*
 * Holds one log entry linking an order and refund number to a user's avatar, nickname and
 * achievement count.
 */
package com.module.me.bean

data class LogBean(
    var id: Int,
    var achievementConfigId: Int,
    var orderNo: String,
    var refundNo: String,
    var period: String,
    var headImg: String,
    var nickname: String,
    var orderTime: String,
    var orderUserId: Int,
    var userId: Int,
    var achievementChannel: Int,
    var achievementNum: Int
)
