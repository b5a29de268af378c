/*
 * Shows a paged list of exclusive goods, lets the user select items and change their quantities,
 * and keeps a running count and price total before checkout. initData and pull-to-refresh call
 * refresh, and the adapter's load-more calls loadMore; both build a page request and hand it to
 * getExclusiveList, which fills the list through setData. The fields page, isRefresh and
 * requestSeq are shared by these paths, so the order in which requests are made and answered
 * matters. Checkout makes two calls in a row: the buy-now request returns cart ids, the settlement
 * request uses them, and its result opens OrderSubmitActivity.
 */
package com.module.membership.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velledor.ecommerce.bean.BuyNowBean
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.bean.ProductReq
import com.velledor.ecommerce.page.order.OrderSubmitActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.module.membership.R
import com.module.membership.adapter.GetNowAdapter
import com.module.membership.bean.ExclusiveBean
import com.module.membership.bean.ExclusiveListBean
import com.module.membership.databinding.ActivityGetNowBinding
import com.module.membership.http.NetSubscription
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

class GetNowActivity : BaseActivity<ActivityGetNowBinding>() {

    companion object {
        private const val EXCLUSIVE_BEAN = "exclusiveBean"

        /**
         * putExtra only compiles here if ExclusiveBean is Parcelable or Serializable.
         */
        fun start(context: Context, exclusiveBean: ExclusiveBean) {
            val intent =  Intent(context, GetNowActivity::class.java)
            intent.putExtra(EXCLUSIVE_BEAN, exclusiveBean)
            context.startActivity(intent)
        }
    }

    /**
     * This is true while the newest request is a first-page refresh. The callbacks read it to
     * choose between replacing and appending, so it must be set before getExclusiveList is called.
     */
    private var isRefresh = false
    /**
     * Index of the next page to request. getReqParam advances it, and failed requests step it back
     * so the same page is asked for again.
     */
    private var page = 0
    /**
     * Each request captures its own value of this counter. A reply whose captured value is no
     * longer current is dropped, for example a load-more reply that arrives after a refresh has
     * started.
     */
    private var requestSeq = 0
    /**
     * Count of units across selected items only. It is updated step by step by selectGoods, addNum
     * and subtractNum rather than recomputed from the list.
     */
    private var totalNum = 0
    private var totalSum = 0.0
    private val mAdapter by lazy { GetNowAdapter() }

    private val status = 4
    /**
     * Page size. setData compares the number of returned items to it to detect the last page.
     */
    private var row = 10

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_get_now
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Shows zero totals before the first page arrives.
        updateTotalNum()
        updateTotalSum()

        // Stays disabled until at least one unit is selected.
        findViewById<Button>(R.id.btnSubmit).isEnabled = false

        findViewById<Button>(R.id.btnSubmit).onClick {
            submit()
        }

