/*
 * Callback delivering a user query string, possibly null, plus a reset flag.
 */
package com.module.me.interf

/**
 * 用户筛选接口
 */
interface OnUser2SelectListener {
    fun onUserSelect(userQuery: String?, isReset: Boolean)
}
