/*
 * Implementers answer one query that decides whether pull-to-refresh is offered.
 */
package com.zenvavia.common.base

/**
 * 是否允许下拉刷新接口.
 */
interface IEnableRefresh {
    fun getEnableRefresh(): Boolean
}