        // Paging is driven by the adapter's load-more, not by the refresh layout.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)

        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            refresh()
        }

        findViewById<RecyclerView>(R.id.rvGoodsList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvGoodsList).adapter = mAdapter
        mAdapter.setOnLoadMoreListener({
            loadMore()
        }, findViewById<RecyclerView>(R.id.rvGoodsList))
        mAdapter.setLoadMoreView(LoadMoreView())
        // Load-more stays off until a refresh reply turns it back on.
        mAdapter.setEnableLoadMore(false)

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = mAdapter.data[i] as ExclusiveBean
            val goods = bean.goods
            // Only goods with status 1 react to taps; any other status shows an out-of-stock
            // toast.
            if (goods.status == 1) {
                when (view.id) {
                    R.id.tvGoodsSelect -> {
                        selectGoods(bean, i)
                    }
                    R.id.tv_subtract_num -> {
                        subtractNum(bean, i)
                    }
                    R.id.tv_add_num -> {
                        addNum(bean, i)
                    }
                }
            } else {
                ToastUtil.toast("商品库存不足，有疑问请联系客服")
            }
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        page = 0
        mAdapter.setEnableLoadMore(false)
        // On the first call isRefresh is false, so the list and totals are cleared at once. After
        // a successful refresh it is still true, so the old rows stay visible until the reply
        // replaces them.
        if (!isRefresh) {
            mAdapter.setNewData(null)
            resetTotals()
        }
        isRefresh = true
        getExclusiveList(getReqParam())
    }

    private fun getReqParam(): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
        // This is a post-increment: the request carries the old value and the field moves on, e.g.
        // 0 is sent and page becomes 1.
        map["page"] = page++
        map["row"] = row
        map["status"] = status
        return map
    }

    private fun loadMore() {
        isRefresh = false
        getExclusiveList(getReqParam())
    }

    private fun getExclusiveList(params: ArrayMap<String, Any>) {
        val seq = ++requestSeq
        NetSubscription.getExclusiveListSubscription(params, object : OnRequestCallBack<ExclusiveListBean>(){
            override fun onSuccess(code: Int, msg: String?, response: ExclusiveListBean?) {
                // Ignores replies to superseded requests so they cannot overwrite newer data or
                // move page.
                if (seq != requestSeq) return
                val itemList = response?.data?.items
                if (itemList != null) {
                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(true)
                        mAdapter.setEnableLoadMore(true)
                        // The list is being replaced, so selections on the old rows no longer
                        // count.
                        resetTotals()
                        if (itemList.isEmpty()) {
                            mAdapter.setNewData(null)
                            mAdapter.setEmptyView(R.layout.layout_empty_view, findViewById<RecyclerView>(R.id.rvGoodsList))
                        } else {
                            setData(true, itemList)
                        }
                    } else {
                        setData(false, itemList)
                    }
                } else if (isRefresh) {
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(false)
                    mAdapter.setEnableLoadMore(true)
                    // Undoes the advance made by getReqParam, e.g. page 1 goes back to 0, so the
                    // failed page is requested again.
                    page--
                } else {
                    mAdapter.loadMoreFail()
                    page--
                }
            }
            override fun onError(code: Int, msg: String?) {
                if (seq != requestSeq) return
                if (isRefresh) {
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(false)
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.loadMoreFail()
                }
                // Both branches roll back the page advance before the error message is shown.
                page--
                ToastUtil.toast(msg)
            }
        })
    }

    private fun setData(isRefresh: Boolean, itemList: List<ExclusiveBean>) {
        // 初始化
        for (item in itemList) {
            // Each fetched item starts at quantity 1, so selecting it adds one unit. isSelected is
            // left as received.
            item.buyNum = 1
        }
        val size = itemList.size
        if (isRefresh) {
            mAdapter.setNewData(itemList)
        } else {
            mAdapter.addData(itemList)
        }
        // A short page marks the end: with row 10, a reply of 7 items ends loading, while exactly
        // 10 keeps load-more active and another page may be fetched.
        if (size < row) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    private fun selectGoods(exclusiveBean: ExclusiveBean, position: Int) {
        exclusiveBean.isSelected = !exclusiveBean.isSelected
        mAdapter.notifyItemChanged(position, "refresh_goods_check")
        val buyNum = exclusiveBean.buyNum
        // Example: buyNum 3 at price 20.0 adds 3 units and 60.0 when selected and removes the same
        // when deselected. addNum and subtractNum keep the totals in step with buyNum while the
        // item is selected.
        totalNum += if (exclusiveBean.isSelected) buyNum else -buyNum
        totalSum += if (exclusiveBean.isSelected) 1.0 * buyNum * exclusiveBean.goods.price else -1.0 * buyNum * exclusiveBean.goods.price
        findViewById<Button>(R.id.btnSubmit).isEnabled = totalNum > 0
        updateTotalNum()
        updateTotalSum()
    }

    private fun addNum(exclusiveBean: ExclusiveBean, position: Int) {
        exclusiveBean.buyNum++
        mAdapter.notifyItemChanged(position, "refresh_goods_number")
        // Quantity changes on unselected items do not touch the totals; they are counted when the
        // item is selected.
        if (exclusiveBean.isSelected) {
            totalSum += exclusiveBean.goods.price
            totalNum++
            updateTotalNum()
            updateTotalSum()
        }
    }

    private fun subtractNum(exclusiveBean: ExclusiveBean, position: Int) {
        // Quantity never drops below 1.
        if (exclusiveBean.buyNum <= 1) return
        exclusiveBean.buyNum--
        mAdapter.notifyItemChanged(position, "refresh_goods_number")
        if (exclusiveBean.isSelected) {
            totalSum -= exclusiveBean.goods.price
            totalNum--
            updateTotalNum()
            updateTotalSum()
        }
    }

    private fun updateTotalNum() {
        // The red dot and the summary line both show the same selected-unit count.
        findViewById<TextView>(R.id.tvRedDot).text = totalNum.toString()
        findViewById<TextView>(R.id.tvGoodsNumber).text = SpannableStringUtils.getBuilder().append("已选 ")
            .append(totalNum.toString()).setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
            .append(" 件商品")
            .create()
    }

    private fun updateTotalSum() {
        // The label and the amount are styled as separate spans, each with its own text size.
        findViewById<TextView>(R.id.tvGoodsAmount).text = SpannableStringUtils.getBuilder().append("商品总额 ：")
            .setTextSize(15)
            .append(StringUtil.formatPrice(totalSum)).setForegroundColor(ResourceUtil.getColor(R.color.color_c61c1c))
            .setTextSize(16)
            .create()
    }

    /**
     * Clears the totals and disables checkout, since nothing is selected any more.
     */
    private fun resetTotals() {
        totalNum = 0
        totalSum = 0.0
        findViewById<Button>(R.id.btnSubmit).isEnabled = false
        updateTotalNum()
        updateTotalSum()
    }

    private fun submit() {
        val req = ArrayList<ProductReq>()
        // Builds one request entry per selected row, carrying its product id, quantity and
        // promoId.
        for (item in mAdapter.data) {
            if (item.isSelected) {
                req.add(ProductReq(item.goods.productInfo.id, item.buyNum, item.promoId))
            }
        }
        // If the reply has no data, nothing happens and no message is shown.
        com.velledor.ecommerce.http.NetSubscription.getBuyNowSubscription(3, req, object : OnRequestCallBack<BuyNowBean>() {
            override fun onSuccess(code: Int, msg: String?, response: BuyNowBean?) {
                val data = response?.data
                if (data != null) {
                    settlement(data.cartIds)
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    private fun settlement(cartIds: List<String>) {
        val map = ArrayMap<String, Any>()
        // The cart ids returned by the buy-now call are sent on as the settlement request body.
        map["cartIds"] = cartIds
        com.velledor.ecommerce.http.NetSubscription.getSettlementSubscription(map, object : OnRequestCallBack<CartOrderBean>() {
            override fun onSuccess(code: Int, msg: String?, response: CartOrderBean?) {
                // Inside run, this is the settlement data; it is passed together with the same
                // cart ids to the order screen.
                response?.data?.run {
                    OrderSubmitActivity.start(this@GetNowActivity, this, cartIds)
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

}
