/*
 * Declares the setup, loading and empty, error and loading-state hooks of a list view.
 */
package com.zenvavia.common.base

/**
 * 列表展示接口
 */
interface IRecyclerView {
    fun initRefrsh()
    fun initRecyclerView()
    fun loaddData()
    fun showEmptyView()
    fun showErrorView()
    fun dismissLoading()
}
