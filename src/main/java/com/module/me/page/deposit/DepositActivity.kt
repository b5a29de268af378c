/*
 * Shows the user's micro deposit balance. The companion start method opens the screen. initData
 * then requests the asset data and writes the formatted sctBal field into tvDeposit. On failure
 * the server message is shown as a toast.
 */
package com.module.me.page.deposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.example.me.R
import com.example.me.databinding.ActivityDepositBinding
import com.velledor.biz_common.bean.MyAssetsBean
import com.velledor.biz_common.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil

/**
 * 微保证金
 */
class DepositActivity : BaseActivity<ActivityDepositBinding>() {
    companion object{
        /**
         * Starts the screen with no extras, from any Context.
         */
        fun start(context: Context){
            val intent = Intent(context, DepositActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Left empty because the only view update happens in the request callback.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_deposit

    override fun initData() {
        getDeposit()
    }


    private fun getDeposit(){
        NetSubscription.getMyAssetsSubscription(object : OnRequestCallBack<MyAssetsBean>(){
            override fun onSuccess(code: Int, msg: String, response: MyAssetsBean?) {
                // Both the response and its data must be non-null. Otherwise the balance text
                // stays as laid out.
                if (response != null && response.data != null){
                    val data = response.data
                    val tvDeposit = findViewById<TextView>(R.id.tvDeposit)
                    // The balance is formatted as a price with no unit attached.
                    tvDeposit.text = StringUtil.formatPriceNoUnit(data.sctBal)
                }
            }

            // Failures show only a toast, and the balance text stays unchanged.
            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }

        })
    }
}
