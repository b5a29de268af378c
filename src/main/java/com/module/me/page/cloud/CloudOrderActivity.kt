/*
 * Shows one order's detail: start() passes the order number as an intent extra, initView() sets up
 * a divided vertical goods list, and initData() reads the number, shows it and requests the detail
 * through NetSubscription. Success fills the list via CloudOrderAdapter and writes the item count
 * and total price; an error hides the loading state and toasts the message.
 */
package com.module.me.page.cloud

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.me.R
import com.example.me.databinding.ActivityCloudOrderBinding
import com.velledor.ecommerce.bean.OrderList
import com.velledor.ecommerce.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.rv.decoration.CustomItemDividerDecoration
import kotlinx.android.synthetic.main.activity_cloud_order.*

class CloudOrderActivity : BaseActivity<ActivityCloudOrderBinding>() {
    private val mAdapter by lazy { CloudOrderAdapter() }

    companion object {
        /**
         * Extra key shared by start() and initData(); both must use it for the order number to
         * arrive.
         */
        const val ORDER_NO = "orderNo"

        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, CloudOrderActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_cloud_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(this)
        rvGoodsList.layoutManager = layoutManager
        val dividerLine =
            CustomItemDividerDecoration(this, LinearLayoutManager.VERTICAL, false)
        rvGoodsList.addItemDecoration(dividerLine)
        rvGoodsList.adapter = mAdapter
    }

    override fun initData() {
        val orderNo = intent.getStringExtra(ORDER_NO)
        // Shown straight from the extra so the number appears before the request returns; initPage
        // later overwrites it with the server's value.
        tvOrderNo.text = orderNo
        loadDetail(orderNo)
    }

    private fun loadDetail(orderNo: String) {
        showLoading(false)
        NetSubscription.getOrderDetailSubscription(orderNo, object : OnRequestCallBack<OrderList?>() {
            override fun onSuccess(code: Int, msg: String?, response: OrderList?) {
                hideLoading()
                // When the response or its data is null the loading state is cleared, but the page
                // keeps its empty list and blank totals.
                response?.let {
                    it.data?.let { orderList ->
                        initPage(orderList)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    private fun initPage(orderList: OrderList) {
        tvOrderNo.text = orderList.orderInfo.orderNo
        mAdapter.setNewData(orderList.orderGoods)

        // Total quantity of all goods in the order
        var count = 0
        // Sums each good's number, so goods with numbers 2 and 3 give 5, shown as "共 5 件商品"; an
        // empty list gives 0.
        for (item in orderList.orderGoods) {
            count += item.number
        }
        tvGoodsNumber.text = SpannableStringUtils.getBuilder()
                .append("共 ")
                .append(count.toString())
                .setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
                .append(" 件商品")
                .create()

        // The total comes from the order info's totalPrice rather than from summing the goods,
        // with the colour set right after the formatted price.
        tvTotalAmount.text = SpannableStringUtils.getBuilder()
                .append("总计：")
                .append(StringUtil.formatPrice(orderList.orderInfo.totalPrice))
                .setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
                .create()
    }
}
