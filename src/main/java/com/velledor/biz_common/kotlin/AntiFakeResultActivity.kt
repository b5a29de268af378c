/*
 * Shows the outcome of an anti-counterfeit query, started through start(QrCodeBean). start copies
 * isFake, times and dateStr into Intent extras. callBeforeSetContentView reads them back before
 * the layout is inflated, and initData then switches the views between a not-found state and a
 * genuine state that shows the count and the first query time. The nested PageModel only closes
 * the foreground activity.
 */
package com.velledor.biz_common.kotlin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.QrCodeBean
import com.velledor.biz_common.databinding.ActivityAntiFakeResultBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks

class AntiFakeResultActivity : BaseActivity<ActivityAntiFakeResultBinding>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_anti_fake_result
    }

    /**
     * isFake is read with a default of true, so a missing extra shows the not-found state.
     */
    var isFake = true
    var result: String = ""
    var times: String = ""
    var dateStr: String = ""

    override fun callBeforeSetContentView(savedInstanceState: Bundle?) {
        super.callBeforeSetContentView(savedInstanceState)
        isFake = intent.getBooleanExtra(KEY_IS_FAKE, true)
        times = intent.getStringExtra(KEY_TIMES)
        dateStr = intent.getStringExtra(KEY_DATESTR)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * A count of "0" gives an empty text. Any other value, such as "3", gives three lines: the
     * fixed genuine label, the count and the first query time.
     */
    fun setScanResult(times: String, dateStr: String): String {


        if (times == "0") {
            return ""
        }
        return "查询结果：星禾官方正品 " + "\n" +

                "查询次数：" + times + " " + "\n" +

                "首次查询：" + dateStr

    }


    override fun initData() {
        mBinding.pagemodel = PageModel()
        // Both branches set the visibility of tv_result, ll_result_tip and tv_fail_small_tip, so
        // exactly one of the two states is shown; the not-found branch never calls setScanResult.
        if (isFake) {
            findViewById<TextView>(R.id.tv_if_exist).text = "您查询的防伪码不存在！"
            findViewById<TextView>(R.id.tv_fail_small_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_result).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_result_tip).visibility = View.GONE

            findViewById<AppCompatImageView>(R.id.iv_tip_icon).setImageResource(R.mipmap.icon_fake_code)

        } else {
            findViewById<TextView>(R.id.tv_if_exist).text = "您的防伪码为星禾官方出品码"
            findViewById<TextView>(R.id.tv_result).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_result_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_result).text = setScanResult(times, dateStr)

            findViewById<TextView>(R.id.tv_fail_small_tip).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_tip_icon).setImageResource(R.mipmap.icon_success)
        }

    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        intent.action
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val KEY_IS_FAKE = "key_is_fake"
        private const val KEY_RESULT = "key_result"
        private const val KEY_TIMES = "key_times"
        private const val KEY_DATESTR = "key_datestr"
        /**
         * Built from the foreground activity, so the query callbacks can open this screen without
         * a Context.
         */
        fun start(qrCodeBean: QrCodeBean) {
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(curActivity, AntiFakeResultActivity::class.java)
                .putExtra(KEY_IS_FAKE, qrCodeBean.isFake)
                .putExtra(KEY_TIMES,qrCodeBean.times)
                .putExtra(KEY_DATESTR,qrCodeBean.dateStr)
            curActivity.startActivityForResult(intent, Activity.RESULT_OK)
        }
    }


    /**
     * 页面逻辑
     */
    class PageModel {

        fun clickButton() {
            // Finishes whichever activity is in front instead of a stored reference, since
            // PageModel holds no Activity.
            MyActivityLifecycleCallbacks.getInstance().curActivity.finish()
        }

    }
}
