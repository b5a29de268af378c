/*
 * Shows one order's detail screen, fetched by order number and redrawn after every reload. The
 * launch intent supplies the order number and the caller code, and loadDetail stores the response
 * in detailBean, then fills the views and rebuilds the goods list. The pay button starts a repay
 * request and opens OrderPayActivity, whose OK result with pay_success triggers a reload. For
 * unpaid orders, a countdown shows the time left and, when it runs out, posts a "notify_order"
 * intent; this activity listens for that intent and reloads, so the shown status stays current.
 */
package com.velledor.ecommerce.page.order

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.velledor.biz_common.bean.OrderPay
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderGood
import com.velledor.ecommerce.bean.OrderList
import com.velledor.ecommerce.databinding.ActivityOrderDetailBinding
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StatusbarUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.CustomProgressDialog

import kotlinx.android.synthetic.main.activity_order_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.roundToInt

/**
 * 订单详情
 *
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    private var mAdapter: OrderGoodsAdapter? = null
    /**
     * Assigned only in loadDetail's success callback; the pay button and the goods list read it,
     * so they depend on a detail load having succeeded first.
     */
    lateinit var detailBean: OrderList

    /**
     * Scroll offset, in pixels, at which the toolbar and status bar reach full opacity; set in
     * initTitleView.
     */
    private var criticalValue = 0
    lateinit var orderNo: String
    /**
     * Caller code from the intent, 0 when absent; 4 makes both back paths open the full order list
     * before finishing.
     */
    var from = 0
    /**
     * Kept so a reload or onDestroy can cancel the running countdown.
     */
    var timer: CountDownTimer? = null

    companion object {
        private var ORDER_No = "order_no"
        const val ORDER_FROM = "order_from"

        /**
         * Launches without ORDER_FROM, so the screen reads from as 0.
         */
        fun start(context: Context, orderno: String) {
            val starter = Intent(context, OrderDetailActivity::class.java)
            starter.putExtra(ORDER_No, orderno)
            context.startActivity(starter)
        }
        fun start(context: Context, orderno: String,from:Int) {
            val starter = Intent(context, OrderDetailActivity::class.java)
            starter.putExtra(ORDER_No, orderno)
            starter.putExtra(ORDER_FROM, from);
            context.startActivity(starter)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleView()
        LiveEventBusHelper.listenIntent(this, Observer { intent ->
            handleChange(intent)
        })
        if (intent != null) {
            // loadDetail sends this value, and it is assigned only here.
            orderNo = intent.getStringExtra(ORDER_No)
            from = intent.getIntExtra(ORDER_FROM,0);
        }

        tvOrderNoCopy.onClick {
            val tvValue = tv_order_no.text.toString()
            // Copies only when the order number view already shows text, so nothing is put on the
            // clipboard before a detail load.
            if (tvValue != "") {
                // 获取剪贴板管理器：
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("text", tvValue)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                Toast.makeText(this@OrderDetailActivity, "已复制到剪贴板", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        tv_ToPay.onClick {
            // Order number comes from detailBean, so this handler needs a finished detail load.
            showLoading(false)
            NetSubscription.getOrderRepaySubscription(
                detailBean.orderInfo.orderNo,
                object : OnRequestCallBack<OrderPay>() {
                    override fun onSuccess(code: Int, msg: String?, response: OrderPay) {
                        hideLoading()
                        val orderPledge = response.data
                        // Hands the payment data on with RC_ORDER_PAY, which onActivityResult
                        // matches to decide whether to reload.
                        OrderPayActivity.start(
                            this@OrderDetailActivity,
                            orderPledge,
                            OrderSubmitActivity.RC_ORDER_PAY,2
                        )
                    }

                    override fun onError(code: Int, msg: String?) {
                        hideLoading()
                        ToastUtil.toast(msg)
                    }
                })
        }
    }

    /**
     * 自定义Loading
     */
    override fun provideProgressDialog(): Dialog {
        return CustomProgressDialog(
            this,
            true, CommonActivity.animLoadingDrawable
        )
    }

    private fun initTitleView() {
        iv_back.onClick {
            // Caller code 4 gets the full order list opened before this screen closes, the same as
            // onBackPressed.
            if(from == 4){
                OrderActivity.start(this@OrderDetailActivity,OrderActivity.TYPE_All)
            }
            finish()
        }
        // The toolbar is pushed down by the status bar height, and the status_bar view is sized to
        // fill that gap.
        val height = StatusbarUtil.getStatusBarHeight(this)

        var params: FrameLayout.LayoutParams
        params = toolBar.layoutParams as FrameLayout.LayoutParams
        params.topMargin = height
        toolBar.layoutParams = params

        params = status_bar.layoutParams as FrameLayout.LayoutParams
        params.height = height
        status_bar.layoutParams = params

        // Fade distance is 80dp minus the status bar height, so a taller status bar shortens the
        // fade.
        criticalValue = DensityUtils.dp2px(80f) - height

        // mutate() gives each view its own drawable state, so alpha changes here do not reach
        // other users of the same background.
        status_bar.background.mutate().alpha = 0
        toolBar.background.mutate().alpha = 0
        // NestedScrollView滑动距离小于criticalValue时，透明度随滑动渐变(0~255)
        nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, changY: Int, _: Int, _: Int ->
            if (changY < criticalValue) {
                // Alpha grows in step with the scroll; with criticalValue 168 and changY 84,
                // 84/168*255 = 127.5, which rounds to 128.
                val alpha =
                    (Math.abs(changY).toFloat() / criticalValue * 255).roundToInt()
                toolBar.background.mutate().alpha = alpha // 值在0~255之间
                status_bar.background.mutate().alpha = alpha
            } else {
                toolBar.background.mutate().alpha = 255
                status_bar.background.mutate().alpha = 255
            }
        }
    }

    override fun initData() {
        loadDetail()
    }

    private fun loadDetail() {
        showLoading(false)
        // A success replaces detailBean and redraws every field, so calling this again (after
        // payment, timeout or broadcast) is a full refresh.
        NetSubscription.getOrderDetailSubscription(orderNo, object : OnRequestCallBack<OrderList>() {
            override fun onSuccess(
                code: Int,
                msg: String?,
                response: OrderList?
            ) {
                hideLoading()
                detailBean = response!!.data

                mBinding.tvState.text = detailBean.orderInfo.orderStatusText
                // The pay button and the "required payment" label appear only for status "W";
                // other statuses get the total-amount label.
                tv_ToPay.visibility = if ("W" == detailBean.orderInfo.status) View.VISIBLE else View.GONE
                tv_pay_dec.text = if ("W" == detailBean.orderInfo.status) getString(R.string.required_payment) else getString(R.string.total_amount)
                // Statuses other than these five leave the state image unchanged.
                when (detailBean.orderInfo.status) {
                    "W" -> { // 待支付
                        mBinding.imgState.setImageResource(R.mipmap.icon_state_pay)
                    }
                    "C" -> { // 已取消
                        mBinding.imgState.setImageResource(R.mipmap.icon_state_cancel)
                    }
                    "S" -> {  // 交易完成
                        mBinding.imgState.setImageResource(R.mipmap.icon_state_done)
                    }
                    "WS" -> {   // 待发货
                        mBinding.imgState.setImageResource(R.mipmap.icon_state_ship)
                    }
                    "WD" -> {   // 待收货
                        mBinding.imgState.setImageResource(R.mipmap.icon_state_receipt)
                    }
                }
                // INVISIBLE keeps the countdown's layout space while hiding it.
                if (detailBean.orderInfo.status != "W") {
                    tv_exptime.visibility = View.INVISIBLE
                } else {
                    tv_exptime.visibility = View.VISIBLE
                    // An expTime of -1 leaves the countdown text unset; other values count down
                    // that many seconds.
                    if (detailBean.orderInfo.expTime.toInt() != -1) {
                        initTimer(detailBean.orderInfo.expTime)
                    }
                }
                tv_name.text = getString(R.string.consignee, detailBean.orderInfo.name)
                tv_phone.text = StringUtil.format("%s", detailBean.orderInfo.mobile)
                tv_address.text = getString(R.string.delivery_address, detailBean.orderInfo.address)
                tv_goodes_price.text = StringUtil.formatPrice(detailBean.orderInfo.marketTotalPrice)
                // Discount shown is market total minus goods total; for example 120.00 - 100.00
                // shows 20.00.
                val exclusive_price = detailBean.orderInfo.marketTotalPrice - detailBean.orderInfo.goodsTotalPrice
                tv_exclusive_offer.text = StringUtil.formatPrice(exclusive_price)
                tv_goodes_freight.text = StringUtil.formatPrice(detailBean.orderInfo.shipPrice)
                // Amount paid is goods total plus shipping, not market total.
                tv_pay.text = StringUtil.formatPrice(detailBean.orderInfo.goodsTotalPrice + detailBean.orderInfo.shipPrice)
                tv_order_no.text = detailBean.orderInfo.orderNo
                tv_order_run.text = detailBean.orderInfo.payNo
                tv_order_create_time.text = detailBean.orderInfo.addTime

                tv_order_pay_time.text = detailBean.orderInfo.payTime

                tv_order_delivery_time.text = detailBean.orderInfo.shipTime
                // A null remark leaves whatever text the view already had.
                if(detailBean.orderInfo.buyRemark!=null){
                    tvLeaveMsg.text = detailBean.orderInfo.buyRemark
                }

                // Each load builds a new adapter from the latest detailBean.
                initRecyclerView()
            }

            override fun onError(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    private fun initRecyclerView() {
        mBinding.rv.setHasFixedSize(true)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rv.layoutManager = manager
        // Goods, and the order type, come from the latest loaded detail.
        mAdapter = OrderGoodsAdapter(
            R.layout.item_goods,
            detailBean.orderGoods,
            detailBean.orderInfo.orderType
        )
        // 点击事件
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val vo = adapter.data[position] as OrderGood
            // Opens the product page for the tapped line's goodsId.
            GoodsDetailActivity.start(this@OrderDetailActivity, vo.goodsId)
        }
        mBinding.rv.adapter = mAdapter
    }

    /**
     * 处理广播消息
     */
    fun handleChange(intent: Intent?) {
        intent?.let {
            // Only the "notify_order" action is handled; the countdown's onFinish posts it, so a
            // timeout reloads the order.
            when (it.action) {
                "notify_order" -> {
                    loadDetail()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent is ignored even with RESULT_OK, because the success flag is read
        // from it.
        data?.let {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    when (requestCode) {
                        OrderSubmitActivity.RC_ORDER_PAY -> {
                            // Reloads only when the payment screen reported success; a failure
                            // keeps the current data.
                            val paySuccess: Boolean = data.getBooleanExtra("pay_success", false)
                            if (paySuccess) {
                                loadDetail()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Does not call super, so the screen's only exit here is finish(), after optionally
        // opening the full order list.
        if(from == 4){
            OrderActivity.start(this@OrderDetailActivity,OrderActivity.TYPE_All)
        }
        finish()

    }
    /**
     * 初始化定时器
     */
    private fun initTimer(timeStamp: Long) {
        // Cancels any earlier countdown first; without this, a reload would leave two timers
        // writing tv_exptime.
        timer?.cancel()
        // timeStamp is seconds left, turned into milliseconds, with one tick per second.
        timer = object : CountDownTimer(timeStamp * 1000, 1000) {
            override fun onFinish() {
                // Hides the countdown and pay button at once, then posts the intent that reloads
                // the order and its new status.
                this.cancel()
                tv_exptime.visibility = View.INVISIBLE
                tv_ToPay.visibility = View.GONE
                LiveEventBusHelper.postIntent(Intent("notify_order"))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole days are dropped below, so the hour field never goes past 23 and a longer
                // wait shows only its remainder.
                val MS_ONE_DAY = 24 * 60 * 60 * 1000 //一天多少ms
                var consume = millisUntilFinished
                consume -= consume / MS_ONE_DAY * MS_ONE_DAY  // 减去整天的部分
                val MS_ONE_HOUR = 60 * 60 * 1000  // 一小时多少ms
                // For 90,061,000 ms, removing one day leaves 3,661,000, which gives hour 1; then
                // minute 1 from 61,000 and second 1 from 1,000.
                val hour = consume / MS_ONE_HOUR
                consume -= hour * MS_ONE_HOUR // 减去整小时的部分
                val MS_ONE_MINUTE = 60 * 1000 // 一分钟多少ms
                val minute = consume / MS_ONE_MINUTE
                consume -= minute * MS_ONE_MINUTE
                val MS_ONE_SECOND = 1000 // 一秒钟多少ms
                val second = consume / MS_ONE_SECOND
                formatTime(hour, minute, second)
            }
        }
        timer?.start()
    }

    /**
     * 格式化时间
     */
    fun formatTime(hour: Long, minute: Long, second: Long) {
        var hourStr = ""
        // A zero hour stays an empty string, and so does a zero minute when there are no hours;
        // an empty string picks the shorter format below (01:00:05 still shows its minutes).
        if (hour.toInt() != 0) hourStr = StringUtil.formatDoubleLength(hour)
        var minuteStr = ""
        if (minute.toInt() != 0 || hourStr.isNotEmpty()) minuteStr = StringUtil.formatDoubleLength(minute)
        // Seconds are always formatted; hours and minutes may stay empty to pick a shorter format.
        val secondStr = StringUtil.formatDoubleLength(second)
        
        // With hours present, the hours-minutes-seconds string is used and minutes are included
        // even when zero.
        if (hourStr.isNotBlank()) {
            tv_exptime.text = StringUtil.format(
                getString(R.string.auto_cancel_time_remaining_hms),
                hourStr,
                minuteStr,
                secondStr
            )
        } else if (TextUtils.isEmpty(hourStr) && minuteStr.isNotBlank()) {
            // No hours but minutes present: for 0h 5m 9s this branch shows minutes and seconds
            // only.
            tv_exptime.text = StringUtil.format(
                getString(R.string.auto_cancel_time_remaining_ms),
                minuteStr,
                secondStr
            )
        } else {
            // Both hours and minutes are zero, so only seconds are shown, for example 42 seconds.
            tv_exptime.text = StringUtil.format(
                getString(R.string.auto_cancel_time_remaining_s),
                secondStr
            )

        }
    }

    override fun onDestroy() {
        // Stops the countdown so no tick or finish callback touches views or posts a reload after
        // this screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

}
