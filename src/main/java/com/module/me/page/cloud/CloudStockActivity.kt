/*
 * Shows a paged list of cloud goods where the user picks items and quantities, keeps a running
 * item count and price total, and then places an order. initView routes row taps to selectGoods,
 * addNum, subtractNum and showEditNumDialog. These change totalNum and totalSum step by step
 * rather than recomputing them, and they only count rows marked selected. refresh resets the
 * totals and the pageDepend cursor, and getGoodsList fetches pages by that cursor, using
 * requestSeq to drop stale replies. submit sends the selected items to a buy-now call, whose
 * cartIds feed settlement, which then opens the order submit screen.
 */
package com.module.me.page.cloud

import android.os.Bundle
import android.util.ArrayMap

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.me.R
import com.example.me.databinding.ActivityCloudStockBinding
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

import kotlinx.android.synthetic.main.activity_cloud_stock.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class CloudStockActivity: BaseActivity<ActivityCloudStockBinding>() {

    /**
     * Tells getGoodsList's callback whether the reply replaces the list (refresh sets it true) or
     * is appended to it (loadMore sets it false).
     */
    private var isRefresh = false
    /**
     * Server-returned paging cursor; null means the first page, so getReqParam leaves it out.
     */
    private var pageDepend: String? = null
    /**
     * Bumped for each request; a callback whose captured seq no longer matches ignores its reply,
     * so a pending load-more cannot write into a list that a newer refresh has replaced.
     */
    private var requestSeq = 0

    /**
     * These totals are kept in step by hand, so every quantity or selection change on a selected
     * row must go through the handlers below; refresh sets them back to zero.
     */
    private var totalNum = 0
    private var totalSum = 0.0

    private val mAdapter: CloudStockAdapter by lazy { CloudStockAdapter() }

    /**
     * Sent with the buy-now call and passed on to OrderSubmitActivity.
     */
    private val saleType = 8

    /**
     * Read once on first use and may be null; every unit price comes from getLevelPrice with this
     * value.
     */
    private val ptLevel by lazy {
        UserUtil.getUserInfo()?.ptLevel
    }

    /**
     * Page size sent as "row"; setData compares each page's size to it to detect the last page.
     */
    private var row = 10

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_cloud_stock
    }

    override fun initView(savedInstanceState: Bundle?) {

        btnSubmit.onClick {
            submit()
        }

        // 刷新
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener {
            refresh()
        }

        // goods list
        rvGoodsList.layoutManager = LinearLayoutManager(this)
        rvGoodsList.adapter = mAdapter
        // Load-more stays disabled until a first page arrives, and getGoodsList turns it on after
        // a refresh.
        mAdapter.setOnLoadMoreListener({ loadMore() }, rvGoodsList)
        mAdapter.setLoadMoreView(LoadMoreView())
        mAdapter.setEnableLoadMore(false)

        mAdapter.setOnItemClickListener { _, _, position ->
            val goodsBean = mAdapter.data[position]
            GoodsDetailActivity.start(this, goodsBean.id)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val goodsBean = mAdapter.data[position] as GoodsDetailBean
            when (view.id) {
                R.id.tvGoodsSelect -> {
                    selectGoods(goodsBean, position)
                }
                R.id.tv_subtract_num -> {
                    subtractNum(goodsBean, position)
                }
                R.id.tv_goods_num -> {
                    showEditNumDialog(goodsBean, position)
                }
                R.id.tv_add_num -> {
                    addNum(goodsBean, position)
                }
            }
        }
    }

    private fun selectGoods(goodsDetailBean: GoodsDetailBean, position: Int) {
        goodsDetailBean.isSelected = !goodsDetailBean.isSelected
        // The payload string lets the adapter redraw only the check mark of this row.
        mAdapter.notifyItemChanged(position, "refresh_goods_check")
        val number = goodsDetailBean.selectNum
        // Toggling adds or removes the row's whole share, e.g. selectNum 3 at unit price 20.0 adds
        // 3 and 60.0 when selected and subtracts the same when deselected.
        totalNum += if (goodsDetailBean.isSelected) number else -number
        val singlePrice = getLevelPrice(ptLevel, goodsDetailBean)
        val price = number * singlePrice
        totalSum += if (!goodsDetailBean.isSelected) -price else price
        // The submit button's state is recomputed only here and in refresh.
        btnSubmit.isEnabled = totalNum > 0
        updateTotalNum()
        updateTotalSum()
    }

    private fun addNum(goodsDetailBean: GoodsDetailBean, position: Int) {
        // The quantity changes even for unselected rows, but the totals move by one unit only when
        // the row is selected.
        goodsDetailBean.selectNum++
        mAdapter.notifyItemChanged(position, "refresh_goods_number")
        val singlePrice = getLevelPrice(ptLevel, goodsDetailBean)
        if (goodsDetailBean.isSelected) {
            totalSum += singlePrice
            totalNum += 1
            updateTotalNum()
            updateTotalSum()
        }
    }

    private fun subtractNum(goodsDetailBean: GoodsDetailBean, position: Int) {
        // This mirrors addNum: the totals drop by one unit price only for a selected row.
        goodsDetailBean.selectNum--
        mAdapter.notifyItemChanged(position, "refresh_goods_number")
        val singlePrice = getLevelPrice(ptLevel, goodsDetailBean)
        if (goodsDetailBean.isSelected) {
            totalSum -= singlePrice
            totalNum -= 1
            updateTotalNum()
            updateTotalSum()
        }
    }

    private fun showEditNumDialog(goodsDetailBean: GoodsDetailBean, position: Int) {
        val initNumber = goodsDetailBean.selectNum
        val inputNumberDialog = EditNumberDialog.newInstance(initNumber)
        inputNumberDialog.setOnInputNumberListener(object : EditNumberDialog.OnInputNumberListener {
            override fun onInputNumber(number: Int) {
                // An unchanged value returns early; otherwise the delta is applied, e.g. 2 changed
                // to 5 at 10.0 adds 3 to totalNum and 30.0 to totalSum.
                if (number == initNumber) return
                goodsDetailBean.selectNum = number
                mAdapter.notifyItemChanged(position, "refresh_goods_number")
                val singlePrice = getLevelPrice(ptLevel, goodsDetailBean)
                if (goodsDetailBean.isSelected) {
                    val change = number - initNumber
                    totalSum += change * singlePrice
                    totalNum += change
                    updateTotalNum()
                    updateTotalSum()
                }
            }
        })
        inputNumberDialog.show(supportFragmentManager, "")
    }

    private fun updateTotalNum() {
        // The badge and the label both show the same running count.
        tvRedDot.text = totalNum.toString()
        tvGoodsNumber.text = SpannableStringUtils.getBuilder().append("已选 ").append(totalNum.toString())
            .setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c)).append(" 件商品")
            .create()
    }

    private fun updateTotalSum() {
        // The label and the amount get different text sizes, and only the amount is coloured.
        tvGoodsAmount.text = SpannableStringUtils.getBuilder().append("商品总额 ：").setTextSize(15)
            .append(StringUtil.formatPrice(totalSum)).setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
            .setTextSize(16)
            .create()
    }

    private fun submit() {
        val productReqList = arrayListOf<ProductReq>()
        val dataList = mAdapter.data
        for (goodsBean in dataList) {
            if (goodsBean.isSelected) {
                // Only the first sku of each selected item is ordered, so a selected item needs at
                // least one sku.
                val id = goodsBean.skus[0].id
                val selectNum = goodsBean.selectNum
                productReqList.add(ProductReq(id, selectNum))
            }
        }
        NetSubscription.getBuyNowSubscription(
            saleType,
            productReqList, object : OnRequestCallBack<BuyNowBean>() {
                override fun onSuccess(code: Int, msg: String?, response: BuyNowBean?) {
                    // A null response or data does nothing and shows no message.
                    response?.data?.apply {
                        settlement(cartIds)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.toast(msg)
                }
            })
    }

    private fun settlement(cartIds: List<String>) {
        val bodyMap = ArrayMap<String, Any>()
        bodyMap["cartIds"] = cartIds
        // The cart ids from buy-now are posted as a "cartIds" body field.
        NetSubscription.getSettlementSubscription(
            bodyMap,
            object : OnRequestCallBack<CartOrderBean>() {
                override fun onSuccess(code: Int, msg: String?, response: CartOrderBean?) {
                    response?.data?.apply {
                        // Inside apply, this is the settlement data, which is passed with the same
                        // cart ids to the order screen.
                        OrderSubmitActivity.start(
                            this@CloudStockActivity, this, cartIds, saleType = saleType
                        )
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.toast(msg)
                }
            })
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        // The totals reset before fetching because the rows they were summed from are about to be
        // replaced.
        totalSum = 0.0
        totalNum = 0
        updateTotalNum()
        updateTotalSum()
        btnSubmit.isEnabled = false
        mAdapter.setEnableLoadMore(false)
        // The list is cleared only when the last load was not a refresh (this includes the first
        // load), so repeated refreshes keep the old rows visible until the reply arrives.
        if (!isRefresh) {
            mAdapter.setNewData(null)
        }
        isRefresh = true
        // Clearing the cursor makes the next request fetch the first page.
        pageDepend = null
        getGoodsList(getReqParam())
    }

    private fun getReqParam(): ArrayMap<String, Any> {
        val maps = ArrayMap<String, Any>()
        if (pageDepend != null) {
            // pageDepend is a mutable property, so Kotlin cannot smart-cast it after the null
            // check and needs !! here.
            maps["pageDepend"] = pageDepend!!
        }
        maps["row"] = row
        // The filter values are fixed and the same for every page request.
        maps["goodsType"] = -1
        maps["isPackage"] = -1
        maps["isCloud"] = 1
        return maps
    }

    private fun loadMore() {
        // pageDepend is kept from the last reply, so the request continues from where the previous
        // page ended.
        isRefresh = false
        getGoodsList(getReqParam())
    }

    private fun getGoodsList(params: ArrayMap<String, Any>) {
        // The pre-increment stores this request's number as the newest one.
        val seq = ++requestSeq
        NetSubscription.getGoodsListSubscription(
            params,
            object : OnRequestCallBack<GoodsListBean>() {
                override fun onSuccess(code: Int, msg: String?, response: GoodsListBean?) {
                    if (seq != requestSeq) return
                    // The cursor is replaced by whatever the reply holds, including null.
                    pageDepend = response?.data?.pageDepend
                    (response?.data?.items ?: emptyList()).let {
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(true)
                            mAdapter.setEnableLoadMore(true)
                            // An empty first page clears the list and shows the empty view.
                            if (it.isNullOrEmpty()) {
                                mAdapter.setNewData(null)
                                mAdapter.setEmptyView(R.layout.layout_empty_view, rvGoodsList)
                            } else {
                                // A non-empty first page replaces the list through setData with
                                // the refresh flag.
                                setData(true, it)
                            }
                        } else {
                            setData(false, it)
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    if (seq != requestSeq) return
                    // A failed refresh clears the rows, as refresh zeroed their totals, and
                    // re-enables load-more from the first page, while a failed load-more marks
                    // the footer as failed so it can be retried.
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(false)
                        mAdapter.setNewData(null)
                        mAdapter.setEnableLoadMore(true)
                    } else {
                        // loadMoreFail leaves the rows already loaded in place.
                        mAdapter.loadMoreFail()
                    }
                    ToastUtil.toast(msg)
                }
            })
    }

    private fun setData(isRefresh: Boolean, list: List<GoodsDetailBean>) {

        list.forEach {
            // Every newly loaded item starts with a quantity of 1, which is the amount counted
            // once it is selected.
            it.selectNum = 1
        }

        val size = list.size
        if (isRefresh) {
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list)
        }

        // a page shorter than the requested row count means there is nothing more to load
        if (size < row) {
            // With row 10, a page of 7 items ends loading, while a page of 10 completes this load
            // so the footer can ask for the next page.
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

}
