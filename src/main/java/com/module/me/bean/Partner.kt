/*
 * Holds three partner totals as strings; it is serializable and nested inside UserIndex.
 */
package com.module.me.bean

import java.io.Serializable

data class Partner(
    //投资总金额
    val totalIncome: String,
    //分享投资总积分
    val totalPoint: String,
    //分享投资总人数
    val spreadNumber: String
): Serializable
