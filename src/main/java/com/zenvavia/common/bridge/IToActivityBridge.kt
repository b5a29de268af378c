/*
 * Implementations read the params map by key; values may be null.
 */
package com.zenvavia.common.bridge

/**
 * 按类型打开其他模块的页面
 */
interface IToActivityBridge {
    fun toActivity(type: Int, params: Map<String, Any?>)
}
