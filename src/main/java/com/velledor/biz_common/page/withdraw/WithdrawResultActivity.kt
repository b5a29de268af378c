/*
 * Shows the result of a withdrawal for the amount passed in. start launches it for a result from
 * whatever activity MyActivityLifecycleCallbacks reports as current. The amount is read from the
 * intent before the content view is set. It is then written into the views and bound into the
 * layout together with a PageModel whose clickButton finishes with an OK result.
 */
package com.velledor.biz_common.page.withdraw

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.velledor.biz_common.R
import com.velledor.biz_common.databinding.ActivityWithdrawResultBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks

import org.jetbrains.anko.imageResource

@Suppress("unused")
class WithdrawResultActivity : BaseActivity<ActivityWithdrawResultBinding>() {
    companion object {
        const val KEY_WITHDRAW_PRICE = "key.withdraw.price"

        /**
         * The caller receives requestCode back in its onActivityResult.
         */
        fun start(withdrawPrice: String, requestCode: Int) {
            with(MyActivityLifecycleCallbacks.getInstance().getCurActivity()) {
                startActivityForResult(
                    Intent(this, WithdrawResultActivity::class.java)
                        .putExtra(KEY_WITHDRAW_PRICE, withdrawPrice),
                    requestCode
                )
            }
        }
    }

    lateinit var withDrawPrice: String
    override fun getContentViewLayoutID() = R.layout.activity_withdraw_result


    override fun callBeforeSetContentView(savedInstanceState: Bundle?) {
        super.callBeforeSetContentView(savedInstanceState)
        // The extra is required: launching without it makes the non-null assertion throw
        // NullPointerException.
        intent.getStringExtra(KEY_WITHDRAW_PRICE)!!.let { withDrawPrice = it }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv).imageResource = R.mipmap.ic_with_dec
        findViewById<TextView>(R.id.tv_withdraw_price).text = withDrawPrice
    }

    override fun initData() {
        // Binds the same amount into the layout's model variable, alongside the direct view writes
        // in initView.
        mBinding.setModel(withDrawPrice)
        mBinding.pagemodel = PageModel()
    }

    class PageModel {
        fun clickButton() {
            // Finishes whichever activity is current. If that is not this activity, the cast
            // throws ClassCastException.
            with(MyActivityLifecycleCallbacks.getInstance().getCurActivity() as WithdrawResultActivity) {
                this.finishResultOk()
            }
        }
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        when (intent.action) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
