/*
 * Shows the shipment of one order item that arrives as an intent extra, and loads its tracking
 * history into a timeline list. The start function packs the OrderGood into the intent, initData
 * reads it back into logisticsBean, fills the header texts and requests the trace, and the click
 * handlers read the same field. The trace response's routeInfo is serialized to JSON again,
 * unwrapped and parsed into LogisticsData rows. Those rows either replace the adapter's data or,
 * when there are none, produce an empty view. AddressAdapter styles each row by whether it is the
 * first, last or a middle entry.
 */
package com.velledor.ecommerce.page.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.LogisticsBean
import com.velledor.ecommerce.bean.LogisticsData
import com.velledor.ecommerce.bean.OrderGood
import com.velledor.ecommerce.databinding.ActivityLogisticsDetailBinding
import com.velledor.ecommerce.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.GsonUtils
import com.zenvavia.common.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_logistics_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 物流详情页面
 */
class LogisticsDetailActivity : BaseActivity<ActivityLogisticsDetailBinding>() {

    companion object {
        const val LOGISTICS = "logistics"

        fun start(context: Context, logistics: OrderGood) {
            val intent = Intent(context, LogisticsDetailActivity::class.java)
            // OrderGood travels as a Serializable extra, so initData reads it back with
            // getSerializableExtra under the same key.
            intent.putExtra(LOGISTICS, logistics)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var logisticsBean: OrderGood
    private var logisticsDatas = ArrayList<LogisticsData>()
    val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }
    /**
     * The adapter is created on first access with the list as it is at that moment, which is
     * empty. Later results reach it through setNewData, not through this field.
     */
    private val mAdapter: AddressAdapter by lazy { AddressAdapter(R.layout.item_logistics, logisticsDatas) }
    override fun getContentViewLayoutID(): Int = R.layout.activity_logistics_detail

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        tvLogisNoCopy.onClick {
            // A tap copies the tracking number only when shipSn is not empty; otherwise it does
            // nothing.
            if (logisticsBean != null && logisticsBean.shipSn != "") {
                val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("text", logisticsBean.shipSn)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                Toast.makeText(this@LogisticsDetailActivity, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            }
        }
        // The timeline is revealed once, and nothing here hides it again or brings the button
        // back.
        tvDetails.onClick {
            tvDetails.visibility = View.GONE
            mRv.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        if (intent != null)
            // This expects the extra that start puts under LOGISTICS.
            logisticsBean = intent.getSerializableExtra(LOGISTICS) as OrderGood
        tvShipName.text = logisticsBean.shipName
        tvOrderNo.text = logisticsBean.orderNo
        tvLogisNo.text = logisticsBean.shipSn
        // Status codes other than these three leave tvLogStatus unchanged.
        when (logisticsBean.shipStatus) {
            "WS" -> tvLogStatus.text = "待发货"
            "WD" -> tvLogStatus.text = "运输中"
            "S" -> tvLogStatus.text = "已完成"
        }

        loadDetail()
    }

    private fun loadDetail() {
        loadShipTrace()
    }

    /**
     * 最后一个item不显示底部竖线
     * 第一个item 1. 底部显示灰色竖线 ; 2. 显示深色块; 3. 字体颜色：#333333; 4. 时间颜色：#333333
     * 中间item 1. 底部显示灰色竖线 ; 2. 显示浅色块 ; 3. 字体颜色：#cccccc; 4. 时间颜色：#cccccc
     * 最后一个item 1. 底部不显示竖线 ; 2. 显示浅色块 ; 3. 字体颜色：#cccccc; 4. 时间颜色：#cccccc
     */
    class AddressAdapter(layoutResId: Int, data: List<LogisticsData>) :
        BaseQuickAdapter<LogisticsData, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: LogisticsData?) {
            val tvTime1: TextView = helper.getView(R.id.tvTime1)
            val tvTime2: TextView = helper.getView(R.id.tvTime2)
            val tvLineTop: TextView = helper.getView(R.id.tvTopLine)
            val tvLineBottom: TextView = helper.getView(R.id.tvBottomLine)
            val tvText: TextView = helper.getView(R.id.tvAcceptStation)
            val tvDot: TextView = helper.getView(R.id.tvDot)
            tvText.text = item?.desc
            // For a time shaped like yyyy-MM-dd HH:mm:ss, this takes characters 5 to 9, giving
            // MM-dd. The next line takes the eight-from-end to three-from-end span, giving HH:mm.
            tvTime1.text = item?.time?.substring(5, 10)
            tvTime2.text = item?.time?.let { it.substring(it.length - 8, it.length - 3) }
            // The first row hides its top line and uses the dark text colour and dot.
            if (helper.position == 0) {
                tvLineTop.visibility = View.INVISIBLE
                // With a single row, the first row is also the last, so its bottom line is hidden
                // too. The first-row branch is checked first, so it wins over the last-row branch.
                tvLineBottom.visibility = if (data.size == 1) View.INVISIBLE else View.VISIBLE
                tvText.setTextColor(tvText.context.resources.getColor(R.color.color_333333))
                tvTime1.setTextColor(tvText.context.resources.getColor(R.color.color_333333))
                tvTime2.setTextColor(tvText.context.resources.getColor(R.color.color_333333))
                tvDot.setBackgroundResource(R.drawable.timelline_dot_first)
            } else if (helper.position == data.size - 1) {
                tvLineTop.visibility = View.VISIBLE
                tvLineBottom.visibility = View.INVISIBLE
                tvText.setTextColor(tvText.context.resources.getColor(R.color.color_cccccc))
                tvTime1.setTextColor(tvText.context.resources.getColor(R.color.color_cccccc))
                tvTime2.setTextColor(tvText.context.resources.getColor(R.color.color_cccccc))
                tvDot.setBackgroundResource(R.drawable.timelline_dot_normal)
            } else {
                tvLineTop.visibility = View.VISIBLE
                tvLineBottom.visibility = View.VISIBLE
                tvText.setTextColor(tvText.context.resources.getColor(R.color.color_cccccc))
                tvTime1.setTextColor(tvText.context.resources.getColor(R.color.color_cccccc))
                tvTime2.setTextColor(tvText.context.resources.getColor(R.color.color_cccccc))
                tvDot.setBackgroundResource(R.drawable.timelline_dot_normal)
            }
        }
    }

