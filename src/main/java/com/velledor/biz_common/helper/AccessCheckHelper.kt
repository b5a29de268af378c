/*
 * Runs a caller-supplied callback only after the user passes a check: login state, platform level
 * from the locally stored user info, or, through network requests, authorization status and
 * deposit balance. A failed check shows a two-button dialog whose right button runs a follow-up
 * action, such as routing through ModuleBridge or starting a deposit payment. The loading and
 * network checks cast the context to CommonActivity and show its loading indicator first. They
 * hide it on request errors and on failing results, but each method handles hiding on the passing
 * path differently.
 */
package com.velledor.biz_common.helper

import android.app.Dialog
import android.content.Context
import android.util.ArrayMap
import com.velledor.biz_common.bean.AuthInfoResultBean
import com.velledor.biz_common.bean.DepositBean
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import java.util.HashMap

object AccessCheckHelper {
    /**
     * 股票相关校验
     * 校验平台等级
     */
    fun stockCheck(context: Context, method: () -> Unit) {
        // The callback runs only when checkLevel finds a non-zero ptLevel.
        checkLevel(context) {
            UserUtil.getUserInfo()?.ptLevel
            method()
        }
    }

    /**
     * 校验登录
     * @method 通过校验后执行
     */
    fun isLoginCheck(method: () -> Unit) {
        // When the user is not logged in, the callback is not run.
        if (UserUtil.isLogined()) {
            method()
        } else {
            val map = ArrayMap<String, Any>()
            map["from"] = "clear_stack_not"
        }
    }

    /**
     * 邀请功能校验
     * 校验平台等级
     */
    fun inviteCheck(context: Context, method: () -> Unit) {
        (context as CommonActivity).showLoading(true)
        // checkLevel hides the loading indicator on the blocked path, and this lambda hides it on
        // the passing path, so the indicator is dismissed either way.
        checkLevel(context) {
            context.hideLoading()
            method()
        }
    }

    /**
     * 校验平台等级
     */
    fun checkLevel(context: Context, method: () -> Unit) {
        // Only level 0 is blocked; any other value, including a negative one, lets the callback
        // run. The dialog's right button routes to destination 7.
        if (UserUtil.getUserInfo().ptLevel == 0) {
            (context as CommonActivity).hideLoading()
            showDialog(context, "普通用户无法使用该功能。", "确定", "") {
                ModuleBridge.getDefault().toActivityBridge.toActivity(7, HashMap())
            }
        } else {
            method()
        }
    }

    /**
     * 校验授权资料
     */
    fun checkAuthInfo(context: Context, method: () -> Unit) {
        (context as CommonActivity).showLoading(true)
        NetSubscription.getAuthInfoSubscription(object : OnRequestCallBack<AuthInfoResultBean>() {
            override fun onSuccess(
                code: Int,
                msg: String?,
                response: AuthInfoResultBean?
            ) {
                // Only an authStatus of "1" passes. A null response, data or authStatus leads to
                // neither the callback nor a dialog.
                response?.data?.let {
                    it.authStatus?.let { authStatus ->
                        if (authStatus == "1") {

                            method()
                        } else {
                            (context as CommonActivity).hideLoading()
                            showDialog(
                                context, "你的授权资料不完整，无法使用该用能。请补充授权资料。",
                                "取消", "去补充"
                            ) {
                                // The right button routes to destination 9.
                                ModuleBridge.getDefault().toActivityBridge.toActivity(9, HashMap())
                            }
                        }
                    }
                }
            }

            // On a request error, the server message is toasted instead of showing a dialog.
            override fun onError(code: Int, msg: String?) {
                (context as CommonActivity).hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    /** 保证金校验
     * @param ptLevel 要换到的平台等级
     */
    fun checkDeposit(context: Context, ptLevel: Int? = null, method: () -> Unit) {
        (context as CommonActivity).showLoading(true)
        // The userId is always sent. ptLevel is added only when the caller passes one, so a null
        // argument omits the key instead of sending null.
        val map = ArrayMap<String, Any?>()
        val userInfo = UserUtil.getUserInfo()
        map["userId"] = userInfo.id
        ptLevel?.let {
            map["ptLevel"] = it
        }
        NetSubscription.getDepositSubscription(
            map,
            object : OnRequestCallBack<DepositBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    response: DepositBean?
                ) {
                    // Hidden first, so it also goes away when response or data is null.
                    (context as CommonActivity).hideLoading()
                    response?.data?.run {
                        // A positive payBal blocks the action. For example, a payBal of 50 shows
                        // the dialog and passes 50 on to depositSubmit. A payBal of 0 or less runs
                        // the callback.
                        if (payBal > 0) {
                            showDialog(
                                context,
                                "保证金不足，无法使用该功能。请交纳保证金。", "取消", "去缴纳"
                            ) {
                                //去缴纳
                                DepositBizHelper.depositSubmit(
                                    context as CommonActivity, payBal
                                )
                            }
                        } else {
                            method()
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    (context as CommonActivity).hideLoading()
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * The left button only dismisses the dialog. The right button dismisses it first and then runs
     * the callback, so any page or dialog the callback opens appears after this one is gone.
     */
    fun showDialog(
        context: Context,
        content: String,
        cancelText: String,
        okText: String,
        method: () -> Unit
    ) {
        DialogUtil.createDoubleButtonDialog(
            context,
            content,
            cancelText,
            okText,
            object : SimpleDialogTip.ICallback {
                override fun leftCallback(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun rightCallback(dialog: Dialog) {
                    dialog.dismiss()
                    method.invoke()
                }

            }).show();
    }
}
