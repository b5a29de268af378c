/*
 * Shows a paged list of items that cannot be claimed yet and drops each one once its countdown
 * ends. Pull-to-refresh and the adapter's load-more listener both build parameters in getReqParam
 * and call getExclusiveList. The callback either replaces or appends rows, based on isRefresh. A
 * request sequence number makes sure only the latest response is applied. A loop on the main
 * thread ticks every second, moves each item's nowTime forward, removes items that are due and
 * posts "notify_can_get" for each one.
 */
package com.module.membership.page

import android.os.Bundle
import android.util.ArrayMap

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavia.common.base.BaseFragment
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import com.module.membership.R
import com.module.membership.adapter.WaitGetAdapter
import com.module.membership.bean.ExclusiveBean
import com.module.membership.bean.ExclusiveListBean
import com.module.membership.databinding.FragmentWaitGetBinding
import com.module.membership.http.NetSubscription
import com.zenvavia.common.helper.LiveEventBusHelper

import kotlinx.android.synthetic.main.fragment_wait_get.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 待领取
 */
class WaitGetFragment : BaseFragment<FragmentWaitGetBinding>() {

    /**
     * Holds the countdown loop started in initData so that onDestroy can cancel it.
     */
    private lateinit var job: Job

    protected override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_wait_get
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener { refresh() }

        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        val decoration = ColorDividerItemDecoration(mContext)
        decoration.setDividerColor(R.color.color_f7e9d6)
        decoration.setDividerHeight(DensityUtils.dp2px(1f))
        mRecyclerView.addItemDecoration(decoration)
        mRecyclerView.adapter = mAdapter
        // 设置加载更多监听
        mAdapter.setOnLoadMoreListener({ loadMore() }, mRecyclerView)
        mAdapter.loadMoreView = LoadMoreView()
        // Load-more stays off until the first page's callback turns it on, whether that request
        // succeeds or fails.
        mAdapter.setEnableLoadMore(false)
    }

    private val mAdapter: WaitGetAdapter by lazy { WaitGetAdapter() }
    /**
     * Index sent with the next request; getReqParam increments it after reading, so a refresh
     * sends 0 and leaves page at 1.
     */
    private var page = 0
    /**
     * Each call to getExclusiveList increments this, and each callback compares it with the value
     * it captured, so responses to older requests are ignored.
     */
    private var requestSeq = 0
    /**
     * True while the latest request is a refresh; this decides whether rows are replaced or
     * appended and which finish call is made.
     */
    private var isRefresh = false
    /**
     * Page size sent to the server; a page with fewer rows than this marks the end of the list.
     */
    private var row = 10
    private val status = 3

    override fun initData() {
        refresh()

        countdown()
    }

    /**
     * Each tick adds 1000 to nowTime; for example, startTimeUnix 5000 and nowTime 3500 become
     * 4500, leaving 500, which is below 1000, so the row is removed.
     */
    private fun countdown() {
        job = GlobalScope.launch(Dispatchers.Main) {
            // 定义一个倒计时的任务
            while (true) {
                delay(1000L) // 延迟 1 秒钟执行任务
                val data = mAdapter.data
                // 从后往前遍历，删除条目时不影响未遍历的下标
                for (index in data.indices.reversed()) {
                    val bean = data[index]
                    bean.nowTime += 1000L
                    val time = bean.startTimeUnix - bean.nowTime
                    if(time < 1000){
                        mAdapter.remove(index)
                        // Posted once for each removed row, so several rows that end on the same
                        // tick post several events.
                        LiveEventBusHelper.postChange("notify_can_get", true)
                    }
                }
                withContext(Dispatchers.Main) {
                    // Redraws the whole list, because every row's nowTime changed on this tick.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    private fun refresh() {
        page = 0
        mAdapter.setEnableLoadMore(false)
        // Rows are cleared only when the previous request was a load-more; during repeated
        // pull-refreshes the old rows stay visible until new data arrives.
        if (!isRefresh) {
            mAdapter.setNewData(null)
        }
        isRefresh = true
        getExclusiveList(getReqParam())
    }

    private fun getReqParam(): ArrayMap<String, Any> {
        val maps: ArrayMap<String, Any> = ArrayMap()
        maps["page"] = page++
        maps["row"] = row
        maps["status"] = status
        return maps
    }

    private fun loadMore() {
        isRefresh = false
        getExclusiveList(getReqParam())
    }

    private fun getExclusiveList(params: ArrayMap<String, Any>) {
        val seq = ++requestSeq
        NetSubscription.getExclusiveListSubscription(
            params,
            object : OnRequestCallBack<ExclusiveListBean>() {
                override fun onSuccess(code: Int, msg: String?, response: ExclusiveListBean?) {
                    // Ignores the response if a newer request was started after this one.
                    if (seq != requestSeq) return
                    (response?.data?.items ?: emptyList()).apply {
                        when (isRefresh) {
                            true -> {
                                mRefreshLayout.finishRefresh(true)
                                mAdapter.setEnableLoadMore(true)
                                // An empty first page clears the rows and shows the empty view.
                                if (this.isEmpty()) {
                                    mAdapter.setNewData(null)
                                    mAdapter.setEmptyView(R.layout.layout_empty_view, mRecyclerView)
                                } else {
                                    setData(true, this)
                                }
                            }
                            else -> {
                                setData(false, this)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    if (seq != requestSeq) return
                    when (isRefresh) {
                        true -> {
                            mRefreshLayout.finishRefresh(false)
                            mAdapter.setEnableLoadMore(true)
                        }
                        else -> {
                            mAdapter.loadMoreFail()
                        }
                    }
                    // Rolls the page counter back so a retry asks for the same page again; for
                    // example, a refresh sends 0, page becomes 1, and an error resets it to 0.
                    --page
                    ToastUtil.toast(msg)
                }
            })
    }

    private fun setData(isRefresh: Boolean, itemList: List<ExclusiveBean>) {
        val size = itemList.size
        when (isRefresh) {
            true -> mAdapter.setNewData(itemList)
            else -> mAdapter.addData(itemList)
        }
        when {
            // Example: with row 10, a page of 7 items ends loading, while a page of 10 allows
            // another load.
            size < row -> mAdapter.loadMoreEnd(isRefresh)
            else -> mAdapter.loadMoreComplete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop so it no longer edits the adapter after the fragment is destroyed.
        job.cancel()
    }
}
