/*
 * Drives an SMS-code screen for one phone number and sends the entered code to one of three server
 * checks. A start() helper puts the code type, phone, pay password, hint flag and mode into an
 * intent, and initData reads them back into fields that later steps depend on. Opening the screen
 * starts a countdown, and resend is only offered once it expires. Verify then routes by the hint
 * flag or the code type to login, pay-password setup or a plain code check, and each success moves
 * on to another screen or callback.
 */
package com.module.commonlogin.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.event.RxBusHelper
import com.zenvavia.common.event.SetPayPwdEvent
import com.zenvavia.common.kotlin.singleClick
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.EditUtils
import com.zenvavia.common.utils.ToastUtil
import com.module.commonlogin.LoginModuleManager
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityCodeLoginBinding
import com.module.commonlogin.http.NetSubscription
import kotlinx.android.synthetic.main.activity_code_login.btnVerify

class CodeLoginActivity : BaseActivity<ActivityCodeLoginBinding>() {

    /**
     * Overwritten in initData, where a missing extra gives 1 rather than this 0.
     */
    internal var codeType = 0

    internal lateinit var phone: String

    /**
     * Set once the first window focus has been handled, so the hint toast shows at most once per
     * instance; onNewIntent does not reset it.
     */
    internal var isFirst = false

    internal var isShowHint = false

    val SET_PAY_PWD=1
    val FORGET_PAY_PWD=2

    internal var payPwd=""

    /**
     * Holds SET_PAY_PWD or FORGET_PAY_PWD and only changes what happens after a successful
     * pay-password setup.
     */
    internal var type=SET_PAY_PWD

