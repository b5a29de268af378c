/*
 * Runs a one-shot login listener. setILogin stores the listener and a weak activity reference,
 * then checks at once. If the user is logged in, the listener fires and both references are
 * cleared. Otherwise the login screen opens only while an activity is still registered, and the
 * listener fires on a later isLogin call.
 */
package com.velledor.biz_common.util

import android.app.Activity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.kotlin.ILogin
import java.lang.ref.WeakReference

/***
 * 登录回调监听
 */
class LoginUtils {
    init {
        // Only the companion is meant to be used, so constructing the class throws.
        throw UnsupportedOperationException("cannot be instantiated")
    }
    companion object{
        private var iLogin: ILogin? = null
        private var weakReference: WeakReference<Activity>? = null

        fun setILogin(iLogin: ILogin, activity: Activity) {
            LoginUtils.iLogin = iLogin
            weakReference = WeakReference(activity)
            isLogin()
        }

        /**
         * 登录回调监听
         */
        @JvmStatic
        fun isLogin() {
            if (UserUtil.isLogined()) {
                if (iLogin != null) {
                    iLogin!!.onLogin()
                    clear()
                }
            } else if (weakReference != null) {
                ModuleBridge.getDefault().toLoginBridge.toLogin()
            }
        }

        fun clear() {
            if (iLogin != null) {
                iLogin = null
            }
            if (weakReference != null) {
                weakReference = null
            }
        }
    }
}
