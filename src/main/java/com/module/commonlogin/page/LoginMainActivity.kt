/*
 * Drives the login entry screen, which offers WeChat login and phone login. A WeChat tap sets a
 * flag, and the auth result comes back as an AuthEvent on the RxBus. That event is used only while
 * the flag is set, and its code goes to the WeChat login request. If the returned user has no
 * valid id, the phone-binding screen opens; otherwise the login listener held by
 * LoginModuleManager gets the user. The FROM_FLAG extra decides whether a new intent closes the
 * screen and whether pressing back goes on to the main screen.
 */
package com.module.commonlogin.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velledor.biz_common.bean.UserInfo
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.event.AuthEvent
import com.zenvavia.common.event.RxBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.module.commonlogin.LoginModuleManager
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityLoginMainBinding
import com.velledor.biz_common.helper.ThirdLoginHelper
import com.module.commonlogin.http.NetSubscription

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_login_main.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * desc   :  登录界面
 */
class LoginMainActivity : BaseActivity<ActivityLoginMainBinding>() {

    companion object {
        fun start() {
            val activityLifecycleCallbacks: MyActivityLifecycleCallbacks = MyActivityLifecycleCallbacks.getInstance()
            val activity: Activity? = activityLifecycleCallbacks.getCurActivity()
            // Opens from whichever activity the lifecycle helper reports as current, and throws if
            // there is none. A negative request code means Android delivers no result back to the
            // caller.
            activity!!.startActivityForResult(Intent(activity, LoginMainActivity::class.java), -0x1)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginMainActivity::class.java))
        }

        /**
         * A type of -1 keeps an already running instance open in onNewIntent and makes back go to
         * the main screen; any other type closes a running instance.
         */
        fun startClearStack(context: Context, type: Int) {
            val intent = Intent(context, LoginMainActivity::class.java)
            intent.putExtra(FROM_FLAG, type)
            context.startActivity(intent)
        }

        val FROM_FLAG: String = "from_flag"
    }

    override fun getContentViewLayoutID() = R.layout.activity_login_main

    override fun isDark() = true

    override fun initView(savedInstanceState: Bundle?) {
        // The flag marks that this screen started the WeChat login, so auth events from elsewhere
        // are ignored.
        btnLoginWechat.onClick {
            ThirdLoginHelper.toLoginByWeixin(this@LoginMainActivity)
            flag = true
        }

        btnLoginPhone.onClick {
            LoginActivity.start(this@LoginMainActivity)
        }
    }

    override fun initData() {
        // The subscription is added to disposables, so onDestroy ends it.
        RxBusHelper.doOnMainThread(AuthEvent::class.java, disposables, object : RxBusHelper.OnEventListener<AuthEvent> {
            override fun onEvent(authEvent: AuthEvent) {
                if (authEvent.isLogin && authEvent.platform == "platfrom.wx") {
                    // The flag is cleared before the request, so one tap lets at most one event
                    // through to toWXLogin.
                    if (flag) {
                        flag = false
                        val token: String = authEvent.code
                        toWXLogin(token)
                    }
                }
            }

            override fun onError(e: Throwable) {
            }
        })

    }

    /**
     * 微信登录
     */
    private fun toWXLogin(code: String) {
        NetSubscription.getWXLoginSubscription(code, object : OnRequestCallBack<ApiResponse<*>>() {
            // The code passed on to the listener is the server's response code, because this
            // parameter shadows the WeChat code given to toWXLogin.
            override fun onSuccess(code: Int, msg: String, response: ApiResponse<*>) {
                val userInfo = response.data as UserInfo

                // A missing id or one such as 0 sends the user to bind a phone with the openId; an
                // id of 12 counts as logged in.
                val flag: Boolean = userInfo.id == null || userInfo.id!!.toInt() <= 0
                if (flag) {
                    BindPhoneActivity.start(this@LoginMainActivity, userInfo.openId)
                } else {
                    LoginModuleManager.getDefault().onLoginListener
                        .onSuccess(code, msg, userInfo)
                }
            }

            override fun onError(code: Int, msg: String) {
                LoginModuleManager.getDefault().onLoginListener.onError(code, msg)
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra reads as 0, which is not -1, so the activity finishes.
        from_flag = intent.getIntExtra(FROM_FLAG, 0)
        super.onNewIntent(intent)
        setIntent(intent)
        if (from_flag != -1) {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This reads the latest intent, which onNewIntent keeps, so a -1 it brought still holds.
        from_flag = intent.getIntExtra(FROM_FLAG, 0)
        if (from_flag == -1) ModuleBridge.getDefault().mainBridge.goToMain(this, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the AuthEvent subscription so no event reaches a destroyed screen.
        disposables.dispose()
    }

    var from_flag = 0
    private var flag = false
    /**
     * Created on first use in initData.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
}
