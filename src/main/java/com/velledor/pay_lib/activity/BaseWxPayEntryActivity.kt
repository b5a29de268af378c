/*
 * Receives WeChat SDK callbacks for a payment and relays the outcome to the listener held by
 * PayHelper. Each launching or re-delivered intent goes to an IWXAPI built with PayHelper's app
 * id, with this activity as the event handler. Any request or response closes the activity, and a
 * response's result is reported after a short delay.
 */
package com.velledor.pay_lib.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.velledor.pay_lib.R
import com.velledor.pay_lib.helper.PayHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class BaseWxPayEntryActivity : Activity() , IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, PayHelper.instance.WX_appid, false)
        // Failures while handling the launching intent are only printed, so onCreate still
        // completes.
        try {
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent returns it, then lets the API dispatch it to onReq or
        // onResp.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()

    }

    override fun onResp(baseResp: BaseResp?) {

        // Runs 300 ms later, after finish() below.
        Handler().postDelayed( object : Runnable {
            override fun run() {
                val errCode = baseResp?.errCode

                // A code of 0 reports success and -2 reports PAY_CANCEL with a localized message;
                // other codes report PAY_ERROR with errStr, or an empty string if absent. A null
                // response reports nothing.
                if (errCode != null && errCode == 0) {
                    PayHelper.instance.listener?.paySuccess()
                } else if (errCode != null && errCode == -2) {
                    PayHelper.instance.listener?.payError(PayHelper.PAY_CANCEL , getString(R.string.cancel_deal))
                } else if (errCode != null) {
                    PayHelper.instance.listener?.payError(PayHelper.PAY_ERROR , baseResp.errStr ?: "")
                }

            }
        } , 300 )


        finish()
    }
}
