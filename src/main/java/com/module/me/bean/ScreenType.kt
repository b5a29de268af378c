/*
 * A filter choice where null type values mean all, and isSelected can change.
 */
package com.module.me.bean

data class ScreenType(
    //全部的类型值为未空
    val incomeType: Int? = null,
    val statType:  Int? = null,
    val typeName: String,
    var isSelected: Boolean = false
)
