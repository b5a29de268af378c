/*
 * Shows an order's shipments: it loads the shipping trace list for one order and regroups its
 * goods so that each row is one tracking number (shipSn), with that parcel's goods in a nested
 * list. The order bean comes from the launching intent and must be read before the lazily built
 * adapter is first touched. loadData then replaces dataList, makegoodsDealWith regroups it in
 * place, and setNewData hands the result to MyAdapter. Tapping a row's details view opens the
 * logistics detail for that row's head good, and tapping a nested good opens its product page.
 */
package com.velledor.ecommerce.page.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderGood
import com.velledor.ecommerce.bean.OrderListBean
import com.velledor.ecommerce.databinding.ActivityLogisticsListBinding
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.TitleView
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import kotlinx.android.synthetic.main.activity_logistics_list.*

import java.util.HashMap

class LogisticsListActivity : BaseActivity<ActivityLogisticsListBinding>() {

    /**
     * Set from the intent in initData; because it is lateinit, reading it any earlier throws.
     */
    private lateinit var orderBean: OrderListBean
    var dataList: MutableList<OrderGood> = mutableListOf()
    /**
     * Built on first access from the current dataList and orderBean, so nothing may touch it
     * before initData assigns orderBean.
     */
    val mAdapter: MyAdapter by lazy { MyAdapter(R.layout.item_logistics_list, dataList, orderBean) }

    companion object {
        const val ORDER_NO = "order_no"
        fun start(context: Context, orderbean: OrderListBean) {
            Intent(context, LogisticsListActivity::class.java).apply {
                // Sent as a Serializable extra under ORDER_NO and read back with
                // getSerializableExtra in initData.
                putExtra(ORDER_NO, orderbean)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(this)
            }
        }
    }

