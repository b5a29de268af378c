/*
 * Holds one immutable notice; its read, message and turn type codes stay plain Int values and
 * every field is non-null.
 */
package com.module.me.bean

import java.io.Serializable

data class NoticeBean(
    val id: Long,
    val logo: String,
    val nickname: String,
    val title: String,
    val addTime: String,
    val msgType: Int,
    val readFlag: Int,
    val content: String,
    val msgFlag: Int,
    val msgFlagTitle: String,
    val howLongTime: String,
    val turnType: Int,
):Serializable
