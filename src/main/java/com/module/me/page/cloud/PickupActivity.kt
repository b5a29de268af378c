/*
 * Shows the user's cloud-held goods for pickup, lets them choose a shipping method, select items
 * and adjust quantities, and then places the order. Changing the shipping method or receiving the
 * "notify_cloud_pick" event calls refresh, which clears the running totals and reloads the list
 * from page 1 through getCloudList; setData then resets each item's quantity to its base unit.
 * Item clicks call the select and quantity handlers, which update totalNum and totalSum only for
 * selected items. On submit, a buy-now request returns cartIds, a settlement request uses them,
 * and the order submit screen opens.
 */
package com.module.me.page.cloud

import android.os.Bundle
import android.content.Intent
import android.util.ArrayMap
import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.me.R
import com.example.me.databinding.ActivityPickUpBinding
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.bean.BuyNowBean
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.bean.CloudListBean
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.ProductReq
import com.velledor.ecommerce.ext.getLevelPrice
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.EditNumberDialog
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.ecommerce.page.order.OrderSubmitActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView

import kotlinx.android.synthetic.main.activity_pick_up.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class PickupActivity : BaseActivity<ActivityPickUpBinding>() {

    /**
     * True after refresh and false after loadMore; it decides whether a response replaces or
     * appends the list, and whether refresh clears the list before loading.
     */
    private var isRefresh = false
    /**
     * Last page requested: getCloudList pre-increments it, so the first request after refresh asks
     * for page 1, and onError steps it back.
     */
    private var page = 0
    /**
     * Bumped on every list request; a callback whose captured seq no longer matches is ignored, so
     * an older slow response cannot overwrite a newer list.
     */
    private var requestSeq = 0
    /**
     * Running count and price sum over selected items only; refresh resets both.
     */
    private var totalNum = 0
    private var totalSum = 0.0
    private val mAdapter: PickupAdapter by lazy { PickupAdapter() }
    private val saleType = 2
    private val ptLevel: Int? by lazy { UserUtil.getUserInfo()?.ptLevel }
    /**
     * 3, 4 and 5 match the express, logistics and special-line radio buttons; 3 counts single
     * items, while the others step by each item's isCloudNum.
     */
    private var shipType = 3
    /**
     * Page size; a page shorter than this ends load-more.
     */
    private var limit = 10

    override fun getContentViewLayoutID(): Int = R.layout.activity_pick_up

    override fun initData() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        initCheckListener()
        // Runs after initCheckListener, so when this changes the checked button the listener calls
        // checkShipType(3), which triggers the first load.
        findViewById<RadioButton>(R.id.rbExpress).isChecked = true
        btnSubmit.onClick { submit() }
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener { refresh() }
        rvGoodsList.layoutManager = LinearLayoutManager(this)
        rvGoodsList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ loadMore() }, rvGoodsList)
        mAdapter.setLoadMoreView(LoadMoreView())
        // Adapter load-more stays off until a refresh response switches it on.
        mAdapter.setEnableLoadMore(false)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as GoodsDetailBean
            GoodsDetailActivity.start(this, item.id)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position] as GoodsDetailBean
            when (view.id) {
                R.id.tvGoodsSelect -> selectGoods(item, position)
                R.id.tv_subtract_num -> subtractNum(item, position)
                R.id.tv_goods_num -> showEditNumDialog(item, position)
                R.id.tv_add_num -> addNum(item, position)
            }
        }
    }

    /**
     * 监听配送方式变化
     */
    private fun initCheckListener() {
        rgShippingMethods.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbExpress -> checkShipType(3)
                R.id.rbLogistics -> checkShipType(4)
                R.id.rbSpecialLine -> checkShipType(5)
            }
        }
    }

    /**
     * 配送方式
     */
    private fun checkShipType(shipType: Int) {
        this.shipType = shipType
        refresh()
    }

    /**
     * 商品选择
     */
    private fun selectGoods(goodsDetailBean: GoodsDetailBean, position: Int) {
        //商品是否可选
        if (goodsDetailBean.status == 1 && goodsDetailBean.cloudNumber >= goodsDetailBean.selectNum) {
            goodsDetailBean.isSelected = !goodsDetailBean.isSelected
            mAdapter.notifyItemChanged(position, "refresh_goods_check")
            val num = goodsDetailBean.selectNum
            // Example: selectNum 3 at level price 10 adds 3 and 30 when selected and subtracts
            // them when deselected.
            totalNum += if (goodsDetailBean.isSelected) num else -num
            val price = getLevelPrice(ptLevel, goodsDetailBean)
            val sum = price * num
            totalSum += if (goodsDetailBean.isSelected) sum else -sum
            btnSubmit.isEnabled = totalNum > 0
            updateTotalNum()
        } else {
            ToastUtil.toast("商品库存不足，有疑问请联系客服")
        }
    }

    /**
     * 增加商品数量
     */
    private fun addNum(goodsDetailBean: GoodsDetailBean, position: Int) {
        // Step is 1 for express, else isCloudNum; e.g. isCloudNum 6, selectNum 6, cloudNumber 10
        // gives 12 > 10, so the toast is shown.
        val unit = if (shipType == 3) 1 else goodsDetailBean.isCloudNum
        //商品是否可选并且库存充足
        if (goodsDetailBean.status != 1 || (goodsDetailBean.cloudNumber < goodsDetailBean.selectNum + unit)) {
            ToastUtil.toast("商品库存不足，有疑问请联系客服")
            return
        }
        goodsDetailBean.selectNum += unit
        mAdapter.notifyItemChanged(position, "refresh_goods_number")
        val price = getLevelPrice(ptLevel, goodsDetailBean)
        // Unselected items only change their own quantity; the totals follow only for selected
        // ones.
        if (goodsDetailBean.isSelected) {
            totalSum += price * unit
            totalNum += unit
            updateTotalNum()
        }
    }

    /**
     * 减少商品数量
     */
    private fun subtractNum(goodsDetailBean: GoodsDetailBean, position: Int) {
        val unit = if (shipType == 3) 1 else goodsDetailBean.isCloudNum
        // Keeps at least one step: with unit 6, selectNum 12 drops to 6, but selectNum 6 returns
        // unchanged because 0 < 6.
        if (goodsDetailBean.selectNum - unit < unit) return
        goodsDetailBean.selectNum -= unit
        mAdapter.notifyItemChanged(position, "refresh_goods_number")
        val price = getLevelPrice(ptLevel, goodsDetailBean)
        if (goodsDetailBean.isSelected) {
            totalSum -= price * unit
            totalNum -= unit
            updateTotalNum()
        }
    }

    /**
     * 弹窗输入数量
     */
    private fun showEditNumDialog(goodsDetailBean: GoodsDetailBean, position: Int) {
        val initNumber = goodsDetailBean.selectNum
        val dialog = EditNumberDialog.newInstance(initNumber)
        dialog.setOnInputNumberListener(object : EditNumberDialog.OnInputNumberListener {
            override fun onInputNumber(number: Int) {
                // Input above cloud stock is rejected before any other check.
                if (number > goodsDetailBean.cloudNumber) {
                    ToastUtil.toast("商品库存不足，有疑问请联系客服")
                    return
                }
                //shipType 为 3 时输入多少就是多少
                val unit = if (shipType == 3) 1 else goodsDetailBean.isCloudNum
                // Non-express quantities must be whole steps; e.g. unit 6 and input 14 leaves
                // remainder 2, so the toast is shown.
                if (shipType != 3 && number % unit != 0) {
                    ToastUtil.toast("请输入${unit}的倍数")
                    return
                }
                if (number == initNumber) {
                    return
                }
                goodsDetailBean.selectNum = number
                mAdapter.notifyItemChanged(position, "refresh_goods_number")
                val price = getLevelPrice(ptLevel, goodsDetailBean)
                if (goodsDetailBean.isSelected) {
                    // Applies only the difference, e.g. from 6 to 18 adds 12 items and 12 × price.
                    val num = number - initNumber
                    totalSum += price * num
                    totalNum += num
                    updateTotalNum()
                }
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 更新商品数量
     */
    private fun updateTotalNum() {
        // Both the badge and the highlighted "selected" label show totalNum.
        tvRedDot.text = "$totalNum"
        tvGoodsNumber.text = SpannableStringUtils.getBuilder()
            .append("已选 ")
            .append(totalNum.toString())
            .setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
            .append(" 件商品")
            .create()
    }

    /**
     * 提交订单
     */
    private fun submit() {
        val selectList = ArrayList<ProductReq>()
        // Collects selected items from every loaded page, sending each one's first SKU id with its
        // chosen quantity.
        mAdapter.data.forEach {
            if (it.isSelected) {
                selectList.add(ProductReq(it.skus[0].id, it.selectNum))
            }
        }
        //将商品添加到购物车立即结算
        NetSubscription.getBuyNowSubscription(saleType, selectList, object : OnRequestCallBack<BuyNowBean?>() {
            override fun onSuccess(code: Int, msg: String?, response: BuyNowBean?) {
                // The buy-now reply supplies the cartIds that settlement needs; a null response or
                // data does nothing.
                response?.data?.let { settlement(it.cartIds) }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 提交后的处理
     */
    private fun settlement(cartIds: List<String>) {
        val map = ArrayMap<String, Any>()
        map["cartIds"] = cartIds
        // The current shipping method is sent with the cart ids and also passed on to the order
        // screen.
        map["shipType"] = shipType      //送货方式
        NetSubscription.getSettlementSubscription(map, object : OnRequestCallBack<CartOrderBean?>() {
            override fun onSuccess(code: Int, msg: String?, response: CartOrderBean?) {
                val data = response?.data ?: return
                // Settlement data, cartIds, shipType and saleType go to the order submit screen; a
                // null response stops here.
                OrderSubmitActivity.start(this@PickupActivity, data, cartIds, shipType, saleType)
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    override fun handleLiveEventBus(intent: Intent?) {
        when (intent?.action) {
            "notify_cloud_pick" -> refresh()
        }
    }

    /**
     * Zeroes the totals and disables submit before reloading, so selections made on the old list
     * no longer count.
     */
    private fun refresh() {
        totalSum = 0.0
        totalNum = 0
        updateTotalNum()
        btnSubmit.isEnabled = totalNum > 0
        page = 0
        mAdapter.setShipType(shipType)
        mAdapter.setEnableLoadMore(false)
        // The list is cleared only when the last load was not a refresh; on repeated refreshes the
        // old items stay until the response replaces them.
        if (!isRefresh) {
            mAdapter.setNewData(null)
        }
        isRefresh = true
        getCloudList()
    }

    private fun loadMore() {
        isRefresh = false
        getCloudList()
    }

    private fun getCloudList() {
        val seq = ++requestSeq
        // ++page makes a refresh request page 1 and each load-more request the next page.
        NetSubscription.getCloudListSubscription(++page, limit, object : OnRequestCallBack<CloudListBean?>() {
            override fun onSuccess(code: Int, msg: String?, response: CloudListBean?) {
                if (seq != requestSeq) return
                mRefreshLayout.finishRefresh(true)
                // A response without items is taken as an empty page.
                val itemList = response?.data?.items ?: emptyList()
                // A refresh turns on load-more, then shows the empty view or replaces the list.
                if (isRefresh) {
                    mAdapter.setEnableLoadMore(true)
                    if (itemList.isEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(R.layout.layout_empty_view, rvGoodsList)
                    } else {
                        setData(true, itemList)
                    }
                } else {
                    // Load-more appends even an empty page; setData then ends loading because 0 <
                    // limit.
                    setData(false, itemList)
                }
            }

            override fun onError(code: Int, msg: String?) {
                if (seq != requestSeq) return
                mRefreshLayout.finishRefresh(false)
                if (isRefresh) {
                    mAdapter.setNewData(null)
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.loadMoreFail()
                }
                // Rolls page back so a retry or the next load-more asks for the same page again.
                page -= 1
                ToastUtil.toast(msg)
            }
        })
    }

    private fun setData(isRefresh: Boolean, itemList: List<GoodsDetailBean>) {
        val size = itemList.size
        itemList.forEach {
            // Every new item starts at one base unit for the current shipping method, replacing
            // any quantity it carried.
            it.selectNum = if (shipType == 3) 1 else it.isCloudNum    //shipType 为 3 时按单件计数，其他则按倍数计算
        }
        if (isRefresh) {
            mAdapter.setNewData(itemList)
        } else {
            mAdapter.addData(itemList)
        }
        // Example with limit 10: 7 items ends load-more, while 10 items marks this load complete
        // and allows another page.
        if (size < limit) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }
}
