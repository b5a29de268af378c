/*
 * Looks up how much deposit the logged-in user owes. When the amount is positive, it submits a
 * deposit order and then opens the online payment page with the order that comes back. getDeposit
 * is the entry point: its success callback passes payBal to depositSubmit. depositSubmit builds
 * the submit request and, on success, wraps the response fields in an OrderPay, which it sends
 * through ModuleBridge along with RC_DEPOSIT_PAY and FROM_DEPOSIT_PAY. Both requests share the
 * calling activity's loading indicator, and an error from either one is shown as a toast carrying
 * the server's message.
 */
package com.velledor.biz_common.helper

import android.util.ArrayMap
import com.velledor.biz_common.bean.DepositBean
import com.velledor.biz_common.bean.DepositSubmitResponseBean
import com.velledor.biz_common.bean.OrderPay
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.IPAddressHelper
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil

object DepositBizHelper {

    /**
     * ptLevel is optional; when it is null, the key is left out of the request entirely instead of
     * being sent as null.
     */
    fun getDeposit(
        activity: CommonActivity,
        ptLevel: Int? = null
    ) {
        // The loading indicator stays up across both requests. It is hidden by this request's
        // callbacks when no deposit is submitted, or by either callback in depositSubmit.
        activity.showLoading(true)
        // 获取支付定金金额
        val paramsMap = ArrayMap<String, Any>()
        val userInfo = UserUtil.getUserInfo()
        paramsMap["userId"] = userInfo.id
        if (ptLevel != null) {
            paramsMap["ptLevel"] = ptLevel
        }

        NetSubscription.getDepositSubscription(paramsMap, object : OnRequestCallBack<DepositBean>() {
            override fun onSuccess(code: Int, msg: String?, response: DepositBean?) {
                // A null response, null data or a payBal of zero or below all reach hideLoading
                // and submit nothing; for example, 0.0 ends the flow here, while 50.0 goes on to
                // depositSubmit.
                response?.data?.apply {
                    if (payBal > 0) {
                        depositSubmit(activity, payBal)
                        // apply is inline, so this return leaves onSuccess itself and skips the
                        // hideLoading call below.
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

    /**
     * 提交定金信息
     */
    fun depositSubmit(activity: CommonActivity, payBal: Double) {
        // 缴纳定金
        val depositMap = ArrayMap<String, Any>()
        // tradeCode, busiType, sysCnl and buyType are the same on every call; only price and
        // clientIp change.
        depositMap["tradeCode"] = "01"
        depositMap["busiType"] = "05"
        depositMap["price"] = payBal
        depositMap["sysCnl"] = "ANDROID"
        depositMap["clientIp"] = IPAddressHelper.getAddress()
        depositMap["buyType"] = 0
        NetSubscription.getDepositSubmitSubscription(
            depositMap,
            object : OnRequestCallBack<DepositSubmitResponseBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    response: DepositSubmitResponseBean?
                ) {
                    activity.hideLoading()
                    // If the response or its data is null, loading is already hidden, so the flow
                    // ends with no page opened and no message shown.
                    response?.data?.apply {
                        // orderNo, prePayNo and mercId are read from the submit response's data.
                        val bean = OrderPay(
                            orderNo,
                            prePayNo,
                            mercId,
                            "",
                            payBal
                        )
                        val paramsMap = ArrayMap<String, Any>()
                        paramsMap["online_rc"] = RC_DEPOSIT_PAY
                        paramsMap["online_from"] = FROM_DEPOSIT_PAY
                        paramsMap["online_bean"] = bean
                        // 跳转在线支付页
                        ModuleBridge.getDefault().toActivityBridge.toActivity(
                            14,
                            paramsMap
                        )
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    activity.hideLoading()
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * Sent as online_rc and online_from next to the order when the payment page is opened.
     */
    const val RC_DEPOSIT_PAY = 7
    const val FROM_DEPOSIT_PAY = 8
}