    override fun getContentViewLayoutID() = R.layout.activity_logistics_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleView>(R.id.mTitleView).setTitle(getString(R.string.look_over_Logistics))
    }

    override fun initData() {
        intent?.run {
            // Assigned before initRecyclerView because that call is the first to touch mAdapter,
            // whose lazy builder reads orderBean.
            orderBean = getSerializableExtra(ORDER_NO) as OrderListBean
        }
        initRecyclerView()

        loadData()
    }

    private fun initRecyclerView() {
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        val dividerItemDecoration = ColorDividerItemDecoration(this)
        dividerItemDecoration.setDividerHeight(DensityUtils.dp2px(10f))
        dividerItemDecoration.setDividerColor(R.color.color_f5f5f5)
        mRecyclerView.addItemDecoration(dividerItemDecoration)
        // Only clicks on tvDetails reach here, since convert registers that child view alone; the
        // row's good is the group head, which carries the shipSn.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val good: OrderGood = adapter.data[position] as OrderGood
            when (view.id) {
                R.id.tvDetails -> {
                    //查看物流
                    LogisticsDetailActivity.start(this, good)
                }
            }
        }
    }

    private fun loadData() {
        ArrayMap<String, Any>().apply {
            put("orderNo", orderBean.orderNo)

        }.apply {
            showLoading(false)
            // The request sends only the order number, and both callbacks hide the loading view.
            NetSubscription.getShipTraceListSubscription(
                this,
                object : OnRequestCallBack<OrderGood>() {
                    override fun onSuccess(code: Int, msg: String?, response: OrderGood) {
                        hideLoading()
                        // Replaces the list reference, so the adapter keeps the old list until
                        // setNewData below.
                        dataList = response.data as MutableList<OrderGood>

                        makegoodsDealWith()
                        mAdapter.setNewData(dataList)

                    }

                    override fun onError(code: Int, msg: String) {
                        hideLoading()
                        ToastUtil.toast(msg)
                        // On failure the list shows an empty view with a network error image
                        // instead of rows.
                        RecyclerViewHelper.showEmptyView(mAdapter,"加载不成功，请检查你的网络", R.mipmap.ic_network_error)
                    }
                })
        }
    }

    /**
     * 按照快递单号（shipSn）将商品分组，每组作为一个 item 显示；
     * 套装商品先拆成子订单商品（subOrderGoodsList）再分组，没有快递单号的商品放在 "noship" 下
     */
    private fun makegoodsDealWith() {
        // An empty result skips grouping and leaves dataList as it is.
        if (dataList.size > 0) {
            // Keyed by shipSn, plus the literal key "noship" for goods without one; each value is
            // the first good seen for its key, and that good's goodsList collects every good in
            // the group.
            val goodHashMap = HashMap<String, OrderGood>()
            for (good in dataList) {
                if (!good.shipSn.isNullOrEmpty()) {
                    //shipSn不为空 存入hashMap分好组
                    val order = goodHashMap[good.shipSn]
                    if (order != null) {
                        order.goodsList.add(good)
                        goodHashMap[good.shipSn] = order
                    } else {
                        // The first good with a new shipSn becomes the group head and holds itself
                        // as the first entry of its own goodsList.
                        val newlist = mutableListOf<OrderGood>()
                        newlist.add(good)
                        good.goodsList = newlist
                        goodHashMap[good.shipSn] = good
                    }
                } else {
                    // 先判断是不是套装
                    if (isPackage(good)) {
                        //套装的子订单商品拿出来单独进行分组
                        val newgoodsList = mutableListOf<OrderGood>()
                        newgoodsList.addAll(good.subOrderGoodsList)
                        if (newgoodsList.size > 0) {
                            for (good1 in newgoodsList) {
                                //shipSn不为空 存入hashMap分好组

                                if (!good1.shipSn.isNullOrEmpty()) {
                                    val order1 = goodHashMap[good1.shipSn]
                                    if (order1 != null) {
                                        order1.goodsList.add(good1)
                                        goodHashMap[good1.shipSn] = order1
                                    } else {
                                        val newlist = mutableListOf<OrderGood>()
                                        newlist.add(good1)
                                        good1.goodsList = newlist
                                        goodHashMap[good1.shipSn] = good1
                                    }
                                } else {
                                    // Sub-order goods without a shipSn join the shared "noship"
                                    // group, which is created on first use with this good as its
                                    // head.
                                    goodHashMap["noship"]?.goodsList?.add(good1) ?: run { good1.goodsList = mutableListOf(good1); goodHashMap["noship"] = good1 }
                                }
                            }
                        }
                    } else {
                        //非套装 该商品的orderGood已经是该商品的数据 不需要再从子订单拿商品
                        goodHashMap["noship"]?.goodsList?.add(good) ?: run { good.goodsList = mutableListOf(good); goodHashMap["noship"] = good }
                    }
                }
            }

            // Example: A and B with shipSn X and C without one give two rows, A with goodsList [A,
            // B] and C with [C]; row order follows HashMap iteration, not input order.
            val newDataList = mutableListOf<OrderGood>()
            for ((_, value) in goodHashMap) {
                newDataList.add(value)
            }


            // Refills the same list object that loadData then passes to setNewData.
            dataList.clear()
            dataList.addAll(newDataList)
        }
    }

    private fun isPackage(good: OrderGood): Boolean {
        // Only the value 1 marks a package.
        return (good.isPackage == 1)
    }


    /**
     * Binds one row per shipment group; orderBean supplies the order type for every nested goods
     * list.
     */
    class MyAdapter(layoutResId: Int, data: MutableList<OrderGood>, order: OrderListBean) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(layoutResId, data) {

        lateinit var orderBean: OrderListBean

        init {
            orderBean = order
        }

        /**
         * Holds the goods of the row being bound; convert sets it just before initRecyclerView
         * reads it.
         */
        var goodsList: MutableList<OrderGood> = mutableListOf()

        override fun convert(helper: BaseViewHolder, item: OrderGood?) {
            item?.let {
                helper.setText(R.id.tvShipSn, it.shipSn)
                helper.setText(R.id.tvShipType, it.shipName + ":")
                // The "noship" group head has an empty shipSn, so its row hides the carrier,
                // number and details views and shows tvStayDeli instead.
                val noship = it.shipSn.isNullOrEmpty()
                helper.addOnClickListener(R.id.tvDetails)
                // setGone shows the view when the flag is true and hides it otherwise.
                helper.setGone(R.id.tvShipType, !noship)
                helper.setGone(R.id.tvShipSn, !noship)
                helper.setGone(R.id.tvDetails, !noship)
                helper.setGone(R.id.tvStayDeli, noship)
                goodsList = it.goodsList
                val rv = helper.getView<RecyclerView>(R.id.rv)
                initRecyclerView(helper, rv, orderBean.orderType, it.orderNo)
            }
        }

        private fun initRecyclerView(
            helper: BaseViewHolder,
            recyclerView: RecyclerView,
            orderType: Int,
            orderNo: String?
        ) {

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            // A new adapter is made on every bind, so a recycled row always shows the current
            // group's goods.
            val mAdapter =
                OrderGoodsAdapter(R.layout.item_goods, goodsList, orderType)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val good: OrderGood = adapter.data[position] as OrderGood
                // Opens the product page of the tapped good by its goodsId.
                GoodsDetailActivity.start(recyclerView.context, good.goodsId)

            }


        }

    }
}
