/*
 * Displays three upgrade tiers, fills in their prices from a remote list when the screen loads,
 * and on a tap either warns that the user already has that tier or submits a deposit order and
 * opens the payment screen with it. The user's level is compared against the tier numbers 2, 3 and
 * 4, which are also sent as the order type. Each request shows the loading indicator first and
 * hides it in both its success and error callbacks.
 */
package com.velledor.ecommerce.page.upgrade

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velledor.biz_common.bean.InvestorsList
import com.velledor.biz_common.bean.OrderPay
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.IPAddressHelper
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityUpgradeBinding
import com.velledor.ecommerce.page.order.OrderPayActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import org.jetbrains.anko.sdk27.coroutines.onClick

class UpgradeActivity : BaseActivity<ActivityUpgradeBinding>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_upgrade
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read once when the view is built, so every click handler compares against this value
        // rather than a fresh one.
        val level = UserUtil.getUserInfo().ptLevel
        mBinding.ivVip.onClick {
            // For example, a user at level 3 tapping here gets 3 >= 2, so only the hint appears
            // and no order is submitted.
            if(level >= 2){
                showDialogHint("你的级别高于（或等于）创客，无需重复充值。")
            }else{
                submitShop(2)
            }
        }
        mBinding.ivGold.onClick {
            if(level >= 3){
                showDialogHint("你的级别高于（或等于）金牌，无需重复充值。")
            }else {
                submitShop(3)
            }
        }
        mBinding.ivLian.onClick {
            if(level >= 4){
                showDialogHint("你已经是联创，无需重复充值。")
            }else {
                submitShop(4)
            }
        }
    }

    fun showDialogHint(msg: String) {
        // The dialog is attached to whatever activity the lifecycle callbacks report as current,
        // and both of its buttons only dismiss it.
        DialogUtil.createDoubleButtonDialog(
            MyActivityLifecycleCallbacks.getInstance().curActivity,
            msg, "知道了", null, object : SimpleDialogTip.ICallback {
                override fun leftCallback(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun rightCallback(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
        ).show()
    }

    override fun initData() {
        showLoading(true)
        NetSubscription.getInvestorsList(object : OnRequestCallBack<InvestorsList?>() {
            override fun onSuccess(i: Int, s: String, response: InvestorsList?) {
                hideLoading()
                val data = response?.data
                // The response is assumed to contain at least one item, and only the first is
                // used; its train, serv and partner values fill the three tiers in that order.
                val items: List<InvestorsList.InvestorBean> = data?.items!!
                val bean = items[0]

                mBinding.tvVipPrice.text = StringUtil.formatPrice(13, bean.train.toDouble())
                mBinding.tvGoldPrice.text = StringUtil.formatPrice(13, bean.serv.toDouble())
                mBinding.tvLianPrice.text = StringUtil.formatPrice(13, bean.partner.toDouble())
            }

            override fun onError(i: Int, s: String) {
                ToastUtil.toast("获取套餐金额失败")
                hideLoading()
            }
        })
    }

    private fun submitShop(orderType: Int) {
        val address = IPAddressHelper.getAddress()
        showLoading(true)
        // The tier number is sent as the order type, and the other arguments are fixed apart from
        // the address read just above.
        com.velledor.ecommerce.http.NetSubscription.depositSubmit(orderType, "02", "06", 3, address,
            object: OnRequestCallBack<OrderPay?>() {

                override fun onSuccess(code: Int, msg: String, resp: OrderPay?) {
                    hideLoading()
                    val data: OrderPay = resp!!.data

                    OrderPayActivity.start(this@UpgradeActivity, data, 5, 6)

                    // Finishing after the hand-off means going back from the payment screen skips
                    // this one.
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    ToastUtil.toast(msg)
                }
            })
    }

    override fun isDark(): Boolean {
        return false
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UpgradeActivity::class.java))
        }
    }
}
