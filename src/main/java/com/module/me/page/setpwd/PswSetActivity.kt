/*
 * Screen for starting a password reset: it shows the user's encoded mobile number and a send-code
 * button. Tapping the button requests a `CODETYPE_FGPW` verification code for the raw stored
 * mobile. On success it opens `CodeLoginActivity` with that same type and number and closes
 * itself. On error it only toasts, leaving the screen open.
 */
package com.module.me.page.setpwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.example.me.R
import com.example.me.databinding.ActivityPswSetBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.module.commonlogin.http.NetSubscription
import com.module.commonlogin.page.CodeLoginActivity
import com.module.commonlogin.util.WaUserUtil

import org.jetbrains.anko.sdk27.coroutines.onClick

class PswSetActivity : BaseActivity<ActivityPswSetBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PswSetActivity::class.java))
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_psw_set
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.btnSendCode).onClick {
            sendCode()
        }

        val userInfo = WaUserUtil.getUserInfo()
        // The label uses the encoded form of the number, while `sendCode` sends the raw
        // `getMobile()` value.
        val phoneStr = "+86  " + userInfo.getEncodedMobile()
        findViewById<TextView>(R.id.tvPhoneNum).text = phoneStr
    }

    override fun initData() {
    }

    private fun sendCode() {
        // The user is read again on each tap rather than being kept from `initView`.
        val userInfo = WaUserUtil.getUserInfo()
        val mobile = userInfo.getMobile()

        NetSubscription.getAuthcodeSubscription(
            mobile,
            NetSubscription.CODETYPE_FGPW,
            object : OnRequestCallBack<Any>() {
                override fun onSuccess(code: Int, msg: String, response: Any?) {
                    // Passes the same code type and mobile, so the next screen continues this
                    // flow; the `false` flag is passed through unchanged.
                    CodeLoginActivity.start(this@PswSetActivity, NetSubscription.CODETYPE_FGPW, mobile, false)
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    // No `finish()` here, so the user can tap the button again to retry.
                    ToastUtil.toast(msg)
                }

            })
    }
}
