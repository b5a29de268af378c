/*
 * Callback delivering the selected start and end dates as strings.
 */
package com.module.me.interf

/**
 * 时间筛选接口
 */
interface OnTimeSelectListener {
    fun onTimeSelect(selectStartDate: String, selectEndDate: String)
}
