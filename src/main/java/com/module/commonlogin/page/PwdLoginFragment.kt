/*
 * Runs the password login form: the login button is enabled only while both fields hold text, and
 * a tap sends phone and password to the server. On success the user goes to the shared login
 * listener. Error 81001 shows a dialog whose right button requests an SMS code with type 2 and
 * then opens the code login screen for the same phone. Other errors show a toast. Every error path
 * first checks that the fragment is still attached.
 */
package com.module.commonlogin.page

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import com.velledor.biz_common.bean.UserInfo
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.EditUtils
import com.zenvavia.common.utils.SystemUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.module.commonlogin.LoginModuleManager
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityPwdLoginBinding
import com.module.commonlogin.http.NetSubscription

import kotlinx.android.synthetic.main.fragment_pwd_login.*

class PwdLoginFragment : MyBaseFragment<ActivityPwdLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initEditText()
        btn_login.setOnClickListener { pwdLogin() }

        // Passes the trimmed phone number, which may be empty, to the forgot-password screen, and
        // does so only while an activity is attached.
        tv_forget_pwd.setOnClickListener {
            val phone = etPhone2.text!!.toString().trim()
             this.activity?.let {activity ->
                 ForgetPwdActivity.start(activity, phone)
             }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The synthetic view references in this class resolve against this inflated layout;
        // getContentViewLayoutID returns 0.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_pwd_login, null)
    }

    private fun initEditText() {
        // haveNull disables the button and allFill enables it, with both fields watched together.
        EditUtils.setEditStatusListener(object : EditUtils.EditStatusCallBack {
            override fun haveNull(editText: EditText) {
                btn_login.isEnabled = false
            }

            override fun allFill() {
                btn_login.isEnabled = true
            }
        }, etPhone2, etPwd)
    }

    private fun pwdLogin() {
        SystemUtil.hideSoftInput(activity)
        // Unlike the forgot-password path, phone and password are sent untrimmed.
        val phone = etPhone2.text!!.toString()
        val pwd = etPwd.text!!.toString()

        showLoading(false)
        NetSubscription.getPwdLoginSubscription(phone, pwd, object : OnRequestCallBack<ApiResponse<UserInfo>>() {
            override fun onSuccess(code: Int, msg: String, response: ApiResponse<UserInfo>) {
                // There is no isAdded check here, since this path only calls the shared listener
                // and never touches the fragment.
                LoginModuleManager.getDefault().onLoginListener
                    .onSuccess(code, msg, response.data)
            }

            override fun onError(code: Int, msg: String) {
                // The reply can arrive after the fragment is detached; without this check,
                // requireActivity would throw.
                if (!isAdded) return
                if (code == 81001) {
                    DialogUtil.createDialogWithColor(
                        activity, getString(R.string.phone_no_register_hint), getString(
                            R.string.need_no
                        ), getString(R.string.register_new), R.color.color_e60017, object :
                            SimpleDialogTip.ICallback {
                            override fun leftCallback(dialog: Dialog) {
                                dialog.dismiss()
                            }

                            override fun rightCallback(dialog: Dialog) {
                                dialog.dismiss()
                                // Reuses the phone number captured when the login was sent, not
                                // what the field holds now.
                                getCodeIn(phone)
                            }
                        }).show()
                } else {
                    val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    private fun getCodeIn(phone: String) {
        val type = 2
        // On success, opens CodeLoginActivity with type 2, the phone and false, and only if the
        // fragment still has an activity.
        NetSubscription.getAuthcodeSubscription(phone, type, object : OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String, response: Any) {
                if (type == 2) {
                    activity?.let { CodeLoginActivity.start(it, type, phone, false) }
                }
            }

            override fun onError(code: Int, msg: String) {
                if (!isAdded) return
                val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                toast.show()
            }
        })
    }

    override fun getContentViewLayoutID(): Int {
        return 0
    }

    override fun provideProgressDialog(): Dialog? = null

    companion object {
        private val REQUEST_AREA_CODE = 1
    }

    private var mobileCode: String? = "86"

}
