/*
 * Takes a pay password typed on an on-screen keypad, encrypts it with RSA and requests an SMS code
 * for the logged-in user's mobile. On success it hands the mobile, the encrypted password and the
 * flow type to CodeLoginActivity. initView wires each keypad leaf view to onClick, which edits the
 * password field, and the next button runs sendSms. initData reads the type extra, which picks
 * between the set and forget flows; the forget flow also closes this screen after the handoff.
 */
package com.module.me.kotlin.page.pay_password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.me.R
import com.example.me.databinding.ActivitySetPayPasswordBinding
import com.velledor.biz_common.util.RSAUtil
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.module.commonlogin.http.NetSubscription
import com.module.commonlogin.page.CodeLoginActivity

import org.jetbrains.anko.sdk27.coroutines.onClick

class SetPayPasswordActivity : BaseActivity<ActivitySetPayPasswordBinding>(), View.OnClickListener {

    /**
     * Root of the keypad, looked up in initView through an id from the ecommerce R class.
     */
    var mKeyBoardView: LinearLayout? = null

    /**
     * Holds SET_PAY_PWD until initData replaces it with the intent's "type" extra.
     */
    var type = SET_PAY_PWD


    override fun getContentViewLayoutID() = R.layout.activity_set_pay_password

    override fun initView(savedInstanceState: Bundle?) {
        mBinding!!.mTitleView.setTitle("设置支付密码")
        mBinding!!.passwordEdt.onClick {
            // Tapping the field only reveals the keypad; nothing here hides it again.
            if (mBinding!!.llKey.visibility == View.GONE) {
                mBinding!!.llKey.visibility = View.VISIBLE
            }
        }
        mBinding!!.btnNext.onClick {
            sendSms()
        }
        mKeyBoardView = findViewById(com.velledor.ecommerce.R.id.keyboard)
        // Every key must be wired before typing, or taps on it do nothing.
        setItemClickListener(mKeyBoardView!!)
    }

    private fun sendSms() {
        val userInfo = UserUtil.getUserInfo()
        val mobile = userInfo.getMobile()
        var paypwd = mBinding!!.passwordEdt.text.toString().trim()
        //简单判断输入的支付密码的为6位
        if (paypwd.length < 6) {
            // The check only rejects fewer than six characters after trimming, so "12345" stops
            // here.
            ToastUtil.toast("请输入6位数字的支付密码")
            return
        }
        // RSA 加密 可执行代码
        paypwd = RSAUtil.encryptByPublic(paypwd!!)
        // Both callbacks below call hideLoading, so the spinner closes on success or error.
        showLoading(true)

        // The same 6 is passed to CodeLoginActivity.start, so both calls use one code type.
        NetSubscription.getAuthcodeSubscription(mobile, 6, object : OnRequestCallBack<Any>() {

            override fun onSuccess(code: Int, msg: String, response: Any) {
                hideLoading()
                // Only the encrypted paypwd leaves this screen; the plain text stays in the field.
                CodeLoginActivity.start(this@SetPayPasswordActivity, 6, mobile, paypwd, type)
                // In the set flow this activity stays on the back stack behind the code screen.
                if (type == FORGET_PAY_PWD) {
                    finish()
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
                hideLoading()
            }

        })
    }

    /**
     * A ViewGroup gets no listener itself; only its non-group descendants do. For example, a row
     * layout passes the listener on to each key view inside it.
     */
    private fun setItemClickListener(mKeyboard: View) {
        if (mKeyboard is ViewGroup) {
            val childCount = mKeyboard.childCount
            for (i in 0 until childCount) {
                val childView = mKeyboard.getChildAt(i)
                //再次对把这个子view传入进行遍历  如果当前view还是一个ViewGroup则继续执行此方法，直到子view不是ViewGroup为止
                setItemClickListener(childView)
            }
        } else {
            mKeyboard.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // The two checks are independent. A TextView key appends its trimmed label, an ImageView
        // key calls deletePassword, and any other view is ignored.
        if (v is TextView) {
            val str = v.text.toString()
            mBinding!!.passwordEdt.addPassword(str.trim { it <= ' ' })
        }
        if (v is ImageView) {
            mBinding!!.passwordEdt.deletePassword()
        }
    }

    override fun initData() {
        // type is read here but used only later, in sendSms's success callback.
        type = intent.getIntExtra("type", SET_PAY_PWD)
    }

    companion object {
        /**
         * These values travel as the "type" extra that start writes and initData reads.
         */
        val SET_PAY_PWD = 1
        val FORGET_PAY_PWD = 2

        /**
         * Starts the screen from the current activity with a plain startActivity, so no result
         * comes back.
         */
        fun start(type: Int) {
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(activity, SetPayPasswordActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
}
