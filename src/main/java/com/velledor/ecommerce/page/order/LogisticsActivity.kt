/*
 * Shows the shipment tracking timeline of an order. initData reads the order number and shipment
 * number from the launch intent, sets up the RecyclerView, then requests the trace. The response
 * data is converted through Gson into a LogisticsData list, which fills the adapter or, when
 * empty, gives way to an empty view. AddressAdapter draws each entry as a timeline row, styling
 * the first row apart from the rest and hiding the connector lines at the two ends.
 */
package com.velledor.ecommerce.page.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.LogisticsData
import com.velledor.ecommerce.databinding.ActivityLogisticsBinding
import com.velledor.ecommerce.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.GsonUtils
import com.zenvavia.common.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_logistics.*

import java.util.ArrayList

class LogisticsActivity : BaseActivity<ActivityLogisticsBinding>() {
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
    }

    /**
     * Set in initData from the intent; loadShipTrace reads both, so it must run after they are
     * assigned.
     */
    private lateinit var orderNo: String
    private lateinit var shipSn: String

    private var logisticsDatas = ArrayList<LogisticsData>()
    /**
     * Created lazily over logisticsDatas, which is still empty when initRecyclerView first touches
     * the adapter.
     */
    private val mAdapter: AddressAdapter by lazy {
        AddressAdapter(
            R.layout.item_logistics,
            logisticsDatas
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_logistics
    }

    override fun initData() {
        if (intent != null) {
            // Both extras are required: the non-null assertion throws if either is absent.
            orderNo = intent.getStringExtra(ORDER_NO)!!
            shipSn = intent.getStringExtra(SHIPSN_NO)!!
        }
        initRecyclerView()
        loadShipTrace()
    }

    companion object {
        const val ORDER_NO = "order_no"
        const val SHIPSN_NO = "shipsn_no"

        /**
         * Packs the order number and shipment number under the keys initData reads, then launches
         * with FLAG_ACTIVITY_CLEAR_TASK added.
         */
        fun start(context: Context, orderNo: String, shipSn: String) {
            val intent = Intent(context, LogisticsActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(SHIPSN_NO, shipSn)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    private fun loadShipTrace() {
        val param = ArrayMap<String, Any>()
        param["orderNo"] = orderNo
        // An empty shipment number is left out, so the request then carries only the order number.
        if (shipSn != "") {
            param["shipSn"] = shipSn
        }

        // The loading indicator is hidden again in both the success and the error callbacks.
        showLoading(false)
        NetSubscription.getShipTraceSubscription(param,(object :
            OnRequestCallBack<ApiResponse<Any>>(){
            override fun onSuccess(
                code: Int,
                msg: String?,
                response: ApiResponse<Any>?
            ) {
                hideLoading()
                // The data arrives untyped, so it is serialised back to JSON and parsed into a
                // typed LogisticsData list.
                val json = Gson().toJson(response?.data)
                logisticsDatas = GsonUtils.gsonToList(json, LogisticsData::class.java) as ArrayList<LogisticsData>
                // An empty result shows a message and an icon in place of rows; otherwise
                // setNewData hands the parsed list to the adapter.
                if (logisticsDatas.size == 0) {
                    RecyclerViewHelper.showEmptyView(mAdapter,getString(R.string.no_relevant_logistics_information),R.mipmap.ic_empty_logistics)
                } else {
                    mAdapter.setNewData(logisticsDatas)
                }
            }

            override fun onError(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        }))
    }

    private fun initRecyclerView() {
        mRv.setHasFixedSize(true)//提高性能
        mRv.layoutManager = layoutManager
        mRv.adapter = mAdapter
    }

    /**
     * Binds one tracking entry per row: its description, a short date and time, a dot, and the
     * lines above and below the dot.
     */
    class AddressAdapter(layoutResId: Int, data: List<LogisticsData>) :
        BaseQuickAdapter<LogisticsData, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: LogisticsData?) {
            val tvTime1: TextView = helper.getView(R.id.tvTime1)
            val tvTime2: TextView = helper.getView(R.id.tvTime2)
            val tvTopLine: TextView = helper.getView(R.id.tvTopLine)
            val tvBottomLine: TextView = helper.getView(R.id.tvBottomLine)
            val tvAcceptStation: TextView = helper.getView(R.id.tvAcceptStation)
            val tvDot: TextView = helper.getView(R.id.tvDot)

            tvAcceptStation.text = item?.desc
            // For a 19-character value in the format noted below, substring(5, 10) keeps the month
            // and day. substring(length - 8, length - 3), that is 11 to 16, keeps the hours and
            // minutes without the seconds.
            val time = item?.time

            //            时间格式为： 2017-07-18 14:00:59
            tvTime1.text = time?.substring(5, 10)
            tvTime2.text = time?.substring(
                time.length - 8,
                time.length - 3
            )

            // Both lines are made visible first because rows are recycled; a row reused from the
            // first or last position would otherwise keep a hidden line.
            tvTopLine.visibility = View.VISIBLE
            tvBottomLine.visibility = View.VISIBLE
            // Row 0 gets dark text and the first-dot drawable, with no line above; when it is the
            // only row, the line below is hidden too.
            if (helper.position == 0) {
                tvTopLine.visibility = View.INVISIBLE
                if (data.size == 1) {
                    tvBottomLine.visibility = View.INVISIBLE
                }
                tvAcceptStation.setTextColor(
                    tvAcceptStation.context.resources.getColor(
                        R.color.color_333333
                    )
                )
                tvTime1.setTextColor(tvAcceptStation.context.resources.getColor(R.color.color_333333))
                tvTime2.setTextColor(tvAcceptStation.context.resources.getColor(R.color.color_333333))
                tvDot.setBackgroundResource(R.drawable.timelline_dot_first)

            } else if (helper.position == data.size - 1) {
                tvBottomLine.visibility = View.INVISIBLE
                tvAcceptStation.setTextColor(
                    tvAcceptStation.context.resources.getColor(
                        R.color.color_cccccc
                    )
                )
                tvTime1.setTextColor(tvAcceptStation.context.resources.getColor(R.color.color_cccccc))
                tvTime2.setTextColor(tvAcceptStation.context.resources.getColor(R.color.color_cccccc))
                tvDot.setBackgroundResource(R.drawable.timelline_dot_normal)
            } else {
                tvTopLine.visibility = View.VISIBLE
                tvAcceptStation.setTextColor(
                    tvAcceptStation.context.resources.getColor(
                        R.color.color_cccccc
                    )
                )
                tvTime1.setTextColor(tvAcceptStation.context.resources.getColor(R.color.color_cccccc))
                tvTime2.setTextColor(tvAcceptStation.context.resources.getColor(R.color.color_cccccc))
                tvDot.setBackgroundResource(R.drawable.timelline_dot_normal)
            }

        }

    }
}
