/*
 * Shows the payment screen for one pre-pay order and carries it through to a result. initView
 * reads the OrderPay and an origin code from the intent, then getOrderPayList loads the offered
 * methods, the price and the account balance, and shows the matching rows. The three checkboxes
 * work as one exclusive choice. getPayData reads that choice and asks the server to create the
 * payment. Balance payments then go through inputPass and acbalPay, and third-party payments go
 * through pay and PayHelper. Both success paths post "notify_order", set RESULT_OK with
 * pay_success and finish, while the origin code in from changes several of these branches.
 */
package com.velledor.ecommerce.page.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velledor.biz_common.bean.VelledorAcBalPayResponseBean
import com.velledor.biz_common.bean.OrderPay
import com.velledor.biz_common.util.RSAUtil
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderPayBankList
import com.velledor.ecommerce.bean.OrderPayResult
import com.velledor.ecommerce.databinding.ActivityOrderPayBinding
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.view.PayPasswordView
import com.velledor.pay_lib.helper.PayBean
import com.velledor.pay_lib.helper.PayHelper
import com.velledor.pay_lib.helper.PayResultListener
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.TitleView

import java.util.HashMap

import org.jetbrains.anko.textColor

/**
 * 订单支付
 */
class OrderPayActivity : BaseActivity<ActivityOrderPayBinding>() {

