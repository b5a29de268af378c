/*
 * Serializable achievement entry with mutable id, name, type, boundary condition and status.
 */
package com.module.me.bean

import java.io.Serializable

data class AchievementBean(
        var id: Int,
        var name: String,
        var achievementType: Int,
        var boundaryCondition: Int,
        var status: Int) : Serializable
