/*
 * Bridges other modules to the login screen, launched from whichever activity
 * MyActivityLifecycleCallbacks reports as current. toLogin just opens it. toClearLogin removes
 * stored user info, posts a "notify_login_out" intent and opens it with the stack cleared.
 */
package com.module.commonlogin.page

import android.app.Activity
import android.content.Intent
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.bridge.IToLoginBridge
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks

/**
 * @Description: 跳转到登录界面
 */
class ToLoginModel : IToLoginBridge {
    /**
     * 清空登录后的账号
     */
    override fun toClearLogin() {
        // When no one is logged in, toClearLogin does nothing, so repeated calls open no extra
        // login screens.
        if (UserUtil.isLogined()) {
            UserUtil.removeUserInfo()
            val newIntent = Intent("notify_login_out")
            LiveEventBusHelper.postIntent(newIntent)
            val context: Activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            LoginMainActivity.startClearStack(context, -1)
        }
    }

    override fun toLogin() {
        val context: Activity = MyActivityLifecycleCallbacks.getInstance().curActivity
        LoginMainActivity.start(context)
    }
}
