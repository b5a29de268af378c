/*
 * Shows the result screen after either a purchase or a binding. The choice comes from the int
 * "type" extra, which start puts into the intent and initData reads back, defaulting to
 * PAY_SUCCESS. For a binding, the screen changes the title, status text and button label and hides
 * both hints. Every visit also fetches the user profile again and stores it through UserUtil.
 * Going back closes the screen and then routes through ModuleBridge to a next screen; which one
 * depends on type and, for a binding, on the stored "key_from" value.
 */
package com.velledor.biz_common.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.databinding.ActivityPaySuccessBinding
import com.velledor.biz_common.helper.AccessCheckHelper
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_pay_success.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.HashMap
import java.util.Objects

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>() {

    /**
     * Set from the intent in initData; the button handler and onBackPressed both read it, so both
     * act on the value stored there.
     */
    internal var type = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_pay_success
    }


    override fun initView(savedInstanceState: Bundle?) {
        btn_receive.onClick {
            if (type == BIND_SUCCESS) {
                onBackPressed()
            } else {
                // For a purchase the button does not close this screen; the navigation in the
                // block runs only if AccessCheckHelper invokes it.
                AccessCheckHelper.inviteCheck(this@PaySuccessActivity) {
                    ModuleBridge.getDefault().toActivityBridge.toActivity(6, HashMap())
                }
            }
        }
        mTitleView.backButton.onClick { onBackPressed() }
    }

    override fun initData() {
        type = intent.getIntExtra("type", PAY_SUCCESS)
        if (type == BIND_SUCCESS) {
            mTitleView.setTitle("绑定成功")
            tv_status.text = "绑定成功"
            tv_hint1.visibility = View.INVISIBLE
            tv_hint2.visibility = View.INVISIBLE
            btn_receive.text = "确  定"
        }
        loadUserInfo()
    }

    private fun loadUserInfo() {
        addSubscription(
            NetSubscription.getUserInfoSubscription(object :
                OnRequestCallBack<UserInfo>() {
                // When the response or its data is null, nothing is saved and the stored profile
                // stays as it was.
                override fun onSuccess(code: Int, msg: String, response: UserInfo?) {
                    response?.data?.let {
                        UserUtil.saveUserInfo(it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.toast(msg)
                }
            })
        )
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes this activity before the next screen is launched, so going
        // back from that screen does not return here.
        super.onBackPressed()
        if (type == BIND_SUCCESS) {
            // Objects.equals handles a missing key_from entry without error: a null value picks
            // the else branch.
            if (Objects.equals(DataHolder.getInstance().retrieve("key_from"), "FROM_WITHDR")) {
                ModuleBridge.getDefault().toActivityBridge.toActivity(4, HashMap())
            } else {
                ModuleBridge.getDefault().toActivityBridge.toActivity(5, HashMap())
            }
        } else {
            ModuleBridge.getDefault().mainBridge.goToMain(this,2)
        }
    }

    companion object {
        var PAY_SUCCESS = 0 //购买码条成功界面
        var BIND_SUCCESS = 1 //微信、小程序绑定成功界面

        /**
         * Callers pass PAY_SUCCESS or BIND_SUCCESS. Any other value behaves like a purchase,
         * because the code only tests for BIND_SUCCESS.
         */
        fun start(type: Int,context: Context) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }
}
