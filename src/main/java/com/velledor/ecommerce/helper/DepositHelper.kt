/*
 * Runs a two-step deposit payment for the logged-in user. getDeposit asks the server how much the
 * user must pay. A positive amount is handed to depositSubmit, which creates a payment order and
 * opens OrderPayActivity. The loading indicator is shown once in getDeposit and hidden by
 * whichever callback ends the flow. depositSubmit never shows loading itself, so a direct caller
 * must manage it.
 */
package com.velledor.ecommerce.helper

import android.util.ArrayMap

import com.velledor.biz_common.bean.DepositBean
import com.velledor.biz_common.bean.DepositSubmitResponseBean
import com.velledor.biz_common.bean.OrderPay
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.IPAddressHelper
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.page.order.OrderPayActivity
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil

object DepositHelper {
    fun getDeposit(activity: CommonActivity, ptLevel: Int? = null) {
        activity.showLoading(true)
        val map = ArrayMap<String, Any>()
        val userInfo = UserUtil.getUserInfo()
        map["userId"] = userInfo.id
        // The ptLevel key is added only when a level is given; otherwise the request omits it.
        if (ptLevel != null) {
            map["ptLevel"] = ptLevel
        }

        NetSubscription.getDepositSubscription(map, object : OnRequestCallBack<DepositBean>() {
            override fun onSuccess(code: Int, msg: String?, response: DepositBean?) {
                //获取保证金成功
                if (response != null && response.data != null) {
                    val payBal = response.data!!.payBal
                    // A positive amount hands off to depositSubmit and returns without hiding
                    // loading, because that request's callbacks hide it. A zero or negative
                    // amount, or a missing response, just hides loading without any message.
                    if (payBal > 0) {
                        depositSubmit(activity, payBal)
                        return
                    }
                }
                activity.hideLoading()
            }

            override fun onError(code: Int, msg: String?) {
                activity.hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    fun depositSubmit(activity: CommonActivity, payBal: Double) {
        val map = ArrayMap<String, Any>()
        map["tradeCode"] = "01"
        map["busiType"] = "05"
        map["price"] = payBal
        map["sysCnl"] = "ANDROID"
        map["clientIp"] = IPAddressHelper.getAddress()
        map["buyType"] = 0
        // The amount from the first request is sent as price along with fixed trade, business-type
        // and channel codes and the device IP.
        NetSubscription.getDepositSubmitSubscription(
            map,
            object : OnRequestCallBack<DepositSubmitResponseBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    response: DepositSubmitResponseBean?
                ) {
                    activity.hideLoading()
                    // If the response carries no data, loading is hidden but no page opens and no
                    // message is shown.
                    if (response != null && response.data != null) {
                        val data = response.data!!
                        // The payment is built from the server's order number, pre-pay number and
                        // merchant id, an empty fourth field, and the payBal amount from the first
                        // request.
                        val pay = OrderPay(data.orderNo, data.prePayNo, data.mercId, "", payBal)
                        OrderPayActivity.start(activity, pay, 7, 8);
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    activity.hideLoading()
                    ToastUtil.toast(msg)
                }

            })
    }
}
