/*
 * Wraps a page of notices as a total count plus a mutable item list.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

data class NoticeIndex(val total:Int, val items:MutableList<NoticeBean>):ApiResponse<NoticeIndex>(),
    Serializable
