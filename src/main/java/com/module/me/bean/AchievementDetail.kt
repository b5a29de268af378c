/*
 * Holds achievement detail and is typed as its own ApiResponse payload. It carries counts and
 * amounts for the total, own, down and right parts, plus a rate, stage, admin name and a Boundary
 * list.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

data class AchievementDetail(
        var id: Int,
        var achievementConfigId: Int,
        var userId: Int,
        var status: Int,
        var totalAchievementNum: Int,
        var myAchievementNum: Int,
        var downAchievementNum: Int,
        var rightAchievementNum: Int,
        var totalAchievementAmount: Float,
        var myAchievementAmount: Float,
        var downAchievementAmount: Float,
        var rightAchievementAmount: Float,
        var rate: Float,
        var period: String,//阶段
        var adminUserName: String,//运营管理员
        var boundary: List<Boundary>) : ApiResponse<AchievementDetail>(), Serializable
