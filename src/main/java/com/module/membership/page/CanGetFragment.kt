/*
 * Shows a paged list of items the user can still claim, each with a live countdown. The list gets
 * its first page from refresh(), which initData calls. Pull-to-refresh, the "notify_can_get" event
 * and the adapter's load-more all end in getExclusiveList. That method tags each request with a
 * sequence number so that only the newest answer is applied. The page counter and the isRefresh
 * flag are shared by refresh, loadMore, the callbacks and setData, and they decide whether rows
 * are replaced or appended. A coroutine started after the first request advances every item's
 * clock and removes items that are about to expire.
 */
package com.module.membership.page

import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvavia.common.base.BaseFragment
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import com.module.membership.R
import com.module.membership.adapter.CanGetAdapter
import com.module.membership.bean.ExclusiveBean
import com.module.membership.bean.ExclusiveListBean
import com.module.membership.databinding.FragmentCanGetBinding
import com.module.membership.http.NetSubscription
import kotlinx.android.synthetic.main.fragment_can_get.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CanGetFragment : BaseFragment<FragmentCanGetBinding>() {

    private val mAdapter by lazy { CanGetAdapter() }
    /**
     * Holds the next page index to request, because getReqParam sends the current value and then
     * increments it.
     */
    private var page = 0
    /**
     * This constant status is sent with every list request.
     */
    private val status = 4
    /**
     * Sets the page size, and setData also uses it to detect the last page.
     */
    private var row = 10


    /**
     * Is true while the latest request is a refresh and false after a load-more, which decides in
     * the callbacks whether rows are replaced or appended.
     */
    private var isRefresh = false
    /**
     * Each request takes the next number, and any callback whose number is no longer the latest is
     * ignored.
     */
    private var requestSeq = 0

    private lateinit var job: Job


    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_can_get
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Load-more is handled by the adapter's footer, so the refresh layout only handles
        // pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener { refresh() }

        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        val itemDecoration = ColorDividerItemDecoration(mContext)
        itemDecoration.setDividerColor(R.color.color_f7e9d6)
        itemDecoration.setDividerHeight(DensityUtils.dp2px(1f))
        mRecyclerView.addItemDecoration(itemDecoration)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ loadMore() }, mRecyclerView)
        mAdapter.setLoadMoreView(LoadMoreView())
        // Stays off until the first refresh answers, at which point onSuccess or onError turns it
        // on.
        mAdapter.setEnableLoadMore(false)
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.btnGetNow -> getNow(data)
                else -> {
                }
            }
        }
    }

    private fun getNow(exclusiveBean: ExclusiveBean) {
        GetNowActivity.start(mContext, exclusiveBean)
    }

    override fun initData() {
        receiveNotice()
        refresh()
        countdown()
    }


    private fun receiveNotice() {
        // The listener is tied to this fragment's lifecycle, and any value posted under this key
        // reloads from page 0.
        LiveEventBusHelper.listenChange(this, "notify_can_get", Boolean::class.java, Observer<Boolean> {
            refresh()
        })
    }

    // Ticks every second: advances each item's clock and drops items about to expire
    private fun countdown() {
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            while (true) {
                val data = mAdapter.data
                // Back to front, so a removal leaves the indexes still to visit unchanged
                for (i in data.indices.reversed()) {
                    val item = data[i]
                    item.nowTime = item.nowTime + 1000
                    // For example, an item with 1500 ms left before this tick has 500 ms left
                    // after it, so it is removed.
                    if (item.endTimeUnix - item.nowTime < 1000) {
                        mAdapter.remove(i)
                    }
                }
                withContext(Dispatchers.Main) {
                    mAdapter.notifyDataSetChanged()
                }
                delay(1000)
            }
        }
    }

    private fun refresh() {
        // For example, page 0 is sent here and page becomes 1, so the next loadMore asks for page
        // 1.
        page = 0
        mAdapter.setEnableLoadMore(false)
        if (!isRefresh) {
            // The list is cleared only on the first load or after a load-more; a repeated refresh
            // keeps the rows until the answer replaces them.
            mAdapter.setNewData(null)
        }
        isRefresh = true
        getExclusiveList(getReqParam())
    }


    private fun getReqParam(): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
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
        // For example, if a refresh (seq 3) starts while a load-more (seq 2) is pending, the
        // load-more answer is dropped when it arrives.
        val seq = ++requestSeq
        NetSubscription.getExclusiveListSubscription(params, object : OnRequestCallBack<ExclusiveListBean>() {
            override fun onSuccess(code: Int, msg: String?, response: ExclusiveListBean?) {
                if (seq != requestSeq) return
                // A null response or item list is taken as an empty page.
                val itemList = response?.data?.items ?: emptyList()

                if (isRefresh) {
                    mRefreshLayout.finishRefresh(true)
                    mAdapter.setEnableLoadMore(true)
                    // For an empty first page the old rows are cleared and an empty-state layout
                    // is shown instead.
                    if (itemList.isEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(R.layout.layout_empty_view, mRecyclerView);
                    } else {
                        setData(true, itemList)
                    }
                } else {
                    setData(false, itemList)
                }
            }

            override fun onError(code: Int, msg: String?) {
                if (seq != requestSeq) return
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false)
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.loadMoreFail()
                }
                // Undoes the increment from getReqParam, so the next attempt asks for the same
                // page again.
                page--
                ToastUtil.toast(msg)
            }

        })
    }


    private fun setData(isRefresh: Boolean, itemList: List<ExclusiveBean>) {
        val size = itemList.size
        if (isRefresh) {
            mAdapter.setNewData(itemList)
        } else {
            mAdapter.addData(itemList)
        }
        // For example, with row 10 a page of 7 items ends loading; when refreshing, passing true
        // hides the load-more footer.
        if (size < row) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown loop, which runs in GlobalScope and would otherwise outlive the
        // fragment.
        job.cancel()
    }


}
