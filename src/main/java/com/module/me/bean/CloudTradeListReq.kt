/*
 * Cloud trade list filter, where level and nickname query default to null and both times to empty
 * strings.
 */
package com.module.me.bean

data class CloudTradeListReq(
    //被推荐人等级
    var level: Int? = null,
    //开始时间
    var startTime: String = "",
    //结束时间
    var endTime: String = "",
    //被邀请人昵称
    var userQuery: String? = null,
)
