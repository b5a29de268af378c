/*
 * Shows the amount of an offline charge and returns to the caller once the user leaves. The amount
 * arrives as an intent extra and is read before the layout is set. initView puts it into the price
 * text, and initData binds it to the layout model. Both the title back button and PageModel's
 * button call finishResultOk.
 */
package com.module.me.kotlin.page.offlinecharge

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.example.me.R
import com.example.me.databinding.ActivityOfflinechargeResultBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.widget.TitleView

import org.jetbrains.anko.sdk27.coroutines.onClick

class OfflineChargeResultActivity : BaseActivity<ActivityOfflinechargeResultBinding>() {

    companion object {
        const val KEY_CHARGE_PRICE = "key.withdraw.price"

        /**
         * Launches from whichever activity MyActivityLifecycleCallbacks reports as current, so
         * that activity's onActivityResult receives requestCode.
         */
        fun start(withdrawPrice: String, requestCode: Int) {
            val ac = MyActivityLifecycleCallbacks.getInstance().curActivity
            ac.startActivityForResult(Intent(ac, OfflineChargeResultActivity::class.java).putExtra(KEY_CHARGE_PRICE, withdrawPrice), requestCode)
        }
    }

    lateinit var withDrawPrice: String

    override fun callBeforeSetContentView(savedInstanceState: Bundle?) {
        super.callBeforeSetContentView(savedInstanceState)
        // Must be set here, before initView and initData read it, because reading the lateinit
        // field while it is unassigned throws.
        this.withDrawPrice = intent.getStringExtra(KEY_CHARGE_PRICE)
    }

    override fun getContentViewLayoutID() = R.layout.activity_offlinecharge_result

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_withdraw_price).text = withDrawPrice

        // The back arrow leaves through finishResultOk, the same path as the page button in
        // PageModel.
        findViewById<TitleView>(R.id.mTitleView).backButton.onClick {
            finishResultOk()
        }
    }

    override fun initData() {
        mBinding!!.model = withDrawPrice
        // The layout binds to PageModel, whose clickButton has no reference to this activity and
        // looks it up instead.
        mBinding!!.pagemodel = PageModel()
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        when (intent.action) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    class PageModel {
        /**
         * Only valid while this activity is the current one; if another activity is in front, the
         * cast throws ClassCastException.
         */
        fun clickButton() {
            (MyActivityLifecycleCallbacks.getInstance().curActivity as OfflineChargeResultActivity).finishResultOk()
        }
    }
}
