/*
 * Opens app screens on behalf of web page script calls. Each method starts from the activity that
 * the shared lifecycle tracker reports as current, not from a passed-in context. Goods detail and
 * invite open at once. Confirm order first asks the server to settle the given cart items and
 * opens the order screen only when the reply carries data.
 */
package com.velledor.velledor.bridge

import android.util.ArrayMap
import com.module.me.kotlin.page.invite.InviteActivity
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.ecommerce.page.order.OrderSubmitActivity
import com.zenvavia.common.bridge.IWebBridge
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import org.json.JSONObject

/**
 * 网页 JS 调用的页面跳转
 */
class WebBridge : IWebBridge {
    override fun openGoodDetail(id: String) {
        GoodsDetailActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity, id)
    }

    // json: {"cartIds":["..."]}，先结算再进入确认订单
    override fun openConfirmOrder(json: String) {
        // A malformed string or a missing cartIds array makes JSONObject throw before any request
        // is sent.
        val array = JSONObject(json).getJSONArray("cartIds")
        // Copies the JSON array into a list, e.g. ["7","9"] becomes ["7","9"] as strings; the same
        // list is later handed to the order screen.
        val cartIds = (0 until array.length()).map { array.getString(it) }
        val params = ArrayMap<String, Any>()
        params["cartIds"] = cartIds
        NetSubscription.getSettlementSubscription(params, object : OnRequestCallBack<CartOrderBean>() {
            override fun onSuccess(code: Int, msg: String?, response: CartOrderBean?) {
                // A successful reply with null data opens nothing and shows no message.
                response?.data?.let {
                    OrderSubmitActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity, it, cartIds)
                }
            }

            override fun onError(code: Int, msg: String?) {
                // Failures only show the server's message as a toast.
                ToastUtil.toast(msg)
            }
        })
    }

    override fun openInviteFriend() {
        InviteActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity)
    }
}
