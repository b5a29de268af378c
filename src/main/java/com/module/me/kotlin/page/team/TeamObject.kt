/*
 * Declares a serializable ApiResponse that holds a list of level entries, each with a name, level
 * and count, plus a team number.
 */
package com.module.me.kotlin.page.team

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

object TeamObject {

    data class TabDataInfo(
        var items: List<TabData>,
        var teamNum: Int
    ) :
        ApiResponse<TabDataInfo>(), Serializable

    data class TabData(val levelName: String, val level: Int, val levelNum: Int)
}
