/*
 * Supplies the user-agent, request headers and app label for the IHeaderBridge interface, built
 * from device, OS and app-version details in SystemUtil. getHeader also adds stored token values,
 * and getExtraHeader writes shared fields into the caller's parameter map and then signs it.
 * Nothing is kept between calls.
 */
package com.velledor.biz_common.base

import android.os.Build
import android.util.ArrayMap

import com.velledor.biz_common.util.SecurityUtils
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.bridge.IHeaderBridge
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.utils.DateUtil
import com.zenvavia.common.utils.SystemUtil

import org.json.JSONObject

class HeaderBridge : IHeaderBridge {
    /**
     * 设置userAgent
     */
    override fun getUA(): String {
        val deviceBrand = SystemUtil.getDeviceBrand()
        val deviceName = SystemUtil.getDeviceModel()
        val deviceInfo = "$deviceBrand $deviceName"
        val versionName = SystemUtil.getAppVersionName()
        val osver = "android${Build.VERSION.RELEASE}"
        return "LXMALL/" + versionName + "(android;" +
                deviceInfo + ";" +
                osver + ";official)"
    }

    /**
     * 把公共参数加入params，并返回含签名的请求头
     */
    override fun getExtraHeader(params: ArrayMap<String, Any>): Map<String, Any> {
        val result = ArrayMap<String, Any>();
        // The caller's params map is changed in place, so these shared fields and the timestamp
        // stay in it after the call. They must be added before signing so that the signature
        // covers them.
        params["mercId"] = "888000000000001"
        params["platform"] = "LXMALL"
        params["sysCnl"] = "ANDROID"
        params["timestamp"] = DateUtil.getSecondTimestampTwo()
        // The signature covers the whole params map, including the fields just added, but only
        // X-Sign is returned, so the result holds a single entry.
        val X_Sign = SecurityUtils.getApiSignature(params);
        result["X-Sign"] = X_Sign
        return result;
    }

    override fun getHeader(): Map<String, String> {
        val osver = "android${Build.VERSION.RELEASE}"//操作系统版本，android6.0，iphone9.0
        val versionName = SystemUtil.getAppVersionName()//app版本号
        val deviceId = SystemUtil.getUniquePsuedoID()//设备id
        val deviceModel = SystemUtil.getDeviceBrand() + " " + SystemUtil.getDeviceModel()//设备型号
        val network = SystemUtil.getNetworkType(MyActivityLifecycleCallbacks.getInstance().curActivity)
        val oldTokenId =
            ComponentHolder.getAppComponent().sp.sharedPreferences.getString("oldTokenId", "")
        var header = ArrayMap<String, String>()
        header["X-OSVer"] = osver
        header["X-APPVer"] = versionName
        header["X-DeviceID"] = deviceId
        header["X-DeviceModel"] = deviceModel
        header["X-Network"] = network
        header["oldTokenid"] = oldTokenId
        header.put("X-SignVer", "v1")
        // Falls back to an empty string when there is no user info or its token is null.
        header.put("X-Token", UserUtil.getUserInfo()?.userToken ?: "")
        //rqs-header 使用json串, 需要包含Connection
        header.put("Connection", "close")
        // Serialises every entry added so far, Connection included, into one JSON string; token is
        // put afterwards, so it is left out of the JSON.
        header.put("rqs-header", JSONObject(header as Map<*, *>).toString())
        header.put("token", oldTokenId)
        return header
    }

    override fun getAppDes(): String {
        return "LXMALL"
    }
}
