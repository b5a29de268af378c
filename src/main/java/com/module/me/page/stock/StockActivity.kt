/*
 * Shows a paged list of goods the user can pick for a buy-now order, and keeps a running count and
 * amount as items are selected or their quantities change. A radio group sets shipType. That value
 * fixes the quantity step (1 for express, otherwise the item's isCloudNum) and starts a full
 * refresh that clears the totals and reloads from the first page using the pageDepend cursor.
 * Submitting sends each selected item's first SKU and quantity to the buy-now request, then passes
 * the returned cart ids to settlement and opens order submission. A sequence counter drops list
 * responses from superseded requests.
 */
package com.module.me.page.stock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.me.R
import com.example.me.databinding.ActivityStockBinding
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.bean.BuyNowBean
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.GoodsListBean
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
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView

import kotlinx.android.synthetic.main.activity_stock.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class StockActivity : BaseActivity<ActivityStockBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StockActivity::class.java))
        }
    }

    /**
     * True while the pending list request replaces the list, false for appended pages; the
     * response handlers read it to choose between replacing and appending.
     */
    private var isRefresh: Boolean = false
    /**
     * Server cursor for the next page; while null, getReqParam leaves the key out, so the request
     * starts at the first page.
     */
    private var pageDepend: String? = null
    /**
     * Each list request captures the incremented value, and its callbacks do nothing once a newer
     * request has started, e.g. a refresh issued while a load-more is pending.
     */
    private var requestSeq = 0

    /**
     * Both totals cover selected items only and are adjusted by deltas rather than recomputed, so
     * every selection or quantity change must go through the methods that update them; refresh
     * zeroes both.
     */
    private var totalNum: Int = 0
    private var totalSum: Double = 0.0
    private val mAdapter: StockAdapter by lazy { StockAdapter() }
    /**
     * Sent with both the buy-now request and the order submission.
     */
    private val saleType = 1
    /**
     * Read lazily once from the stored user info and may be null; getLevelPrice uses it for each
     * unit price.
     */
    private val ptLevel: Int? by lazy { UserUtil.getUserInfo()?.ptLevel }

    /*
    * 3: 快递，4: 物流， 5: 专线
    * */
    private var shipType: Int = 3
    /**
     * Page size; a page shorter than this ends paging in setData.
     */
    private var row = 10

    override fun getContentViewLayoutID(): Int = R.layout.activity_stock

    /**
     * The check listener is registered before rbExpress is checked, so a change of checked button
     * reaches checkShipType(3) and starts the first load; initData does nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initCheckListener()
        rbExpress.isChecked = true
        btnSubmit.onClick {
            submit()
        }

        // Paging comes from the adapter's load-more, which stays off until the first refresh
        // finishes.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener {
            refresh()
        }

        rvGoodsList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
            mAdapter.setOnLoadMoreListener({
                loadMore()
            }, rvGoodsList)
            mAdapter.setLoadMoreView(LoadMoreView())
            mAdapter.setEnableLoadMore(false)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            GoodsDetailActivity.start(this, data.id)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.tvGoodsSelect -> selectGoods(data, position)
                R.id.tv_subtract_num -> subtractNum(data, position)
                R.id.tv_goods_num -> showEditNumDialog(data, position)
                R.id.tv_add_num -> addNum(data, position)
            }
        }
    }

    private fun initCheckListener() {
        rgShippingMethods.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbExpress -> checkShipType(3)
                R.id.rbLogistics -> checkShipType(4)
                R.id.rbSpecialLine -> checkShipType(5)
            }
        }
    }

    /**
     * Changing the method changes every quantity step, so the list is reloaded and the totals are
     * reset.
     */
    private fun checkShipType(shipType: Int) {
        this.shipType = shipType
        refresh()
    }

    /**
     * Toggles only when status is 1 and stock covers selectNum. The current quantity times the
     * level price is then added or removed, e.g. selectNum 6 at 12.5 adds 6 and 75.0 on select and
     * subtracts them on deselect.
     */
    private fun selectGoods(goodsDetailBean: GoodsDetailBean, position: Int) {
        if (goodsDetailBean.status == 1 && goodsDetailBean.qty >= goodsDetailBean.selectNum) {
            goodsDetailBean.isSelected = !goodsDetailBean.isSelected
            mAdapter.notifyItemChanged(position, "refresh_goods_check")
            val goodsNum: Int = goodsDetailBean.selectNum
            totalNum += if (goodsDetailBean.isSelected) goodsNum else -goodsNum

            val goodsPrice = getLevelPrice(ptLevel, goodsDetailBean)
            val tempSum = goodsNum * goodsPrice
            totalSum += if (!goodsDetailBean.isSelected) -tempSum else tempSum

            btnSubmit.isEnabled = totalNum > 0
            updateTotalNum()
            updateTotalSum()
        } else {
            ToastUtil.toast("商品库存不足，有疑问请联系客服")
        }
    }

    /**
     * Raises the quantity by one step only if stock covers the result, e.g. step 6, selectNum 6,
     * qty 10: 12 exceeds 10, so only the toast appears; totals move only for selected items.
     */
    private fun addNum(goodsDetailBean: GoodsDetailBean, position: Int) {
        val shipNum = if (shipType == 3) 1 else goodsDetailBean.isCloudNum
        if (goodsDetailBean.status == 1 && goodsDetailBean.qty >= goodsDetailBean.selectNum + shipNum) {
            goodsDetailBean.selectNum += shipNum
            mAdapter.notifyItemChanged(position, "refresh_goods_number")
            val goodsPrice = getLevelPrice(ptLevel, goodsDetailBean)
            if (goodsDetailBean.isSelected) {
                totalSum += shipNum * goodsPrice
                totalNum += shipNum
                updateTotalNum()
                updateTotalSum()
            }
        } else {
            ToastUtil.toast("商品库存不足，有疑问请联系客服")
        }
    }

    private fun subtractNum(goodsDetailBean: GoodsDetailBean, position: Int) {
        val shipNum = if (shipType == 3) 1 else goodsDetailBean.isCloudNum
        // Keeps at least one step: with step 6, 12 drops to 6, but 6 stays because 0 < 6, and no
        // message is shown.
        if (goodsDetailBean.selectNum - shipNum < shipNum) return
        goodsDetailBean.selectNum -= shipNum
        mAdapter.notifyItemChanged(position, "refresh_goods_number")
        val goodsPrice = getLevelPrice(ptLevel, goodsDetailBean)
        if (goodsDetailBean.isSelected) {
            totalSum -= shipNum * goodsPrice
            totalNum -= shipNum
            updateTotalNum()
            updateTotalSum()
        }
    }

    /**
     * The typed number is checked against stock first, then, for non-express methods, it must be a
     * multiple of the step. An unchanged value is ignored, and for a selected item the totals move
     * by the difference, e.g. 6 to 18 at 10.0 adds 12 and 120.0.
     */
    private fun showEditNumDialog(goodsDetailBean: GoodsDetailBean, position: Int) {
        val initNumber = goodsDetailBean.selectNum
        val editNumberDialog = EditNumberDialog.newInstance(initNumber)
        editNumberDialog.setOnInputNumberListener(object : EditNumberDialog.OnInputNumberListener {
            override fun onInputNumber(number: Int) {
                if (number > goodsDetailBean.qty) {
                    ToastUtil.toast("商品库存不足，有疑问请联系客服")
                    return
                }
                val shipNum = if (shipType == 3) 1 else goodsDetailBean.isCloudNum
                if (shipType != 3 && number % shipNum != 0) {
                    ToastUtil.toast("请输入${shipNum}的倍数")
                    return
                }
                if (number == initNumber) return
                goodsDetailBean.selectNum = number
                mAdapter.notifyItemChanged(position, "refresh_goods_number")
                if (goodsDetailBean.isSelected) {
                    val goodsPrice = getLevelPrice(ptLevel, goodsDetailBean)
                    val changeNum = number - initNumber
                    totalSum += changeNum * goodsPrice
                    totalNum += changeNum
                    updateTotalNum()
                    updateTotalSum()
                }
            }
        })
        editNumberDialog.show(supportFragmentManager, "")
    }

    /**
     * The same count feeds both the red badge and the summary line.
     */
    private fun updateTotalNum() {
        tvRedDot.text = totalNum.toString()
        tvGoodsNumber.text = SpannableStringUtils.getBuilder()
            .append("已选 ")
            .append(totalNum.toString()).setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
            .append(" 件商品")
            .create()
    }

    private fun updateTotalSum() {
        tvGoodsAmount.text = SpannableStringUtils.getBuilder()
            .append("商品总额 ：").setTextSize(15)
            .append(StringUtil.formatPrice(totalSum)).setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
            .setTextSize(16)
            .create()
    }

    /**
     * Collects selected items in adapter order; each must have at least one SKU, because only
     * skus[0] is sent with its selectNum.
     */
    private fun submit() {
        val productList = ArrayList<ProductReq>()
        mAdapter.data.forEach { item ->
            if (item.isSelected) {
                productList.add(ProductReq(item.skus[0].id, item.selectNum))
            }
        }
        NetSubscription.getBuyNowSubscription(
            saleType,
            productList,
            object : OnRequestCallBack<BuyNowBean>() {
                override fun onSuccess(code: Int, msg: String?, response: BuyNowBean?) {
                    // A response without data ends the flow silently.
                    response?.data?.let {
                        settlement(it.cartIds)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.toast(msg)
                }
            })
    }

    /**
     * Uses the shipType current at settlement time, and the same value goes on to order
     * submission.
     */
    private fun settlement(cartIds: List<String>) {
        val reqParams = ArrayMap<String, Any>()
        reqParams["cartIds"] = cartIds
        reqParams["shipType"] = shipType
        NetSubscription.getSettlementSubscription(reqParams, object : OnRequestCallBack<CartOrderBean>() {
            override fun onSuccess(code: Int, msg: String?, response: CartOrderBean?) {
                response?.data?.let {
                    OrderSubmitActivity.start(this@StockActivity, it, cartIds, shipType, saleType)
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * The list is emptied at once only when isRefresh is false, which means the first load or a
     * refresh after a load-more. After an earlier refresh, the old rows stay until the response
     * replaces them. Load-more is disabled until that response arrives.
     */
    private fun refresh() {
        totalSum = 0.0
        totalNum = 0
        updateTotalNum()
        updateTotalSum()
        btnSubmit.isEnabled = totalNum > 0
        mAdapter.setShipType(shipType)
        mAdapter.setEnableLoadMore(false)
        if (!isRefresh)
            mAdapter.setNewData(null)
        isRefresh = true
        // Cleared so the request starts from the first page.
        pageDepend = null
        getGoodsList(getReqParam())
    }

    /**
     * The fixed filter values and page size go with every page; only the cursor varies.
     */
    private fun getReqParam(): ArrayMap<String, Any> {
        return ArrayMap<String, Any>().apply {
            if (pageDepend != null) {
                this["pageDepend"] = pageDepend!!
            }
            this["row"] = row
            put("goodsType", -1)
            put("isPackage", -1)
            put("isCloud", 1)
        }
    }

    /**
     * Continues from the pageDepend stored by the last accepted response.
     */
    private fun loadMore() {
        isRefresh = false
        getGoodsList(getReqParam())
    }

    private fun getGoodsList(params: ArrayMap<String, Any>) {
        val seq = ++requestSeq
        NetSubscription.getGoodsListSubscription(params, object : OnRequestCallBack<GoodsListBean>() {
            override fun onSuccess(code: Int, msg: String?, response: GoodsListBean?) {
                if (seq != requestSeq) return
                // Every accepted response overwrites the cursor, so a response without one makes
                // the next load-more carry no pageDepend key.
                pageDepend = response?.data?.pageDepend
                (response?.data?.items ?: emptyList()).let {
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(true)
                        mAdapter.setEnableLoadMore(true)
                        // An empty first page shows the empty view instead of rows.
                        if (it.isEmpty()) {
                            mAdapter.setNewData(null)
                            mAdapter.setEmptyView(R.layout.layout_empty_view, rvGoodsList)
                        } else {
                            setData(true, it)
                        }
                    } else {
                        setData(false, it)
                    }
                }
            }

            // A failed refresh empties the list but still enables load-more; a failed page marks
            // the load-more footer as failed.
            override fun onError(code: Int, msg: String?) {
                if (seq != requestSeq) return
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false)
                    mAdapter.setNewData(null)
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.loadMoreFail()
                }
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * Every loaded item starts at one step (1 for express, otherwise isCloudNum), whatever
     * quantity the server sent.
     */
    private fun setData(isRefresh: Boolean, list: List<GoodsDetailBean>) {
        list.forEach {
            it.selectNum = if (shipType == 3) 1 else it.isCloudNum
        }
        val size = list.size
        if (isRefresh) {
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list)
        }
        // With row 10, a page of 7 ends paging, while a full page of 10 keeps it open, so a last
        // page of exactly 10 costs one more request.
        if (size < row) {//第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    override fun initData() {}
}
