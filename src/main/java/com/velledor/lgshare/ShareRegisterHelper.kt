/*
 * Registers the WeChat, QQ Zone and Sina Weibo keys from a ShareConfig with the Umeng social SDK,
 * through one shared helper instance.
 */
package com.velledor.lgshare

import android.content.Context
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI

class ShareRegisterHelper private constructor() {

    fun register(context: Context , shareConfig: ShareConfig) {
        //初始化友盟sdk

        UMShareAPI.get(context)
        PlatformConfig.setWeixin(shareConfig.WXId, shareConfig.WXSecret)

        PlatformConfig.setQQZone(shareConfig.QQId, shareConfig.QQKey)

        PlatformConfig.setSinaWeibo(shareConfig.WBId, shareConfig.WBKey, "")
    }

    companion object {

        /**
         * Built on first access under a lock; the private constructor keeps this the only
         * instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareRegisterHelper() }
    }
}
