/*
 * Login navigation supplied by another module through ModuleBridge.
 */
package com.zenvavia.common.bridge

interface IToLoginBridge {
    //清除登录状态并去登录
    fun toClearLogin()

    fun toLogin()
}
