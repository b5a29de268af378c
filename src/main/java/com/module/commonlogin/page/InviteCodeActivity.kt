/*
 * Collects a required invitation code and passes it, together with the phone and SMS code from the
 * intent, to SetPwdActivity. initData copies the extras into lateinit fields, and a missing WeChat
 * token becomes an empty string. That token decides the flow: a blank token opens type 2, and a
 * present token opens type 3 with the token included. requestWXBind sends a bind-and-login request
 * and forwards its result to LoginModuleManager's login listener.
 */
package com.module.commonlogin.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velledor.biz_common.bean.UserInfo
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.avalidations.EditTextValidator
import com.module.commonlogin.LoginModuleManager
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityInviteCodeBinding
import com.module.commonlogin.http.NetSubscription
import kotlinx.android.synthetic.main.activity_invite_code.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class InviteCodeActivity : BaseActivity<ActivityInviteCodeBinding>() {
    override fun getContentViewLayoutID(): Int = R.layout.activity_invite_code
    /**
     * Holds "" when the intent has no token, and this value picks the branch used when the button
     * is clicked.
     */
    private lateinit var wxTokenId: String
    private lateinit var identifyCode: String
    private lateinit var phone: String


    override fun initView(savedInstanceState: Bundle?) {
        // The validator binds btn_binding to a non-empty check on et_invite_code, using the
        // invitation_code string as the field's label.
        val validator = EditTextValidator(this)
            .setButton(btn_binding)
            .addNoNull(et_invite_code, getString(R.string.invitation_code))
            .execute()
        btn_binding.onClick {
            // The check runs again on click, so an empty code never reaches SetPwdActivity.
            if (validator.validate()) {
                // A blank token selects type 2 without a token; any other value selects type 3 and
                // passes the token on.
                if (wxTokenId.isBlank()) {
                    val inviteCode = et_invite_code.text.toString().trim()
                    SetPwdActivity.start(context, phone, identifyCode, 2, inviteCode)
                } else {
                    val inviteCode = et_invite_code.text.toString().trim()
                    SetPwdActivity.start(context, phone, identifyCode, 3, inviteCode, wxTokenId)
                }
            }
        }
    }

    override fun initData() {
        intent.let {
            phone = it.getStringExtra(MOBILE_PHONE)
            identifyCode = it.getStringExtra(IDENTIFY_CODE)
            // The ?: "" default ensures wxTokenId is assigned, so the later isBlank check does not
            // read an uninitialized lateinit.
            wxTokenId = it.getStringExtra(WX_TOKEN_ID) ?: ""
        }
    }

    private fun requestWXBind() {
        val inviteCode = et_invite_code.text.toString().trim()
        // The result is not handled on this screen; it goes to the module-wide login listener.
        NetSubscription.getWXBingAndLoginSubscription(
            phone,
            identifyCode,
            wxTokenId,
            0,
            inviteCode,
            object : OnRequestCallBack<UserInfo>() {
                override fun onSuccess(code: Int, msg: String, response: UserInfo) {
                    val data = response.data
                    LoginModuleManager.getDefault().onLoginListener.onSuccess(code, msg, data)
                }

                override fun onError(code: Int, msg: String) {
                    LoginModuleManager.getDefault().onLoginListener.onError(code, msg)
                }
            }
        )
    }


    companion object {
        private const val MOBILE_PHONE = "mobilePhone"
        private const val IDENTIFY_CODE = "identifyCode"
        private const val WX_TOKEN_ID = "wxTokenId"

        /**
         * Passing "" as wxTokenId leads to the type-2 path when the button is clicked.
         */
        fun start(context: Context, phone: String, identifyCode: String, wxTokenId: String) {
            val intent = Intent(context, InviteCodeActivity::class.java)
            intent.putExtra(MOBILE_PHONE, phone)
            intent.putExtra(IDENTIFY_CODE, identifyCode)
            intent.putExtra(WX_TOKEN_ID, wxTokenId)
            context.startActivity(intent)
        }
    }
}
