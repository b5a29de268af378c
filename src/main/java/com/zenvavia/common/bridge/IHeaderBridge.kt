/*
 * Contract through which request code gets header maps, an app description, a user-agent string
 * and extra headers derived from request params.
 */
package com.zenvavia.common.bridge

import android.util.ArrayMap

/**
 * 处理一些请求需要用到的基本数据获取的接口
 */
interface IHeaderBridge {

    //获取默认请求头数据
     fun getHeader(): Map<String, String>

     fun getAppDes(): String

     fun getUA():String

    fun getExtraHeader(params: ArrayMap<String, Any>): Map<String, Any>
}
