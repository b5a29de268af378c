/*
 * Implementers supply the Fragment that renders their list content.
 */
package com.zenvavia.common.base

import androidx.fragment.app.Fragment

/**
 * 基于Fragment的列表接口，需要使用Fragment作为展示页面的实现此接口.
 */
interface IFList {
    fun getFragment(): Fragment
}
