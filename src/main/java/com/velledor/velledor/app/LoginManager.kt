/*
 * Hooks the login module's login and register results into the app. prepareLogin installs one
 * shared listener for both, and pageTracker, once registered, keeps a list of open login-module
 * pages. On success the user is saved, the is_login flag is set, notify_login_success is posted
 * and every tracked page is finished; failures only show a toast.
 */
package com.velledor.velledor.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.module.commonlogin.LoginModuleManager
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.utils.ToastUtil

/**
 * 登录模块的结果处理：保存用户、通知各页面、关闭登录相关页面
 */
object LoginManager {
    private val loginPages = mutableListOf<Activity>()

    private val listener = object : LoginModuleManager.OnRequestListener<UserInfo> {
        override fun onSuccess(requestCode: Int, msg: String?, mData: UserInfo?) {
            UserUtil.saveUserInfo(mData)
            ComponentHolder.getAppComponent().sp.sharedPreferences.edit().putBoolean("is_login", true).apply()
            LiveEventBusHelper.postIntent(Intent("notify_login_success"))
            // Iterates over a copy of the list, since the tracker removes pages from it as they
            // are destroyed.
            loginPages.toList().forEach { it.finish() }
        }

        override fun onError(requestCode: Int, msg: String?) {
            ToastUtil.toast(msg)
        }
    }

    fun prepareLogin(activity: Activity) {
        // Replaces whatever listeners were set on the default LoginModuleManager, so it must run
        // before login starts for the results to arrive here.
        LoginModuleManager.getDefault().onLoginListener = listener
        LoginModuleManager.getDefault().onRegisterListener = listener
    }

    /**
     * 记录打开着的登录页面，由 Application 注册
     */
    val pageTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Tracked by class-name prefix, so any activity in that package counts as a login
            // page.
            if (activity.javaClass.name.startsWith("com.module.commonlogin.")) loginPages.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removing an untracked activity does nothing.
            loginPages.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
