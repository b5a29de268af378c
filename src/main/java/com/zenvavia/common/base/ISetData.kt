package com.zenvavia.common.base

import android.util.ArrayMap

/**
 * 设置数据页面接口.
 */
interface ISetData {
    /**
     * 获取关联请求地址
     *
     * @return 地址URL
     */
    fun getUrl(): String

    /**
     * 获取数据所需其余参数
     *
     * @return 参数集合
     */
    fun getExtraParam(): ArrayMap<String, Any>?

    fun getExtraKey(): String?

    /**
     * 获取提交参数值
     *
     * @return 参数值
     */
    fun getExtraValue(): Any?

    /**
     * 获取数据Bean类
     *
     * @return 数据Bean
     */
    fun getDataClass(): Class<*>?
}
