/*
 * Runs once when the process starts and fills the process-wide state the rest of the app reads.
 * That state covers activity lifecycle trackers, the app component, the network base address, the
 * ModuleBridge implementations, sharing keys, push handling and a crash screen. ModuleBridge is
 * filled here so that other modules, which only see its interfaces, can open this app's screens
 * after startup. The crash handler replaces the process default, so an uncaught exception on a
 * thread without its own handler opens CrashActivity with the stack trace. The debug tool starts
 * only in debug builds.
 */
package com.velledor.velledor.app

import android.app.Application
import android.content.Context
import android.util.Log
import com.module.commonlogin.page.ToLoginModel
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.velledor.biz_common.base.HeaderBridge
import com.velledor.lgshare.ShareConfig
import com.velledor.lgshare.ShareRegisterHelper
import com.velledor.velledor.BuildConfig
import com.velledor.velledor.bridge.MainBridge
import com.velledor.velledor.bridge.ToActivityModel
import com.velledor.velledor.bridge.WebBridge
import com.velledor.velledor.http.HttpUrls
import com.velledor.velledor.utils.UmPushClickUtil
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.component.AppComponent
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.helper.DoKitHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.ServiceCreator
import com.zenvavia.common.page.CrashActivity

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Registered first so the tracker knows the current activity for every later screen;
        // WebBridge opens pages from that activity.
        registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks.getInstance())
        registerActivityLifecycleCallbacks(LoginManager.pageTracker)
        ComponentHolder.setAppComponent(AppComponent(this))
        // Retrofit 需要一个基础地址，各接口都使用完整地址
        ServiceCreator.init(HttpUrls.BaseUrl)
        // All five bridges must be set before any module calls through ModuleBridge, since callers
        // reach these screens only through these fields.
        ModuleBridge.getDefault().apply {
            headerBridge = HeaderBridge()
            toActivityBridge = ToActivityModel()
            toLoginBridge = ToLoginModel()
            mainBridge = MainBridge()
            webBridge = WebBridge()
        }
        ShareRegisterHelper.instance.register(this, ShareConfig().apply {
            WXId = "YOUR_WECHAT_APP_ID"
            WXSecret = "YOUR_WECHAT_APP_SECRET"
            QQId = "YOUR_QQ_APP_ID"
            QQKey = "YOUR_QQ_APP_KEY"
            WBId = "YOUR_WEIBO_APP_KEY"
            WBKey = "YOUR_WEIBO_APP_SECRET"
        })
        initPush()
        // Log.getStackTraceString turns the throwable into plain text for the crash screen to
        // show.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> CrashActivity.start(Log.getStackTraceString(e)) }
        if (BuildConfig.DEBUG) {
            DoKitHelper.init(this)
        }
    }

    /**
     * 通知点击：自定义参数 type、link 交给 UmPushClickUtil 分发
     */
    private fun initPush() {
        val pushAgent = PushAgent.getInstance(this)
        // A missing type or link becomes an empty string, so UmPushClickUtil always gets two
        // non-null strings.
        pushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                UmPushClickUtil.instance.isFirstView(context, msg.extra["type"] ?: "", msg.extra["link"] ?: "")
            }
        })
        // The outcome is only logged; a failed registration neither stops startup nor retries
        // here.
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Log.i("push", "registered $deviceToken")
            }

            override fun onFailure(code: String, message: String) {
                Log.w("push", "register failed $code $message")
            }
        })
    }
}
