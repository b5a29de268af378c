/*
 * Binds each order row of an order list: order number, status text, formatted price, goods count,
 * and action buttons shown or hidden by the order's status code. Button taps are registered as
 * child clicks, so the owning screen handles them through the adapter's child-click listener. Each
 * row also fills a nested vertical list of its goods through a new OrderGoodsAdapter. convert
 * stores the goods in goodsList just before initRecyclerView reads that field, so the two steps
 * must stay in that order.
 */
package com.velledor.ecommerce.page.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderGood
import com.velledor.ecommerce.bean.OrderListBean
import com.zenvavia.common.utils.StringUtil

class OrderListAdapter(layoutResId: Int, data: List<OrderListBean>?) : BaseQuickAdapter<OrderListBean,BaseViewHolder>(layoutResId, data){
    internal var goodsList: List<OrderGood> = ArrayList()
    override fun convert(helper: BaseViewHolder, item: OrderListBean) {
        helper.apply {
            setText(R.id.tv_order_no,item.orderNo)
            setText(R.id.tv_order_state,item.orderStatusText)
            setText(R.id.tv_order_price,StringUtil.formatPrice(item.price))
            setText(R.id.tv_goods_num,mContext.getString(R.string.total_number_of_goods,item.goodsList.size))

            addOnClickListener(R.id.tv_logistics)//查看物流
            addOnClickListener(R.id.tv_confirm_receipt)//确认收货
            addOnClickListener(R.id.tv_pay)//去支付
            addOnClickListener(R.id.tv_order_cancle)//取消订单

            // setGone shows the view when the condition is true and hides it otherwise, so cancel
            // and pay appear only for status "W".
            setGone(R.id.tv_order_cancle, item.status == "W")
            setGone(R.id.tv_pay, item.status == "W")
            setGone(R.id.tv_logistics, item.status == "WD" || item.status=="S")
            setGone(R.id.tv_confirm_receipt, item.status == "WD")
            // The whole button bar is hidden for status "WS" or "C" and kept for any other status.
            setGone(R.id.ll_status, item.status != "WS" && item.status != "C")

            goodsList = item.goodsList
            val recyclerView = getView<RecyclerView>(R.id.rv)
            initRecyclerView(helper,recyclerView,item.orderType,item.orderNo)
        }
    }
    private fun initRecyclerView(helper: BaseViewHolder,recyclerView: RecyclerView, orderType: Int, orderNo: String) {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        val adapter = OrderGoodsAdapter(R.layout.item_goods, goodsList, orderType)

        recyclerView.adapter = adapter
        // Passes touches on the inner list to the row, so the row still receives them; the
        // listener returns whatever the row's onTouchEvent returns.
        recyclerView.setOnTouchListener { _, event ->
            helper.itemView.onTouchEvent(event)
        }
        // Tapping any goods item opens the detail page for this row's order, using the orderNo
        // captured when the row was bound.
        adapter.setOnItemClickListener { _, view, _ ->
            //跳入订单详情
            OrderDetailActivity.start(view.context!!,orderNo)
        }
    }
}
