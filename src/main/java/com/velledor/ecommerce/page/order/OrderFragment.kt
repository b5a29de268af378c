/*
 * Shows one tab of the order list, filtered by a status string chosen from the type passed to
 * getInstance, and pages through it with pull-to-refresh and load-more. Every page request goes
 * through loadData, which advances mPage, merges the results into orderList and tells the refresh
 * layout when all orders are loaded. Row buttons open the logistics or payment screens, confirm
 * receipt, or cancel an order. Confirming and cancelling both post a notify_order intent, which
 * handleChange receives to reload from page 1. initData must set status before initRecyclerView,
 * because that call starts the first load.
 */
package com.velledor.ecommerce.page.order

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velledor.biz_common.bean.OrderPay
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderList
import com.velledor.ecommerce.bean.OrderListBean
import com.velledor.ecommerce.databinding.FragmentOrderBinding
import com.velledor.ecommerce.http.NetSubscription
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 订单列表
 */
class OrderFragment : MyBaseFragment<FragmentOrderBinding>() {
    companion object {
        private var TYPE = "TYPE";
        /**
         * Builds a fragment whose type argument is read back in initData; putting the int after
         * assigning arguments still works because both names refer to the same Bundle object.
         */
        fun getInstance(type: Int): OrderFragment {
            val fragment = OrderFragment()
            val args = Bundle()
            fragment.arguments = args
            args.putInt(TYPE, type)
            return fragment
        }
    }

    private var mType = 0
    /**
     * Lazy, so it is built on first use, after construction has already initialized orderList,
     * which it is given as its data.
     */
    val mAdapter: OrderListAdapter by lazy { OrderListAdapter(R.layout.item_order_list, orderList) }
    /**
     * Next page number to request; loadData sends the current value and then post-increments it,
     * so after the first load it holds 2.
     */
    internal var mPage = 1
    internal var mLimit = 10
    /**
     * When true, the next successful response replaces orderList; when false, it is appended, as
     * for load-more.
     */
    private var isRefrsh = true

