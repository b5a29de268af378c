/*
 * Pairs the list Fragment with a title string from the same implementer.
 */
package com.zenvavia.common.base

import androidx.fragment.app.Fragment

/**
 * 列表展示接口，定义展示列表的Activity需要实现此接口
 */
interface IList {
    fun getFragment(): Fragment
    fun getMyTitle(): String
}
