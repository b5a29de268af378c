/*
 * A password-entry screen that submits the password, along with the phone number and SMS code
 * passed in, through one of three requests. start packs the phone, SMS code, type, invite code and
 * token into extras, and onCreate or onNewIntent copies them into fields. The button is enabled
 * only while the password field has text. A click trims the text and hands it to checkPwd, which
 * hides the keyboard, rejects empty input and picks a request by type. Results go to
 * LoginModuleManager's register listener. For type 4, success instead updates the stored user,
 * posts SetPwdEvent and closes the screen.
 */
package com.module.commonlogin.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.MyBaseActivity
import com.zenvavia.common.event.RxBusHelper
import com.zenvavia.common.event.SetPwdEvent
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.EditUtils.EditStatusCallBack
import com.zenvavia.common.utils.EditUtils.setEditStatusListener
import com.zenvavia.common.utils.SystemUtil.hideSoftInput
import com.zenvavia.common.utils.ToastUtil.toast
import com.module.commonlogin.LoginModuleManager
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivitySettingPwdBinding
import com.module.commonlogin.http.NetSubscription

class SetPwdActivity : MyBaseActivity<ActivitySettingPwdBinding>() {
    private var phone: String? = null
    private var smsCode: String? = null
    private var inviteCode: String? = null
    private var wxTokenId: String? = null

    /**
     * True while the password shows as plain text. Each ivShow click flips it after swapping the
     * icon and transformation.
     */
    var isShow = false

    // 注册与修改密码标示
    private var type = 2


    companion object {
        private const val PHONE = "phone"
        private const val SMSCODE = "smscode"

        private const val TYPE = "type"
        private const val INVITECODE = "invitecode"
        private const val WXTOKENID = "wxtokenid"

        /**
         * With CLEAR_TOP and SINGLE_TOP, an instance already on the stack is reused and activities
         * above it close. A reused instance reads the new extras in onNewIntent.
         */
        fun start(context: Context, phone: String?, smsCode: String?, type: Int, inviteCode: String = "", wxTokenId: String = "") {
            val intent = Intent(context, SetPwdActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(PHONE, phone)
            intent.putExtra(SMSCODE, smsCode)
            intent.putExtra(TYPE, type)
            // The invite code and token default to empty strings, so these extras are always set,
            // though they may be empty.
            intent.putExtra(INVITECODE, inviteCode)
            intent.putExtra(WXTOKENID, wxTokenId)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_setting_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        initEditText()
    }

    private fun initEditText() {

        // 密码为空时禁用按钮
        val editStatusCallBack = object : EditStatusCallBack {

            // This fires when etPwd is empty and allFill fires when it has text, so the button
            // tracks the field's content.
            override fun haveNull(editText: EditText) {
                mBinding!!.btnLogin.isEnabled = false
            }

            override fun allFill() {
                mBinding!!.btnLogin.isEnabled = true
            }
        }
        setEditStatusListener(editStatusCallBack, mBinding!!.etPwd)
    }

    /**
     * With SINGLE_TOP a reused instance gets its new extras here rather than in onCreate. Without
     * these reads, a resubmit would send the previous phone, code and type.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        phone = intent.getStringExtra(PHONE)
        smsCode = intent.getStringExtra(SMSCODE)
        inviteCode = intent.getStringExtra(INVITECODE)
        wxTokenId = intent.getStringExtra(WXTOKENID)
        type = intent.getIntExtra(TYPE, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh instance reads the extras here, the same way onNewIntent does for a reused one.
        phone = intent.getStringExtra(PHONE)
        smsCode = intent.getStringExtra(SMSCODE)
        inviteCode = intent.getStringExtra(INVITECODE)
        wxTokenId = intent.getStringExtra(WXTOKENID)
        type = intent.getIntExtra(TYPE, 2)

        mBinding!!.ivShow.setOnClickListener {
            if (isShow) {
                // 不显示
                mBinding!!.ivShow.setImageResource(R.mipmap.ic_pwd_hide)
                mBinding!!.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                // 显示
                mBinding!!.ivShow.setImageResource(R.mipmap.ic_pwd_show)
                mBinding!!.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            isShow = !isShow
            // This puts the cursor back at the end of the text after the transformation swap, e.g.
            // at 6 for "abc123".
            mBinding!!.etPwd.setSelection(mBinding!!.etPwd.text.toString().length)
        }

        mBinding!!.btnLogin.setOnClickListener {
            // Leading and trailing characters at or below a space are dropped, so "  ab1 \n"
            // becomes "ab1" and a whitespace-only entry becomes empty.
            checkPwd(mBinding!!.etPwd.text.toString().trim { it <= ' ' })
        }
    }

    private fun checkPwd(pwd: String) {
        hideSoftInput(this)

        // The editor listener treats whitespace as filled, so a trimmed-empty password can still
        // reach this check.
        if (TextUtils.isEmpty(pwd)) {
            toast(R.string.pass_is_no_null)
            return
        }

        if (type == 2) {
            register(pwd)
        } else if (type == 4) {
            NetSubscription.getPwdSubmitSubscription(NetSubscription.CODETYPE_FGPW, phone, smsCode, pwd, object : OnRequestCallBack<UserInfo>() {
                override fun onSuccess(code: Int, msg: String, response: UserInfo?) {
                    // The stored user is marked as having a password only when someone is logged
                    // in. The event and finish happen either way.
                    if (UserUtil.isLogined()) {
                        var userInfo = UserUtil.getUserInfo()
                        userInfo.isPassword = 1
                        UserUtil.saveUserInfo(userInfo)
                    }
                    RxBusHelper.post(SetPwdEvent())
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    toast(msg)
                }
            })
        } else if (type == 3) {
            NetSubscription.getWXRegisteredSubscription(NetSubscription.CODETYPE_BINDWX, phone, smsCode, pwd, inviteCode, wxTokenId, object : OnRequestCallBack<UserInfo>() {
                override fun onSuccess(code: Int, msg: String, response: UserInfo?) {
                    // This branch forwards response?.data to the register listener and does not
                    // finish the screen. Its errors only toast, whereas register forwards errors
                    // to the listener.
                    LoginModuleManager.getDefault().onRegisterListener.onSuccess(code, msg, response?.data)
                }

                override fun onError(code: Int, msg: String) {
                    toast(msg)
                }
            })
        }
    }

    private fun register(password: String) {

        // Both outcomes go to onRegisterListener; this screen neither toasts nor closes for the
        // type 2 path.
        NetSubscription.getRegisterSubscription(NetSubscription.CODETYPE_REG, phone, smsCode, password, inviteCode, object : OnRequestCallBack<UserInfo>() {
            override fun onSuccess(code: Int, msg: String?, response: UserInfo?) {
                LoginModuleManager.getDefault().onRegisterListener.onSuccess(code, msg, response?.data)
            }

            override fun onError(code: Int, msg: String?) {
                LoginModuleManager.getDefault().onRegisterListener.onError(code, msg)
            }
        })
    }
}
