/*
 * Receives WeChat SDK callbacks. On create and on every new intent it hands the intent to an
 * IWXAPI, which calls back onReq or onResp, and the activity finishes in either case. A successful
 * SendAuth response is posted on RxBusHelper as an AuthEvent carrying the auth code. The event's
 * first argument is true when ThirdLoginHelper.request_wx_binding is empty.
 */
package com.velledor.velledor.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velledor.biz_common.helper.ThirdLoginHelper
import com.zenvavia.common.event.AuthEvent
import com.zenvavia.common.event.RxBusHelper

/**
 * 微信回调页：授权成功后把 code 以 AuthEvent 发给等待中的登录页或（绑定时）设置页
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBusHelper.post(AuthEvent(ThirdLoginHelper.request_wx_binding.isEmpty(), "platfrom.wx", resp.code))
        }
        finish()
    }
}