    /**
     * Origin code read from ORDER_FROM, defaulting to 0. Values 6 and 8 never offer balance, 6
     * skips the 5000 limit, 8 skips the success screen, and 6, 8 and 9 stay on this page after a
     * third-party failure.
     */
    var from = 0
    val ALIPAY = "ALIPAY"
    val WEIXIN = "WEIXIN"
    val VELLEDOR = "VELLEDOR"
    /**
     * Gates the balance row click. It starts true, but initView calls hideBalance before the list
     * arrives, so it stays false until showBalance runs.
     */
    var isBalance = true

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_order_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws if the extra is missing or is another type, so callers should
        // open this screen through start.
        orderbean =
            intent.getSerializableExtra(ORDER_ID) as OrderPay
        from =  intent.getIntExtra(ORDER_FROM,0);
        // Both third-party rows start hidden. hideBalance then sees neither row as visible, so
        // WeChat is checked until the list loads.
        findViewById<LinearLayout>(R.id.ll_pay_alipay).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_pay_wechat).visibility = View.GONE
        hideBalance()
        findViewById<TitleView>(R.id.mTitleView).getBinding().ivBack.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
               onBackPressed()
            }
        })
        findViewById<Button>(R.id.btn_Pay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getPayData()
            }
        })
        // Each row click leaves exactly one checkbox checked, and getPayData depends on that to
        // pick a single type.
        findViewById<LinearLayout>(R.id.ll_pay_wechat).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
                findViewById<CheckBox>(R.id.cb_alipay).isChecked = false
                findViewById<CheckBox>(R.id.cb_balance).isChecked = false
            }
        })
        findViewById<LinearLayout>(R.id.ll_pay_alipay).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
                findViewById<CheckBox>(R.id.cb_alipay).isChecked = true
                findViewById<CheckBox>(R.id.cb_balance).isChecked = false
            }
        })
        findViewById<LinearLayout>(R.id.ll_balance).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabling cb_balance does not stop the row's own click, so this return keeps
                // balance unselectable while it is hidden.
                if (!isBalance) {
                    return
                }
                findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
                findViewById<CheckBox>(R.id.cb_alipay).isChecked = false
                findViewById<CheckBox>(R.id.cb_balance).isChecked = true
            }
        })
        // The list request starts only after all listeners exist, because its callback changes the
        // same views.
        getOrderPayList()
    }

    fun getOrderPayList() {
        showLoading(true)
        NetSubscription.getOrderPayBankList(orderbean?.mercId, orderbean?.prePayNo,
            object : OnRequestCallBack<OrderPayBankList>() {
                override fun onSuccess(code: Int, msg: String?, response: OrderPayBankList?) {
                    hideLoading()
                    orderPayBankList = response?.data
                    findViewById<TextView>(R.id.tv_order_no).text = orderPayBankList?.prePayOrder?.orderNo
                    findViewById<TextView>(R.id.tv_order_price).text =
                         StringUtil.formatPrice(orderPayBankList?.prePayOrder?.price?.toDouble()!!)

                    // A row is revealed only for an exact bankCode match, and unrecognised codes
                    // are ignored. Balance does not come from this list; the amount check below
                    // decides it.
                    for (bank in orderPayBankList!!.bankList) {
                        if (bank.bankCode == ALIPAY) {
                            findViewById<LinearLayout>(R.id.ll_pay_alipay).visibility = View.VISIBLE
                        }
                        if (bank.bankCode == WEIXIN) {
                            findViewById<LinearLayout>(R.id.ll_pay_wechat).visibility = View.VISIBLE
                        }
                    }
                    val acBalBean = response?.data?.masterAccountBal
                    mBinding.tvBal.text = "（剩余¥${acBalBean?.acBal}）"
                    // Balance is offered only when price ≤ acBal. For example, a price of 120.00
                    // with acBal 100.00 hides it, while a price of 80.00 shows it unless from is 6
                    // or 8.
                    if (orderPayBankList?.prePayOrder?.price?.toDouble()!! > acBalBean?.acBal!!) {
                        // This runs after the rows are revealed, so hideBalance can now pick
                        // Alipay when it is the only third-party row.
                        hideBalance()
                    } else {
                        // For from 6 and 8, balance is never offered, and hideBalance checks an
                        // offered method.
                        if (from!=6 && from!=8) {
                            showBalance()
                        } else {
                            hideBalance()
                        }

                    }
                }

                override fun onError(code: Int, msg: String?) {
                    hideLoading()
                    ToastUtil.toast(msg)
                    // Without the list there is nothing to pay, so a failed load closes the
                    // screen.
                    finish()
                }
            })
    }

    /**
     * Disables and greys out balance and moves the selection to a third-party method. alipayOnly
     * is true only when the WeChat row is hidden and the Alipay row is visible. In every other
     * case WeChat is checked, even when neither row is visible.
     */
    fun hideBalance() {
        isBalance = false
        findViewById<CheckBox>(R.id.cb_balance).isEnabled = false
        val alipayOnly = findViewById<LinearLayout>(R.id.ll_pay_wechat).visibility != View.VISIBLE
                && findViewById<LinearLayout>(R.id.ll_pay_alipay).visibility == View.VISIBLE
        findViewById<CheckBox>(R.id.cb_wechat).isChecked = !alipayOnly
        findViewById<CheckBox>(R.id.cb_alipay).isChecked = alipayOnly
        findViewById<CheckBox>(R.id.cb_balance).isChecked = false
        findViewById<TextView>(R.id.tv_bal_hint).textColor = Color.parseColor("#CCCCCC")
        mBinding.tvBal.textColor = Color.parseColor("#CCCCCC")
    }

    /**
     * Makes balance the default choice by checking it and clearing both third-party boxes.
     */
    fun showBalance() {
        isBalance = true
        findViewById<CheckBox>(R.id.cb_balance).isEnabled = true
        findViewById<CheckBox>(R.id.cb_balance).isChecked = true
        findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
        findViewById<CheckBox>(R.id.cb_alipay).isChecked = false
        findViewById<TextView>(R.id.tv_bal_hint).textColor = Color.parseColor("#333333")
        mBinding.tvBal.textColor = Color.parseColor("#999999")
    }


    private var orderbean: OrderPay? = null
    var orderPayBankList: OrderPayBankList? = null

    override fun initData() {

    }

    /**
     * If the user has no pay password, this routes through ModuleBridge and returns without
     * paying. Otherwise it shows PayPasswordView in a bottom sheet that a tap outside cannot
     * dismiss, and a completed entry calls acbalPay with the same outTradeNo.
     */
    fun inputPass(outTradeNo: String) {
        if (UserUtil.getUserInfo().isPayPassword == 0) {
            //去设置支付密码

            ModuleBridge.getDefault().toActivityBridge.toActivity(
                10,
                HashMap<String, Any>()
            )
            return
        }
        val payPwdModify = PayPasswordView(context)
        val dialog1 = BottomSheetDialog(context!!)
        payPwdModify.setListener(object : PayPasswordView.PayPasswordDialogListener {
            override fun dismiss() {
                dialog1.dismiss()
            }

            override fun inputSuccess(password: String?) {
                dialog1.dismiss()
                acbalPay(password!!, outTradeNo)

            }
        })
        dialog1.setContentView(payPwdModify)
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.show()
    }

    /**
     * 余额支付
     */
    fun acbalPay(payPwd: String, outTradeNo: String) {
        showLoading(false)
        // Uses the biz_common NetSubscription, not this module's. The password is encrypted with
        // RSAUtil's public key before it goes into the request.
        com.velledor.biz_common.http.NetSubscription.getAcBalPaySubscription(outTradeNo,
            RSAUtil.encryptByPublic(payPwd),
            object : OnRequestCallBack<VelledorAcBalPayResponseBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    response: VelledorAcBalPayResponseBean


                ) {
                    hideLoading()
                    ToastUtil.toast(getString(R.string.pay_success))
                    LiveEventBusHelper.postIntent(Intent("notify_order"))
                    // Origin 8 skips the success screen, but it still sets the result and
                    // finishes, so the caller's onActivityResult sees pay_success.
                    if (from != 8) {
                        OrderPaySuccessActivity.start(
                            this@OrderPayActivity,
                            orderPayBankList?.prePayOrder?.orderNo!!,
                            from
                        )
                    }
                    setResult(Activity.RESULT_OK, Intent().putExtra("pay_success", true))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    // On failure the screen stays open, so the user can retry from the pay button.
                    ToastUtil.toast(msg)
                }
            })
    }


    /**
     * 获取支付信息
     */
    fun getPayData() {
        // WEIXIN is the fallback when neither the Alipay box nor the balance box is checked.
        var type = WEIXIN
        if (findViewById<CheckBox>(R.id.cb_alipay).isChecked) {
            type = ALIPAY
        } else if (findViewById<CheckBox>(R.id.cb_balance).isChecked) {
            type = VELLEDOR
        }
        // If the list has not loaded yet there is no price, so the click does nothing.
        val price = orderPayBankList?.prePayOrder?.price?.toDouble() ?: return
        // A third-party payment above 5000 is blocked unless from is 6. For example, 6000 by
        // Alipay from origin 0 shows the toast and stops, 6000 by balance goes ahead, and exactly
        // 5000 passes because the comparison is strict.
        if (price > 5000
            && type != VELLEDOR && from!=6
        ) {
            ToastUtil.toast("你的订单金额超过限额，不允许使用当前支付方式，有疑问请联系客服")
            return
        }
        showLoading(false)
        NetSubscription.orderPay(
            orderbean?.mercId,
            orderbean?.prePayNo,
            type,
            "08",
            object : OnRequestCallBack<OrderPayResult>() {
                override fun onSuccess(code: Int, msg: String?, response: OrderPayResult) {
                    hideLoading()
                    // type was captured when the button was clicked, so checkbox changes made
                    // during the request do not change this branch. Balance needs only the
                    // server's outTradeNo for the password step.
                    if (type == VELLEDOR) {
                        inputPass(response.data?.outTradeNo!!)
                    } else {
                        pay(response.data!!)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    hideLoading()
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * Re-reads cb_wechat instead of taking a type, so any state other than WeChat checked is
     * treated as Alipay. WeChat needs six signed fields, and Alipay takes the single payData
     * string.
     */
    fun pay(orderPayResult: OrderPayResult) {
        val payBean: PayBean
        val type: Int
        if (findViewById<CheckBox>(R.id.cb_wechat).isChecked) {
            payBean = PayBean(
                orderPayResult.appid,
                orderPayResult.timestamp,
                orderPayResult.sign,
                orderPayResult.partnerid,
                orderPayResult.prepayid,
                orderPayResult.noncestr
            )
            type = PayHelper.getWECHATPAY()

        } else {
            type = PayHelper.getALIPAY()
            payBean = PayBean(
                orderPayResult.payData
            )
        }
        PayHelper.getInstance()
            .pay(this, type, payBean, object : PayResultListener {

                override fun paySuccess() {
                    ToastUtil.toast(getString(R.string.pay_success))
                    LiveEventBusHelper.postIntent(Intent("notify_order"))
                    if (from != 8) {
                        OrderPaySuccessActivity.start(
                            this@OrderPayActivity,
                            orderPayBankList?.prePayOrder?.orderNo!!,
                            from
                        )
                    }
                    setResult(Activity.RESULT_OK, Intent().putExtra("pay_success", true))
                    finish()
                }

                override fun payError(code: Int, error: String) {
                    ToastUtil.toast(error)
                    // For other origins, a failure opens the order detail with 4 and closes this
                    // screen. Origins 6, 8 and 9 stay here instead.
                    if (from !=6 && from!=8 && from !=9) {
                        OrderDetailActivity.start(
                            this@OrderPayActivity,
                            orderPayBankList?.prePayOrder?.orderNo!!, 4
                        )
                        finish()
                    }

                }
            })
    }

    companion object {
        const val ORDER_ID = "order_bean"
        const val ORDER_FROM = "order_from"

        /**
         * Uses startActivityForResult so the caller gets RESULT_OK with the pay_success extra when
         * payment succeeds.
         */
        fun start(activity: Activity, orderbean: OrderPay, requestCode: Int, from: Int) {
            val intent = Intent(activity, OrderPayActivity::class.java)
            intent.putExtra(ORDER_ID, orderbean)
            intent.putExtra(ORDER_FROM, from)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    override fun onBackPressed() {
        // Coming from order submit or cloud pick, back opens the order detail, but only if the
        // order number has loaded. Cloud pick also posts "notify_cloud_pick" first, and every
        // origin then finishes.
        if (from == OrderSubmitActivity.FROM_ORDER_SUBMIT) {
            orderPayBankList?.prePayOrder?.orderNo?.let {
                OrderDetailActivity.start(this@OrderPayActivity, it, 4)
            }
        }else if (from == OrderSubmitActivity.FROM_CLOUD_PICK){
            LiveEventBusHelper.postIntent( Intent("notify_cloud_pick"))
            orderPayBankList?.prePayOrder?.orderNo?.let {
                OrderDetailActivity.start(this@OrderPayActivity, it, 4)
            }
        }
        finish()
    }
}
