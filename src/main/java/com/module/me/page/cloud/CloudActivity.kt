/*
 * Shows a paged list of cloud goods with pull-to-refresh and load-more, plus buttons that open the
 * pickup, stock and details screens. Every refresh resets the page counter, bumps a request
 * generation and calls getCloudList, which asks NetSubscription for the next page. Its callbacks
 * drop any reply whose generation is stale, then replace or append rows through setData. Load-more
 * stays off until the first refresh answers. Either of two broadcast actions, or a new intent,
 * starts a fresh refresh.
 */
package com.module.me.page.cloud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.me.R
import com.example.me.databinding.ActivityCloudBinding
import com.velledor.ecommerce.bean.CloudListBean
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.zenvavia.common.widget.rv.decoration.CustomItemDividerDecoration
import kotlinx.android.synthetic.main.activity_cloud.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CloudActivity : BaseActivity<ActivityCloudBinding>() {

    /**
     * Last page requested. getCloudList pre-increments it, so the first request asks for page 1,
     * and onError steps it back.
     */
    private var page: Int = 0
    /**
     * True while the latest request came from refresh rather than loadMore. Callbacks use it to
     * choose between replacing and appending rows.
     */
    private var isRefresh: Boolean = false
    /**
     * Bumped by each refresh. Callbacks that captured an older value return at once, so a slow
     * reply to an earlier request cannot overwrite newer rows.
     */
    private var requestGen: Int = 0
    private val mAdapter: CloudAdapter by lazy { CloudAdapter() }
    /**
     * Page size; a reply shorter than this marks the end of the list.
     */
    private var limit = 10

    override fun getContentViewLayoutID(): Int = R.layout.activity_cloud

    override fun initView(savedInstanceState: Bundle?) {
        mTitleView.binding.tvMenuRight.onClick {
            startActivity<CloudDetailsActivity>()
        }
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener { refresh() }

        rvGoodsList.layoutManager = LinearLayoutManager(this)
        val itemDivider = CustomItemDividerDecoration(this, DividerItemDecoration.VERTICAL, false)
        rvGoodsList.addItemDecoration(itemDivider)
        rvGoodsList.adapter = mAdapter
        // Load-more is registered here but stays off until the first refresh answers, whether it
        // succeeds or fails.
        mAdapter.setOnLoadMoreListener({ loadMore() }, rvGoodsList)
        mAdapter.setLoadMoreView(LoadMoreView())
        mAdapter.setEnableLoadMore(false)
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.data[i].let { GoodsDetailActivity.start(this, it.id) }
        }

        btnPickup.onClick { startActivity<PickupActivity>() }
        btnOnlineStock.onClick { startActivity<CloudStockActivity>() }
    }

    override fun initData() {
        refresh()
    }

    /**
     * Only these two actions reload the list; any other action, or a null intent, is ignored.
     */
    override fun handleLiveEventBus(intent: Intent?) {
        if (intent?.action == "notify_cloud_pick" || intent?.action == "notify_cloud_stock") {
            refresh()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refresh()
    }

    private fun refresh() {
        page = 0
        requestGen++
        mAdapter.setEnableLoadMore(false)
        // Rows are cleared only when the previous request was a load-more or none has run yet. A
        // refresh that follows a refresh keeps the old rows visible until the reply arrives.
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
        val gen = requestGen
        // For example, after a refresh and two successful load-mores, page is 3. A failed fourth
        // request moves it from 4 back to 3, so the next load-more asks for page 4 again.
        NetSubscription.getCloudListSubscription(++page, limit, object : OnRequestCallBack<CloudListBean>() {
            override fun onSuccess(code: Int, msg: String?, response: CloudListBean?) {
                if (gen != requestGen) return
                (response?.data?.items ?: emptyList()).let {
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(true)
                        mAdapter.setEnableLoadMore(true)
                        // An empty first page clears the rows and shows the empty layout.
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

            override fun onError(code: Int, msg: String?) {
                if (gen != requestGen) return
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false)
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.loadMoreFail()
                }
                // The failed page was not loaded, so request it again next time
                page --
                ToastUtil.toast(msg)
            }
        })
    }

    private fun setData(isRefresh: Boolean, itemList: List<GoodsDetailBean>) {
        val size = itemList.size
        if (isRefresh) {
            mAdapter.setNewData(itemList)
        } else {
            mAdapter.addData(itemList)
        }

        // With limit 10, a page of 7 items ends loading, and the flag hides the end footer when
        // that page came from a refresh. A page of 10 keeps load-more available.
        if (size < limit) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, CloudActivity::class.java))
    }
}
