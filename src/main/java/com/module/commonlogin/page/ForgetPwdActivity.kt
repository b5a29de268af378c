/*
 * Lets a user request an SMS verification code for a phone number and verify it before moving on
 * to setting a new password. onCreate fills in the phone from the launching intent and wires the
 * resend link and the Next button, while initView keeps Next enabled only when both the phone and
 * code fields hold text. A code request that succeeds hides the resend link behind a 60-step
 * countdown, which brings the link back when it ends. A successful verification hands the phone,
 * code and code type to SetPwdActivity and closes this screen.
 */
package com.module.commonlogin.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.zenvavia.common.base.MyBaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.EditUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.tv.CountDownTextView
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityForgetPwdBinding
import com.module.commonlogin.http.NetSubscription

/**
 * @description: 忘记密码
 */
class ForgetPwdActivity : MyBaseActivity<ActivityForgetPwdBinding>() {
    /**验证码类型 : 4忘记密码 */
    private val codeType = NetSubscription.CODETYPE_FGPW
    private var mobileCode = "86"
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initEditText()
    }

    private fun initEditText() {
        val listener = object : EditUtils.EditStatusCallBack {
            override fun haveNull(editText: EditText) {
                // Fires when either watched field is empty, so Next stays disabled until both have
                // text.
                mBinding!!.btnNext.isEnabled = false
            }

            override fun allFill() {
                mBinding!!.btnNext.isEnabled = true
            }
        }
        // Watching both fields is what lets checkCode skip its own empty checks.
        EditUtils.setEditStatusListener(listener, mBinding!!.etPhone, mBinding!!.etCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phoneNumber = intent.getStringExtra(
            PHONE_NUMBER
        )
        // If the extra is missing, setText(null) leaves the field empty.
        mBinding!!.etPhone.setText(phoneNumber)
        // The resend link and the countdown take turns being visible: only one shows at a time.
        mBinding!!.tvResendCode.setOnClickListener { sendSms() }
        mBinding!!.btnNext.setOnClickListener { checkCode() }
    }


    private fun sendSms() {
        getCode()
    }

    private fun startCountDown() {
        // The countdown runs for 60 steps, each shown with the R.string.second suffix, in the
        // color_ff6700 color.
        mBinding!!.tvCountdown.setCountDownColor(resources.getColor(R.color.color_ff6700)).startTimer(
            60, "", getString(R.string.second), true,
            object : CountDownTextView.CountDownListener {
                override fun countDownEnd() {
                    // Swapping back when the countdown ends lets the user ask for a new code.
                    mBinding!!.tvCountdown.visibility = View.GONE
                    mBinding!!.tvResendCode.visibility = View.VISIBLE
                }
            })

    }

    private fun getCode() {
        // Trimming every char up to ' ' removes spaces and control characters, so a field holding
        // only whitespace counts as empty.
        val phone = mBinding!!.etPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast(getString(R.string.input_phone))
            return
        }
        NetSubscription.getAuthcodeSubscription(phone, codeType, object :
            OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String, response: Any) {
                // The swap happens only after the server accepts the request, so a failed request
                // leaves the resend link usable.
                mBinding!!.tvResendCode.visibility = View.GONE
                mBinding!!.tvCountdown.visibility = View.VISIBLE
                startCountDown()
                ToastUtil.toast(msg)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 验证验证码接口
     */
    private fun checkCode() {
        val phone = mBinding!!.etPhone.text.toString().trim { it <= ' ' }
        val msgCode = mBinding!!.etCode.text.toString().trim { it <= ' ' }
        // There is no empty check here because Next is enabled only while both fields are filled.
        NetSubscription.getCheckCodeSubscription(phone, msgCode, NetSubscription.CODETYPE_FGPW, object : OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String, response: Any) {
                // The verified code is passed on so the next screen can send it again with the new
                // password.
                SetPwdActivity.start(context, phone, msgCode, NetSubscription.CODETYPE_FGPW)
                // Finishing removes this screen, so pressing back from SetPwdActivity does not
                // return here.
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its end callback cannot touch views after the activity is destroyed.
        mBinding!!.tvCountdown.cancel()
    }

    companion object {
        private const val PHONE_NUMBER = "phoneNumber"
        private const val REQUEST_AREA_CODE = 1

        fun start(context: Context, phone: String?) {
            val intent = Intent(context, ForgetPwdActivity::class.java)
            intent.putExtra(
                PHONE_NUMBER,
                phone
            )
            // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought forward
            // and the activities above it are cleared, instead of a new instance being created.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            context.startActivity(intent)
        }
    }

}
