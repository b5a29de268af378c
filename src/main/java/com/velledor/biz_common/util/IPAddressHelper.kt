/*
 * Supplies an IP address string, preferring one fetched through NetSubscription over one computed
 * locally by IpGetUtil. While nothing is cached, getAddress starts a request and returns the local
 * value at once. Once a success callback delivers a non-null ip, that ip is cached and returned
 * from then on.
 */
package com.velledor.biz_common.util

import com.velledor.biz_common.base.IpBean
import com.velledor.biz_common.http.NetSubscription
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.IpGetUtil

/**
 * IP地址的辅助类
 */
class IPAddressHelper {
    companion object{

        /**
         * 真实的网络地址
         */
        private var ipAddress: String? = null

        /**
         * 外网地址
         */
        fun getAddress(): String
            {
                if (ipAddress == null) {
                    updateAddress()
                    return IpGetUtil.getIPAddress(ComponentHolder.getAppComponent().context)
                } else {
                    return ipAddress!!
                }
            }

        private fun updateAddress() {
            NetSubscription.getIpSubscription(object : OnRequestCallBack<IpBean>() {
                override fun onSuccess(code: Int, msg: String?, response: IpBean?) {
                    if (response != null && response.data != null && response.data!!.ip != null) {
                        ipAddress = response.data!!.ip
                    }
                }

                // Errors are ignored, so the cache stays null and the next getAddress call starts
                // another request.
                override fun onError(code: Int, msg: String?) {
                }
            })
        }
    }
}
