/*
 * Login screen with two tabs: tab 0 registers by phone and verification code, and tab 1 hosts a
 * password-login fragment; a WeChat button starts third-party login. Picking a tab sets codeType
 * and calls isShowPwdUI to swap between the phone row and the fragment container. getCode sends
 * the trimmed phone with codeType, and the reply may open CodeLoginActivity. A WeChat tap sets
 * flag; the next matching AuthEvent from RxBusHelper clears it and calls toWXLogin. The event
 * subscription is collected in disposables, which onDestroy disposes.
 */
package com.module.commonlogin.page

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.biz_common.bean.UserInfo
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.base.MyTabBaseActivity
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.event.AuthEvent
import com.zenvavia.common.event.RxBusHelper
import com.zenvavia.common.kotlin.singleClick
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.CustomClickableSpan
import com.zenvavia.common.utils.EditUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.RadioRelativeLayout
import com.module.commonlogin.LoginModuleManager
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityLoginBinding
import com.velledor.biz_common.helper.ThirdLoginHelper
import com.module.commonlogin.http.NetSubscription

import io.reactivex.disposables.CompositeDisposable

/**
 * 登录页
 */
class LoginActivity : MyTabBaseActivity<ActivityLoginBinding>() {
    /**
     * Added to the fl_pwdlogin container in initView; it is visible only while the login tab's UI
     * is shown.
     */
    private lateinit var fgPwdlogin: PwdLoginFragment
    /**
     * Set true by a WeChat tap and cleared by the first matching AuthEvent, so one tap handles one
     * event and events without a tap are ignored.
     */
    private var flag=false
    val disposables by lazy { CompositeDisposable() }
    /**
     * Only onTabSelect changes this: position 0 sets CODETYPE_REG, any other position sets
     * CODETYPE_LOGIN.
     */
    private var codeType: Int = NetSubscription.CODETYPE_REG
    private var mobileCode: String = "86" //国家代码

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_login
    }

    /**
     * The fragment is added before isShowPwdUI(false), so the first screen shows the
     * password-login container with the phone row and agreement hidden, matching tab 1 chosen in
     * setupTab.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fgPwdlogin=PwdLoginFragment()
        supportFragmentManager.beginTransaction().add(R.id.fl_pwdlogin,fgPwdlogin).commit()
        initEditText()
        isShowPwdUI(false)
        findViewById<Button>(R.id.btn_get_code).singleClick(700) {
            getCode()
        }
        mBinding.ivWechat.setOnClickListener {
            ThirdLoginHelper.toLoginByWeixin(this)
            flag=true
        }
        initTvAgreement()
    }

    /**
     * The get-code button is disabled through haveNull while etPhone is empty and enabled through
     * allFill once it has text.
     */
    private fun initEditText() {
        EditUtils.setEditStatusListener(object : EditUtils.EditStatusCallBack {
            override fun haveNull(editText: EditText) {
                findViewById<Button>(R.id.btn_get_code).setEnabled(false)
            }

            override fun allFill() {
                findViewById<Button>(R.id.btn_get_code).setEnabled(true)
            }
        }, mBinding.etPhone)
    }


    override fun initData() {
        // onError is empty, so a failure in the event stream is dropped without feedback.
        RxBusHelper.doOnMainThread(AuthEvent::class.java, disposables, object : RxBusHelper.OnEventListener<AuthEvent> {
            override fun onEvent(event: AuthEvent) {//第三方登陆回调
                // All three checks must hold: a login event, the "platfrom.wx" platform string
                // exactly as written, and a pending tap recorded in flag.
                if(event.isLogin&&event.platform=="platfrom.wx"){
                    if(flag){
                        flag=false
                        toWXLogin(event.code)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * Returns null, so this screen supplies no progress dialog of its own.
     */
    override fun provideProgressDialog(): Dialog? {
        return null
    }

    /**
     * Spans use fixed character offsets, [8,12) and [13,17), each four characters;
     * register_agreement_hint must be at least 17 characters long or setSpan throws
     * IndexOutOfBoundsException.
     */
    private fun initTvAgreement() {
        val string = getString(R.string.register_agreement_hint)
        val spannableString = SpannableString(string)
        spannableString.setSpan(object : CustomClickableSpan(R.color.color_e60017) {
            override fun onSpanClick(view: View) {
                // The URL is saved under the key "url" just before startAct, so each link
                // overwrites the value left by the other.
                DataHolder.getInstance().save("url", "https://shop.example/app/userAgreement")
                CommonWebViewActivity.startAct(this@LoginActivity, 1, getString(R.string.user_protocol), false)
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : CustomClickableSpan(R.color.color_e60017) {
            override fun onSpanClick(view: View) {
                DataHolder.getInstance().save("url", "https://shop.example/app/privacy")
                CommonWebViewActivity.startAct(this@LoginActivity, 1, getString(R.string.user_privacy), false)
            }
        }, 13, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvAgreement.setText(spannableString)
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the AuthEvent listener from calling toWXLogin after the activity is
        // gone.
        disposables.dispose()
    }

    /**
     * An empty phone after trimming only shows a toast and sends nothing. If the request succeeds
     * with CODETYPE_REG, CodeLoginActivity opens with false; a success with CODETYPE_LOGIN does
     * nothing further here.
     */
    fun getCode() {
        val phone = mBinding.etPhone.text!!.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast(getString(R.string.input_phone))
        }else {
            NetSubscription.getAuthcodeSubscription(phone, codeType, object : OnRequestCallBack<Any>() {
                override fun onSuccess(code: Int, msg: String, response: Any) {
                    if (codeType == NetSubscription.CODETYPE_REG) {
                        CodeLoginActivity.start(this@LoginActivity, codeType, phone, false)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Example: registering with a number that gets error 81003 opens
                    // CodeLoginActivity with true instead of showing the error text; any other
                    // code, or any error on the login type, shows msg in a toast.
                    if (codeType == NetSubscription.CODETYPE_REG && code == 81003) {
                        CodeLoginActivity.start(this@LoginActivity, codeType, phone, true)
                    } else {
                        val toast = Toast.makeText(this@LoginActivity, msg, Toast.LENGTH_SHORT)
                        toast.show()
                    }

                }
            })
        }
    }

    /**
     * In onSuccess the parameter code hides this method's WeChat code, so the login listener gets
     * the response code. response.data is cast straight to UserInfo, which throws if the data has
     * another type.
     */
    private fun toWXLogin(code: String) {
        NetSubscription.getWXLoginSubscription(code, object : OnRequestCallBack<ApiResponse<*>>() {
            override fun onSuccess(code: Int, msg: String, response: ApiResponse<*>) {
                val o = response.data as UserInfo
                // An id that is null or not above 0, for example 0, is treated as unbound and
                // opens BindPhoneActivity with the openId.
                if (o.id != null && o.id.toInt() > 0) {
                    LoginModuleManager.getDefault().onLoginListener.onSuccess(code, msg, o)
                } else {//未绑定状态 去手机绑定页面
                    BindPhoneActivity.start(this@LoginActivity, o.openId)
                }
            }

            override fun onError(code: Int, msg: String) {
                LoginModuleManager.getDefault().onLoginListener.onError(code, msg)
            }
        })
    }

    override fun getCommonLayout(): CommonTabLayout {
        return mBinding.tlLogin
    }

    /**
     * Index 0 is register and index 1 is login; setupTab and onTabSelect rely on this order.
     */
    override fun getTitles(): Array<String> {
        return arrayOf(resources.getString(R.string.register), resources.getString(R.string.login))
    }

    /**
     * One zero per title, here and in getUnSelectedIconIds.
     */
    override fun getSelectedIconIds(): IntArray {
        return intArrayOf(0, 0)
    }

    override fun getUnSelectedIconIds(): IntArray {
        return intArrayOf(0, 0)
    }

    /**
     * setCurrentTab(1) runs before the listener is attached, so the initial selection does not run
     * onTabSelect; initView sets the matching views instead.
     */
    override fun setupTab() {
        val tabLayout = getCommonLayout()
        tabLayout.setCurrentTab(1)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    codeType = NetSubscription.CODETYPE_REG
                    val phoneNo = mBinding.etPhone.text!!.toString().trim { it <= ' ' }
                    mBinding.tvAgreement.visibility = View.VISIBLE
                    isShowPwdUI(true)
                } else {
                    mBinding.tvAgreement.visibility = View.GONE
                    codeType = NetSubscription.CODETYPE_LOGIN
                    isShowPwdUI(false)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }




    /**
     * true shows the phone row, get-code button and agreement, and hides the password fragment;
     * false does the reverse.
     */
    private fun isShowPwdUI(isRegister: Boolean) {
        if (isRegister) {
            findViewById<Button>(R.id.btn_get_code).visibility = View.VISIBLE
            findViewById<RadioRelativeLayout>(R.id.rl_phone).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_pwdlogin).visibility = View.GONE
            mBinding.tvAgreement.visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_get_code).visibility = View.GONE
            findViewById<RadioRelativeLayout>(R.id.rl_phone).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_pwdlogin).visibility = View.VISIBLE
            mBinding.tvAgreement.visibility = View.GONE
        }
    }
    /**
     * Any new intent sent to a running instance closes the screen instead of reusing it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
    }
    companion object {

        private const val REQUEST_AREA_CODE = 0X01

        /**
         * Starts the screen with a plain intent that has no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
