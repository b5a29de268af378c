/*
 * Callback contract with one no-argument onLogin method.
 */
package com.zenvavia.common.kotlin

/**
 * 自定义的登录回调
 *
 */

interface ILogin {
    fun onLogin()
}
