/*
 * start() opens this screen from any Context. initView sets the title and wires the button to open
 * OfflineDeliveryActivity with DELIVERY_RECORD and then close this screen.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityDeliverySuccessBinding
import com.zenvavia.common.base.MyBaseActivity

import org.jetbrains.anko.sdk27.coroutines.onClick

class DeliverySuccessActivity :
    MyBaseActivity<ActivityDeliverySuccessBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DeliverySuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_delivery_success

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.mTitleView.setTitle("发货成功")
        mBinding.btnSuccess.onClick {
            OfflineDeliveryActivity.start(this@DeliverySuccessActivity,
                OfflineDeliveryActivity.DELIVERY_RECORD)
            // Finishing removes this screen from the back stack, so back from the record page does
            // not return here.
            finish()
        }
    }

    override fun initData() {

    }
}
