/*
 * Builds Rx request subscriptions through RequestHelper: GET, POST, and a POST that carries files.
 * Each builder takes the context from the app component and creates a helper for the URL. It then
 * attaches extra headers from the module bridge's header bridge and sets the response class, using
 * ApiResponse when none is given. Finally it copies every param as a request parameter and fires
 * the call with the callback. getMapFromBean turns a bean's non-null declared fields into an
 * ArrayMap of the same type the builders take as params.
 */
package com.zenvavia.common.helper

import android.util.ArrayMap
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.network.RequestHelper
import com.zenvavia.common.utils.ValidateUtil
import java.io.File
import rx.Subscription

object NetWorkHelper {

    /**
     * Reads only fields declared on clazz itself, not inherited ones, and forces access to private
     * fields. For example, a bean with name="a" and age=null yields {name=a}. The map is returned
     * even when empty.
     */
    fun <T> getMapFromBean(objectInstance: T, clazz: Class<T>): ArrayMap<String, Any>? {
        val map: ArrayMap<String, Any> = ArrayMap()
        //获取该类声明的所有属性数组
        val fields = clazz.declaredFields
        for (field in fields) { //遍历该数组
            //私有属性需要设置可访问
            field.isAccessible = true
            //属性名作为key
            val key = field.name
            //获取实例中该属性的值
            val value = field[objectInstance]
            if (null != value) { //去空
                map[key] = value
            }
        }
        return map
    }

    /**
     * 根据 url+请求参数 构建http post请求
     */
    fun getSubscription(url: String, params: ArrayMap<String, Any>, mClass: Class<*>?, callBack: OnRequestCallBack<*>?): Subscription {
        val systemDataResult = ComponentHolder.getAppComponent()
        val requestHelper = RequestHelper.getInstance(systemDataResult.context, params).baseUrl(url)
        addExtraHeader(params, requestHelper)
        // A null mClass falls back to ApiResponse as the class handed to the helper.
        if (null != mClass) {
            requestHelper.clazz(mClass)
        } else {
            requestHelper.clazz(ApiResponse::class.java)
        }
        // An empty params map skips the loop; values are passed to addParm as stored, one key at a
        // time.
        if (!ValidateUtil.isEmpty(params)) for (key in params.keys) {
            requestHelper.addParm(key, params[key])
        }
        return requestHelper.post(callBack)
    }

    /**
     * 根据 url+map参数 构建http get请求
     */
    fun getGetSubscription(url: String, params: ArrayMap<String, Any>, mClass: Class<*>?, callBack: OnRequestCallBack<*>?): Subscription {
        // Same steps as the POST builder above, except it ends with get(callBack).
        val systemDataResult = ComponentHolder.getAppComponent()
        val requestHelper = RequestHelper.getInstance(systemDataResult.context, params).baseUrl(url)
        addExtraHeader(params, requestHelper)
        if (null != mClass) {
            requestHelper.clazz(mClass)
        } else {
            requestHelper.clazz(ApiResponse::class.java)
        }
        if (!ValidateUtil.isEmpty(params)) for (key in params.keys) {
            requestHelper.addParm(key, params[key])
        }
        return requestHelper.get(callBack)
    }

    private fun addExtraHeader(params: ArrayMap<String, Any>, requestHelper: RequestHelper<ApiResponse<*>>) {
        val moduleBridge: ModuleBridge = ModuleBridge.getDefault()

        // getExtraHeader is declared to return Map<String, Any>, so the bridge implementation must
        // actually return an ArrayMap; otherwise this cast throws ClassCastException.
        requestHelper.setExtraHead(moduleBridge.headerBridge.getExtraHeader(params) as ArrayMap<String, Any>)
    }

    /**
     * Overload for uploads: callBack is non-null here, and the file list is attached only when not
     * empty before postImgs sends the request.
     */
    fun getSubscription(url: String, params: ArrayMap<String, Any>, imgs: List<File>, mClass: Class<*>?, callBack: OnRequestCallBack<*>): Subscription {
        val systemDataResult = ComponentHolder.getAppComponent()
        val requestHelper = RequestHelper.getInstance(systemDataResult.context, params).baseUrl(url)
        addExtraHeader(params, requestHelper)
        if (null != mClass) {
            requestHelper.clazz(mClass) //注意泛型别搞了
        } else {
            requestHelper.clazz(ApiResponse::class.java)
        }
        if (!ValidateUtil.isEmpty(params)) for (key in params.keys) {
            requestHelper.addParm(key, params[key])
        }
        if (!ValidateUtil.isEmpty(imgs)) requestHelper.addRequestFile(imgs)
        return requestHelper.postImgs(callBack)
    }
}
