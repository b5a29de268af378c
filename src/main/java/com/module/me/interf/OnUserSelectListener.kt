package com.module.me.interf

/**
 * 用户筛选接口
 */
interface OnUserSelectListener {
    /**
     * Mobile and invite code arrive as separate strings; the one not entered is null.
     */
    fun onUserSelect(mobile: String?, inviteCode: String?, isReset: Boolean)
}
