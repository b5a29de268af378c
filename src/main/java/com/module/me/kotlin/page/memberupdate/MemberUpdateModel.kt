/*
 * Runs the membership-upgrade payment as a chain of network calls, each started from the previous
 * call's success callback. After validation, depositSubmit creates the order, and orderPay turns
 * it into a trade number. inputPass then asks for the pay password in a bottom sheet, acbalPay
 * pays with the RSA-encrypted password, and onUpdateSuccess shows a confirmation dialog. Each
 * error callback hides loading and toasts the server message, which ends the chain. The companion
 * object keeps the last submitted order type and mobile, shared by all instances.
 */
package com.module.me.kotlin.page.memberupdate

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velledor.biz_common.bean.VelledorAcBalPayResponseBean
import com.velledor.biz_common.bean.OrderPay
import com.velledor.biz_common.dialog.AppBasePopup
import com.velledor.biz_common.util.IPAddressHelper
import com.velledor.biz_common.util.RSAUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderPayResult
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.view.PayPasswordView
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.utils.avalidations.EditTextValidator
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.module.me.bean.MemberUpdateRequestBean

class MemberUpdateModel {


    /**
     * Double.toString keeps the decimal, so 3.0 displays as "3.0".
     */
    fun setRemainMemberCount(tv: TextView, memberCount: Double) {
        tv.text = memberCount.toString()
    }

    fun memberUpdate(editTextVaildater: EditTextValidator, bean: MemberUpdateRequestBean) {
        // Nothing is submitted when validation fails.
        if (editTextVaildater.validate()) {
            depositSubmit(bean.type, bean.mobile)
        }
    }

    fun depositSubmit(orderType: Int, inviteMobile: String) {
        // These are stored before the request, so they hold the values even when it fails.
        MemberUpdateModel.orderType = orderType
        MemberUpdateModel.mobile = inviteMobile
        val address = IPAddressHelper.getAddress()
        // The activity is captured once at submit time and used by every later callback; the cast
        // throws if the current activity is not a CommonActivity.
        val curActivity: CommonActivity =
            MyActivityLifecycleCallbacks.getInstance().curActivity as CommonActivity
        NetSubscription.depositSubmit(orderType, "02", "06", 2, address, inviteMobile,
            object : OnRequestCallBack<OrderPay>() {
                override fun onSuccess(code: Int, msg: String?, response: OrderPay?) {
                    // The not-null assertion throws if the server returns no body.
                    val data = response!!.data
                    // Loading is left on here; orderPay's callbacks hide it on either outcome.
                    orderPay(curActivity, data)
                }

                override fun onError(code: Int, msg: String?) {
                    curActivity.hideLoading()
                    ToastUtil.toast(msg)
                }
            })
    }

    fun orderPay(curActivity: CommonActivity, orderbean: OrderPay) {
        NetSubscription.orderPay(
            orderbean.mercId,
            orderbean.prePayNo,
            "VELLEDOR",
            "08",
            object : OnRequestCallBack<OrderPayResult>() {
                override fun onSuccess(code: Int, msg: String?, response: OrderPayResult) {
                    curActivity.hideLoading()
                    // The trade number from this response is what the balance payment is made
                    // against.
                    inputPass(curActivity, response.data.outTradeNo)
                }

                override fun onError(code: Int, msg: String?) {
                    curActivity.hideLoading()
                    ToastUtil.toast(msg)
                }
            })
    }


    fun inputPass(activity: CommonActivity, outTradeNo: String) {
        val passwordView: PayPasswordView = PayPasswordView(activity)
        // With touch-outside cancel disabled, the password view's listener does the dismissing.
        val dialog: BottomSheetDialog = BottomSheetDialog(activity)
        passwordView.setListener(object : PayPasswordView.PayPasswordDialogListener {
            override fun dismiss() {
                dialog.dismiss()
            }

            override fun inputSuccess(password: String?) {
                dialog.dismiss()
                // The not-null assertion throws if the password view reports a null password.
                acbalPay(activity, password!!, outTradeNo)
            }
        })

        dialog.setContentView(passwordView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun acbalPay(activity: CommonActivity, payPwd: String, outTradeNo: String) {
        // The loading shown here is hidden by both callbacks below.
        activity.showLoading(false)
        com.velledor.biz_common.http.NetSubscription.getAcBalPaySubscription(
            outTradeNo,
            RSAUtil.encryptByPublic(payPwd),
            object : OnRequestCallBack<VelledorAcBalPayResponseBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    response: VelledorAcBalPayResponseBean
                ) {
                    activity.hideLoading()
                    onUpdateSuccess()
                }

                override fun onError(code: Int, msg: String) {

                    activity.hideLoading()
                    ToastUtil.toast(msg)
                }
            })
    }


    fun onUpdateSuccess() {
        // The left button, "确定", is the only labelled one, since the right text is null.
        DialogUtil.createDialogWithColor(
            MyActivityLifecycleCallbacks.getInstance().curActivity,
            "会员升级成功！",
            "确定",
            null,
            R.color.colorPrimary,
            object : SimpleDialogTip.ICallback {
                override fun leftCallback(dialog: Dialog) {
                    dialog.dismiss()
                    // Listeners for "action.refresh" are told to refresh only when the user
                    // confirms this dialog.
                    LiveEventBusHelper.postIntent(Intent("action.refresh"))
                }

                override fun rightCallback(dialog: Dialog) {
                    dialog.dismiss()
                }

            }
        ).show()

    }

    /**
     * Shows a one-button popup whose button just dismisses it; no refresh is posted here.
     */
    fun onSendGiftSuccess() {
        val curActivity: Activity? = MyActivityLifecycleCallbacks.getInstance().curActivity
        AppBasePopup.Builder(curActivity)
            .title("赠送成功！")
            .positiveListener {
                it.dismiss()
            }
            .build().showPopupWindow()
    }

    /**
     * Companion fields act as process-wide state, overwritten by each depositSubmit call.
     */
    companion object {
        var orderType: Int = 0
        var mobile = ""

    }
}