    /**
     * 初始化物流详情
     */
    private fun initRecyclerView() {
        mRv.setHasFixedSize(true)
        mRv.layoutManager = layoutManager
        mRv.adapter = mAdapter
    }

    /**
     * 物流跟踪
     */
    private fun loadShipTrace() {
        val arrayMap = ArrayMap<String, Any>()
        // The trace request sends the shipment's shipId under the key "id".
        arrayMap["id"] = logisticsBean.shipId
        // The loading state is shown here and cleared in both callbacks.
        showLoading(false)
        NetSubscription.getShipTraceSubscription(arrayMap, object : OnRequestCallBack<LogisticsBean>() {
            override fun onSuccess(code: Int, msg: String?, response: LogisticsBean) {
                hideLoading()
                val datas = response.data
                // The order number from the server replaces the one taken from the intent.
                tvOrderNo.text = datas.orderNo
                // If routeInfo holds JSON as a string, Gson emits it quoted and escaped. For
                // example, [{"a":1}] becomes "[{\"a\":1}]". Stripping the backslashes and the
                // first and last characters gives back [{"a":1}] for list parsing.
                val s = Gson().toJson(response.data.routeInfo)
                val s1 = s.replace("\\", "")
                val s2 = s1.substring(1, s1.length - 1)
                logisticsDatas = GsonUtils.gsonToList(s2, LogisticsData::class.java) as ArrayList<LogisticsData>
                // An empty result shows the no-logistics placeholder instead of rows.
                if (logisticsDatas.size == 0) RecyclerViewHelper.showEmptyView(mAdapter, getString(R.string.no_relevant_logistics_information),
                        R.mipmap.ic_empty_logistics)
                else mAdapter.setNewData(logisticsDatas)
            }

            override fun onError(code: Int, msg: String) {
                hideLoading()
                // On failure, the server message is shown and the list keeps whatever data it
                // already had.
                ToastUtil.toast(msg)
            }
        })
    }

}
