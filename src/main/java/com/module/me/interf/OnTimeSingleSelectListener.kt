/*
 * Callback delivering one selected date, passed as a single string.
 */
package com.module.me.interf

/**
 * 时间筛选接口
 */
interface OnTimeSingleSelectListener {
    fun onTimeSelect(selectDate: String)
}
