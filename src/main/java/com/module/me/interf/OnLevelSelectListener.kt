/*
 * Callback delivering a chosen level, possibly null, plus a reset flag.
 */
package com.module.me.interf

/**
 * 等级筛选接口
 */
interface OnLevelSelectListener {
    fun onLevelSelect(level: Int?, isReset: Boolean)
}
