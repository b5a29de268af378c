package com.module.me.interf

/**
 * 用户筛选接口
 */
interface OnUserSelectListener {
    /**
     * Mobile and invite code arrive as separate, non-null strings.
     */
    fun onUserSelect(mobile: String, inviteCode: String, isReset: Boolean)
}