    companion object {
        fun start(context: Context, codeType: Int, phone: String, isShowHint: Boolean) {
            val intent = Intent(context, CodeLoginActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance through onNewIntent and closes
            // any activities above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("codeType",codeType)
            intent.putExtra("phone",phone)
            intent.putExtra("isShowHint",isShowHint)
            intent.putExtra("payPwd", "") // always empty
            context.startActivity(intent)
        }

        /**
         * Intent for the pay-password flow; it sets no isShowHint extra, so that flag reads as
         * false.
         */
        fun start(
            context: Context, codeType: Int, phone: String,
            payPwd: String, type: Int) {
            val intent = Intent(context, CodeLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("codeType",codeType)
            intent.putExtra("phone",phone)
            intent.putExtra("payPwd",payPwd)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_code_login

    override fun initView(savedInstanceState: Bundle?) {
        initEditText()
    }

    override fun initData() {
        codeType = intent.getIntExtra("codeType", 1)
        phone = intent.getStringExtra("phone")
        payPwd = intent.getStringExtra("payPwd")
        isShowHint = intent.getBooleanExtra("isShowHint", false)
        // The first start() puts no type extra, so that path always falls back to SET_PAY_PWD.
        type = intent.getIntExtra("type", SET_PAY_PWD)
        // The 700 passed to singleClick guards against repeat taps that would send duplicate
        // verify requests.
        btnVerify.singleClick(700) { verify() }
        mBinding.tvResendCode.setOnClickListener { sendSms() }
        startCountDown()
        val sb = StringBuilder()
        // Masks about a third of the number. For 11 digits, xingNum is 11/3 = 3, raised to 4
        // because 9 < 11. spaceLength 3 becomes 4 because 11-4-6 = 1 > 0. starNumber is 11-4-4 =
        // 3, so the text is 3 digits, 4 stars and the last 4 digits. An empty phone gives an empty
        // text.
        var xingNum = phone.length / 3
        if (xingNum * 3 < phone.length) {
            xingNum++
        }
        var spaceLength = phone.length / 3
        val space = if (phone.length - xingNum - spaceLength * 2 > 0) ++spaceLength else spaceLength
        val starNumber = phone.length - xingNum - space
        mBinding.tvPhone.text = sb.append(phone.substring(0, starNumber)).let {
            var sbTemp = it
            for (k in 0 until xingNum) {
                sbTemp = sbTemp.append("*")
            }
            sbTemp.append(phone.substring(xingNum + starNumber))
        }.toString()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A start() that reuses this screen brings a new phone, code type and pay password, so the
        // screen is set up again from that intent, with a fresh countdown.
        setIntent(intent)
        mBinding.tvCountdown.cancel()
        initData()
    }

    private fun initEditText() {
        // The verify button stays disabled while tvCode is empty and is enabled once it has text.
        EditUtils.setEditStatusListener(
            object : EditUtils.EditStatusCallBack {
                override fun haveNull(et: EditText) {
                    btnVerify.isEnabled = false
                }

                override fun allFill() {
                    btnVerify.isEnabled = true
                }
            }, mBinding.tvCode
        )
    }

    /**
     * 发送验证码
     */
    private fun sendSms() {
        showLoading(true)
        NetSubscription.getAuthcodeSubscription(phone, codeType, object :
            OnRequestCallBack<Any?>() {
            override fun onSuccess(code: Int, msg: String, t: Any?) {
                hideLoading()
                // After a resend, the link is hidden and the "not received" row comes back until
                // the new countdown ends.
                mBinding.tvResendCode.visibility = View.GONE
                mBinding.llNoReceived.visibility = View.VISIBLE
                startCountDown()
            }

            // On failure the resend link stays visible, so the user can try again.
            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
                hideLoading()
            }
        })
    }

    private fun startCountDown() {
        mBinding.tvCountdown.startTimer(
            60, "", "s", true
        ) {
            // When the countdown ends, the "not received" row is swapped for the resend link.
            mBinding.llNoReceived.visibility = View.GONE
            mBinding.tvResendCode.visibility = View.VISIBLE
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Waits for the first focus, so the toast appears once the window is shown and not during
        // creation.
        if (hasFocus && !isFirst) {
            if (isShowHint) {
                initDialog()
            }
            isFirst = true
        }
    }

    private fun initDialog() {
        Toast.makeText(this, getString(R.string.phone_have_register), Toast.LENGTH_SHORT).show()
    }

    private fun verify() {
        // The trim drops spaces and control characters, so a code of only spaces counts as empty
        // even though it enabled the button.
        val msgCode = mBinding.tvCode.text!!.toString().trim { it <= ' ' }
        //判断验证码是否为空
        if (msgCode.isEmpty()) {
            ToastUtil.toast(getString(R.string.please_input_code))
            return
        }
        when {
            // isShowHint is checked first, so the login path wins even when codeType is 6.
            isShowHint -> {
                requestLogin(msgCode)
            }
            codeType == 6 -> {
                checkPayPassword(msgCode)
            }
            else -> {
                checkCode(msgCode)
            }
        }
    }

    // 验证验证码
    private fun checkCode(msgCode: String) {
        NetSubscription.getCheckCodeSubscription(
            phone, msgCode, codeType,
            object : OnRequestCallBack<ApiResponse<Any>>() {
                override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>?) {
                    // Only these two code types act on success: registration opens the invite
                    // screen and keeps this one open, and the other finishes this screen. Any
                    // other type does nothing.
                    if (codeType==NetSubscription.CODETYPE_REG){
                        InviteCodeActivity.start(context,phone,msgCode,"")
                    }else{
                        if (codeType==NetSubscription.CODETYPE_FGPW){
                            SetPwdActivity.start(context, phone, msgCode, NetSubscription.CODETYPE_FGPW)
                            finish()
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.toast(msg)
                }
            })
    }

    // 设置支付密码
    private fun checkPayPassword(msgCode: String) {
        showLoading(true)
        // This uses the biz_common NetSubscription, not the login module's, and sends the payPwd
        // that arrived in the intent together with the code.
        com.velledor.biz_common.http.NetSubscription.setPayPwd(payPwd, msgCode, object :OnRequestCallBack<ApiResponse<Any>>(){
            override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>?) {
                ToastUtil.toast("设置成功")
                hideLoading()
                // The cached user info is marked as having a pay password, so other screens that
                // read it through UserUtil see the change.
                var userInfo=UserUtil.getUserInfo()
                userInfo.isPayPassword=1
                UserUtil.saveUserInfo(userInfo)
                // In forget mode the screen simply closes, while setup mode also broadcasts the
                // event and opens another screen through the bridge.
                if (type==SET_PAY_PWD) {
                    RxBusHelper.post(SetPayPwdEvent())
                    ModuleBridge.getDefault().toActivityBridge.toActivity(2, HashMap())
                }
                finish()
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
                hideLoading()
            }
        })
    }

    private fun requestLogin(msgCode: String) {
        NetSubscription.getCheckCodeLoginSubscription(
            phone, msgCode, codeType,
            object : OnRequestCallBack<ApiResponse<UserInfo>>() {
                override fun onSuccess(code: Int, msg: String?, response: ApiResponse<UserInfo>) {
                    var data = response.data
                    // Success is handed to the module-wide login listener, and this screen does
                    // not finish itself here.
                    LoginModuleManager.getDefault().onLoginListener.onSuccess(
                        code, msg, data as ApiResponse<Any>
                    )
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.toast(msg)
                }
            })
    }

    private fun requestRegister(smsCode: String) {
        SetPwdActivity.start(context, phone, smsCode, 2)
    }

}
