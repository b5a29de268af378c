package com.module.me.bean

import java.io.Serializable

/**
 * Serializable so an entry can be passed whole; tag uses the listed codes.
 */
data class ServiceListBean(
    val name: String,
    val iconId: Int,
    //0:客套 1:股份企业 2:加米邀请码 3:代理 4:加米卡
    val tag: Int
): Serializable
