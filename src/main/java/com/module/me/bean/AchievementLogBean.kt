/*
 * Holds a list of LogBean records and a pageDepend value, typed as its own ApiResponse payload.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

data class AchievementLogBean(
        var items: List<LogBean>,
        var pageDepend: Int
) : ApiResponse<AchievementLogBean>(), Serializable