    var status = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_order
    }

    override fun initData() {
        super.initData()
        val bundle = arguments
        if (bundle != null) {
            mType = bundle.getInt(TYPE)
            getOrderStatus()
        }
        // Called after status is set, because it performs the first loadData, which sends status
        // as the filter; if arguments are missing, status stays empty.
        initRecyclerView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers handleChange for intents posted through LiveEventBusHelper, with this fragment
        // as the lifecycle owner.
        LiveEventBusHelper.listenIntent(this,
            Observer { intent ->
                handleChange(intent)
            })
    }

    fun handleChange(intent: Intent?) {
        if (intent != null) {
            // Only notify_order is handled; a null intent or any other action is ignored.
            when (intent.action) {
                "notify_order" -> {
                    isRefrsh = true
                    mPage = 1
                    loadData()
                    // Clears a no-more-data state left over from an earlier full list, so
                    // load-more works again after the reload.
                    mBinding.refreshLayout.resetNoMoreData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getOrderStatus() {
        // Maps the type to the status filter sent with each list request; type 0, or any value
        // outside 1 to 4, leaves status empty.
        when (mType) {
            0 -> status = ""
            1 -> status = "W"
            2 -> status = "WS"
            3 -> status = "WD"
            4 -> status = "S"
        }
    }

    private fun initRecyclerView() {
        mBinding.rv.setHasFixedSize(true)
        mBinding.rv.setLayoutManager(LinearLayoutManager(activity))
        mBinding.rv.setAdapter(mAdapter)
        val dividerItemDecoration =
            ColorDividerItemDecoration(context)
        dividerItemDecoration.setDividerHeight(DensityUtils.dp2px(10f))
        dividerItemDecoration.setDividerColor(R.color.color_f5f5f5)
        mBinding.rv.addItemDecoration(dividerItemDecoration)
        // Tapping a row opens its detail screen by order number; the row data is cast to
        // OrderListBean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OrderListBean
            OrderDetailActivity.start(
                activity!!,
                bean.orderNo
            )
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OrderListBean
            when (view.id) {
                R.id.tv_logistics -> {
                    LogisticsListActivity.start(activity!!, bean)
                }
                R.id.tv_confirm_receipt -> {
                    // Shows a loading indicator that hideLoading clears in both callbacks.
                    showLoading(false)
                    NetSubscription.getOrderFinishSubscription(bean.orderNo, object :
                        OnRequestCallBack<ApiResponse<Any>>() {
                        override fun onSuccess(
                            code: Int,
                            msg: String?,
                            response: ApiResponse<Any>?
                        ) {
                            hideLoading()
                            ToastUtil.toast(getString(R.string.successful_receipt))
                            // Posting notify_order makes handleChange reload the list from page 1,
                            // so the confirmed order's new state appears.
                            LiveEventBusHelper.postIntent(
                                Intent(
                                    "notify_order"
                                )
                            )
                        }

                        override fun onError(
                            code: Int,
                            msg: String?
                        ) {
                            hideLoading()
                            ToastUtil.toast(msg)
                        }
                    })
                }
                R.id.tv_pay -> {
                    showLoading(false)
                    // Fetches payment data for an existing order and passes response.data on to
                    // OrderPayActivity.
                    NetSubscription.getOrderRepaySubscription(bean.orderNo, object : OnRequestCallBack<OrderPay>(){
                        override fun onSuccess(code: Int, msg: String?, response: OrderPay) {
                            hideLoading()
                            val data = response.data
                            OrderPayActivity.start(
                                activity!!,
                                data,
                                2,
                                2
                            )
                        }

                        override fun onError(code: Int, msg: String?) {
                            hideLoading()
                            ToastUtil.toast(msg)
                        }
                    })
                }
                R.id.tv_order_cancle -> {
                    sideOrderDelete(bean)
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                isRefrsh = true
                mPage = 1
                loadData()
                mBinding.refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Leaves mPage where loadData put it, so the following page is requested and
                // appended.
                isRefrsh = false
                loadData()
            }
        })
        // Initial load of page 1, followed by a scroll back to the top.
        isRefrsh = true
        mPage = 1
        loadData()
        mBinding.rv.smoothScrollToPosition(0)
    }

    /**
     * Asks for confirmation first; only the right button cancels the order, and on success it
     * posts notify_order so the list reloads.
     */
    private fun sideOrderDelete(orderBean: OrderListBean) {
        DialogUtil.createDoubleButtonDialog(
            activity,
            getString(R.string.tip_cacel_order),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : SimpleDialogTip.ICallback {
                override fun leftCallback(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun rightCallback(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading(false)
                    NetSubscription.getOrderCancelSubscription(
                        orderBean.orderNo,
                        object : OnRequestCallBack<ApiResponse<Any>>() {
                            override fun onSuccess(
                                code: Int,
                                msg: String?,
                                response: ApiResponse<Any>?
                            ) {
                                hideLoading()
                                LiveEventBusHelper.postIntent(Intent("notify_order"))
                            }

                            override fun onError(code: Int, msg: String) {
                                hideLoading()
                                ToastUtil.toast(msg)
                            }
                        })
                }
            })
            .show()
    }

    internal var orderList: MutableList<OrderListBean> = ArrayList()

    private fun loadData() {
        // The same fixed platform list is sent with every request.
        val platformList = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7, 9, 10)
        // The request is registered through addSubscription; mPage++ sends the current page and
        // then advances it, e.g. a refresh sends 1 and leaves 2 for the next load-more.
        addSubscription(
            NetSubscription.getOrderListSubscription(mPage++, mLimit, status, platformList, object :
                OnRequestCallBack<OrderList>() {
                override fun onSuccess(code: Int, msg: String?, response: OrderList?) {
                    // A null response or null data throws instead of updating the list.
                    val data = response?.data ?: throw NullPointerException()
                    // An empty page sets the empty view with the no-orders message, whether it
                    // came from a refresh or a load-more.
                    if (data.items.isEmpty()) {
                        RecyclerViewHelper.showEmptyView(
                            mAdapter,
                            getString(R.string.not_have_any_orders),
                            R.mipmap.ic_empty_order
                        )
                    }
                    if (isRefrsh) {
                        orderList.clear()
                        orderList.addAll(data.items)
                    } else {
                        orderList.addAll(data.items)
                    }
                    // Stops load-more once every order is held, e.g. with total 23 and limit 10,
                    // the third page brings the size to 23.
                    if (orderList.size >= data.total) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Ends whichever refresh or load-more animation is running before the list is
                    // redrawn.
                    dismissLoading()
                    mAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    // Undoes the post-increment so that a retry asks for the same page again.
                    mPage--
                    ToastUtil.toast(msg)
                    dismissLoading()
                    RecyclerViewHelper.showEmptyView(
                        mAdapter,
                        getString(R.string.tip_load_fail),
                        R.mipmap.ic_network_error
                    )
                }
            }))
    }

    private var logisticsDatas = ArrayList<String>()

    /**
     * Called from both loadData callbacks; finishing both states covers whichever one started the
     * request.
     */
    fun dismissLoading() {
        mBinding.refreshLayout.finishRefresh(true)
        mBinding.refreshLayout.finishLoadMore(true)
    }

}
