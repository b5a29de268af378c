/*
 * Implements IToActivityBridge by mapping an integer page code and a string-keyed parameter map to
 * one screen's start call. toActivity takes the current activity from the lifecycle-callbacks
 * singleton and hands it to the starters that take one. Each branch reads only the map keys its
 * own screen needs, so callers must supply those keys for the code they send.
 */
package com.velledor.velledor.bridge

import com.velledor.biz_common.bean.OrderPay
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.ecommerce.page.order.OrderPayActivity
import com.velledor.ecommerce.page.upgrade.UpgradeActivity
import com.velledor.ecommerce.page.withdraw.BankCardListActivity
import com.zenvavia.common.bridge.IToActivityBridge
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.module.me.kotlin.page.authinfo.AuthInfoActivity
import com.module.me.kotlin.page.invite.InviteActivity
import com.module.me.kotlin.page.pay_password.SetPayPasswordActivity
import com.module.me.page.assets.MyAssetsActivity
import com.module.me.page.cloud.CloudActivity
import com.module.me.page.cloud.CloudDetailsActivity
import com.module.me.page.setting.SettingActivity

class ToActivityModel : IToActivityBridge {

    override fun toActivity(type: Int, params: Map<String, Any?>) {
        // Read once per call; branches 4, 5, 9 and 10 never use it.
        val curActivity= MyActivityLifecycleCallbacks.getInstance().curActivity
        // Codes without a branch, such as 3 or 8, do nothing and raise no error.
        when (type) {
            //商品详情
            1 -> {
                // A missing goodsId reaches the screen as the text "null", because toString is
                // called on a nullable value, while a missing promoId stays a real null.
                GoodsDetailActivity.start(
                    curActivity,
                    params["goodsId"].toString(),
                    params["promoId"]?.toString()
                )
            }
            2 -> {
                SettingActivity.start(curActivity)
            }

            //银行卡列表出金
            4 -> {
                BankCardListActivity.start(true)
            }

            //银行卡列表
            5 -> {
                BankCardListActivity.start()
            }

            6 -> {
                // A missing key or a non-Int value, such as the String "2" or a Long, falls back
                // to index 0.
                val index = params["index"] as? Int ?: 0
                InviteActivity.start(curActivity, index)
            }

            //升级
            7 -> {
                UpgradeActivity.start(curActivity)
            }

            //个人实名认证
            9 -> {
                AuthInfoActivity.start()

            }
            //忘记支付密码
            10 -> {
                SetPayPasswordActivity.start(SetPayPasswordActivity.FORGET_PAY_PWD)

            }
            //我的账户
            11 -> {
                MyAssetsActivity.start(curActivity)
            }
            //智慧货你云
            12 -> {
                CloudActivity.start(curActivity)
            }
            //智慧货你云详情
            13 -> {
                CloudDetailsActivity.start(curActivity)
            }
            //订单支付
            14 -> {
                // This hard cast throws if online_bean is absent or not an OrderPay, so code 14
                // always needs that entry.
                val pay = params["online_bean"] as OrderPay
                OrderPayActivity.start(curActivity, pay,  7, 8)
            }
        }
    }
}
