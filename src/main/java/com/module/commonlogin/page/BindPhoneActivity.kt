/*
 * Binds a phone number to a login token, passed in as openId, by means of an SMS code. The user
 * asks for a code with sendSms. If the server answers with error 81002, a two-button dialog lets
 * the user send the request again with the confirm flag set. A successful request stores that flag
 * in mConfirm and starts a countdown that hides the resend link. Next is enabled once both fields
 * hold text, and verify submits phone, code, mConfirm and openId. A positive user id ends in the
 * login listener's onSuccess; otherwise the flow goes on to InviteCodeActivity.
 */
package com.module.commonlogin.page

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.velledor.biz_common.bean.UserInfo
import com.zenvavia.common.base.MyBaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.EditUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.zenvavia.common.widget.tv.CountDownTextView
import com.module.commonlogin.LoginModuleManager
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityBindPhoneBinding
import com.module.commonlogin.http.NetSubscription

class BindPhoneActivity : MyBaseActivity<ActivityBindPhoneBinding>() {
    private var phone: String? = null
    var mConfirm: Int = 0//判断是否确认绑定 1：确认绑定 0：不绑定
    private var code: String? = null
    /**
     * Set from the launching intent in onCreate and replaced in onNewIntent; it is null if the
     * extra is missing, and it is sent as it stands with the verification request.
     */
    private var openId: String? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        initEditText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openId = intent.getStringExtra(OPENID)
        mBinding.tvResendCode.setOnClickListener { sendSms() }
        mBinding.btnNext.setOnClickListener { verify() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A start() that reuses this screen brings the new token here.
        openId = intent.getStringExtra(OPENID)
    }

    /**
     * Next stays disabled while either field is empty and is enabled once both hold text, as
     * reported by the EditUtils callback.
     */
    private fun initEditText() {
        val back = object : EditUtils.EditStatusCallBack {
            override fun haveNull(editText: EditText) {
                mBinding.btnNext.isEnabled = false
            }

            override fun allFill() {
                mBinding.btnNext.isEnabled = true
            }
        }
        EditUtils.setEditStatusListener(back, mBinding.etPhone, mBinding.etCode)
    }

    private fun sendSms() {
        code(0)
    }

    /**
     * isConfirm is 0 for a plain resend and 1 once the user has accepted the confirm dialog;
     * checkSms later sends the same value, so verification uses the flag of the last code sent
     * successfully.
     */
    private fun code(isConfirm: Int) {
        // Trimming drops leading and trailing characters at or below a space, so " 12345 " is sent
        // as "12345"; an empty result stops before any request.
        val phone = mBinding.etPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast(getString(R.string.input_phone))
            return
        }
        NetSubscription.getAuthcodeSubscription(phone, NetSubscription.CODETYPE_BINDWX, isConfirm, object : OnRequestCallBack<Any>() {
            override fun onError(code: Int, error: String) {
                if (code == 81002) {
                    showConfimBindDialog()
                } else {
                    ToastUtil.toast(error)
                }
            }

            override fun onSuccess(code: Int, msg: String, response: Any) {
                mBinding.tvResendCode.visibility = View.GONE
                mBinding.tvCountdown.visibility = View.VISIBLE
                // Stored only on success, so a failed confirmed request leaves the earlier flag in
                // place.
                mConfirm = isConfirm
                startCountDown()
                ToastUtil.toast(msg)
            }

        })
    }

    /**
     * The resend link stays hidden while the countdown runs and comes back from countDownEnd, so
     * no new code can be requested until it finishes.
     */
    private fun startCountDown() {
        mBinding.tvCountdown.setCountDownColor(resources.getColor(R.color.color_ff6700)).startTimer(60, "", getString(R.string.second), true, object : CountDownTextView.CountDownListener {
            override fun countDownEnd() {
                mBinding.tvCountdown.visibility = View.GONE
                mBinding.tvResendCode.visibility = View.VISIBLE
            }
        })
    }

    private fun verify() {
        phone = mBinding.etPhone.text.toString().trim { it <= ' ' }
        code = mBinding.etCode.text.toString().trim { it <= ' ' }
        checkSms(phone!!, code!!, mConfirm)
    }

    private fun checkSms(phone: String, smsCode: String, isConfirm: Int) {
        NetSubscription.getWXBingAndLoginLxSubscription(NetSubscription.CODETYPE_BINDWX, phone, isConfirm, smsCode, openId, object : OnRequestCallBack<UserInfo>() {
            override fun onSuccess(code: Int, msg: String, response: UserInfo) {
                val userInfo = response.data
                // id arrives as text and is parsed as a decimal int: "42" goes to the login
                // listener, while null, "0" or "-1" go to the invite-code screen with the phone,
                // the SMS code and the openId returned by the server.
                if (userInfo.id != null && Integer.parseInt(userInfo.id) > 0) {
                    LoginModuleManager.getDefault().onLoginListener.onSuccess(code, msg, userInfo)
                } else {
                    InviteCodeActivity.start(this@BindPhoneActivity, phone, smsCode, userInfo.openId)
                }
            }

            override fun onError(code: Int, error: String) {
                // 81002 reopens the confirm dialog; accepting it requests a fresh code with
                // isConfirm 1 rather than retrying verification directly.
                if (code == 81002) {
                    showConfimBindDialog()
                } else {
                    ToastUtil.toast(error)
                }
            }

        })
    }

    private fun requestWXBind(phone: String, identifyCode: String, sureBind: Int) {
        NetSubscription.getWXBingAndLoginSubscription(phone, identifyCode, openId, sureBind, "", object : OnRequestCallBack<UserInfo>() {
            override fun onSuccess(code: Int, msg: String, response: UserInfo) {
                val userInfo = response.data
                LoginModuleManager.getDefault().onLoginListener.onSuccess(code, msg, userInfo)
            }

            override fun onError(code: Int, error: String) {
                if (code == 10025) {
                    showConfimBindDialog()
                } else if (code == 10047) {
                    InviteCodeActivity.start(this@BindPhoneActivity, phone, identifyCode, openId!!)
                } else {
                    LoginModuleManager.getDefault().onLoginListener.onError(code, error)
                }
            }
        })
    }

    private fun showConfimBindDialog(){
        DialogUtil.createDoubleButtonDialog(this,
                getString(R.string.phone_bind_wechat_hint),
                getString(R.string.need_no),
                getString(R.string.confirm_bind),
                object : SimpleDialogTip.ICallback {
                    override fun leftCallback(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    // Confirming calls code(1), which sends a new SMS; the user then has to enter
                    // that code and press next again.
                    override fun rightCallback(dialog: Dialog) {
                        dialog.dismiss()
                        code(1)
                    }
                }).show()
    }


    companion object {
        private val OPENID = "openId"
        private val REQUEST_AREA_CODE: Int = 1

        /**
         * tokenId is stored under the openId key and read back in onCreate or onNewIntent.
         */
        fun start(context: Context, tokenId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            // If an instance is already in the stack, the activities above it are cleared. It then
            // gets this intent through onNewIntent rather than onCreate, and reads openId there.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(OPENID, tokenId)
            context.startActivity(intent)
        }
    }
}
