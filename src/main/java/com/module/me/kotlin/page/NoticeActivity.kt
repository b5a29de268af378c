/*
 * Lists notices page by page. The activity sets its title, wires the RecyclerView to a
 * NoticeAdapter backed by dataList and then triggers an automatic refresh. Pull-to-refresh resets
 * mPage to 1 and replaces the list, while load-more appends. Both go through loadData, which
 * requests page mPage and advances it. The listener sets isRefrsh before each call, and the
 * response callback reads it to choose between clearing and appending. Tapping a notice routes by
 * its turnType to the withdraw record, the main screen or the assets page.
 */
package com.module.me.kotlin.page

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.me.R
import com.example.me.databinding.ActivityNoticeBinding
import com.velledor.biz_common.page.withdraw.WithdrawRecordActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.module.me.adapter.NoticeAdapter
import com.module.me.bean.NoticeBean
import com.module.me.bean.NoticeIndex
import com.module.me.http.NetSubscription
import com.module.me.page.assets.MyAssetsActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_notice.*
import org.jetbrains.anko.startActivity

/**
 * 通知消息
 */
class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {

    override fun getContentViewLayoutID(): Int = R.layout.activity_notice

    companion object {
        fun start() {
            // Started from whichever activity the lifecycle callbacks report as current.
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(activity, NoticeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mTitleView.setTitle(getString(R.string.mine_notice))
    }

    override fun initData() {
        initRecyclerView()
        initRefrsh()
    }

    private fun initRecyclerView() {


        mRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NoticeActivity)
            adapter = mAdapter
            // The tapped row is read as a NoticeBean. A turnType other than 1, 2 or 3 does
            // nothing.
            mAdapter.setOnItemClickListener { adapter, _, i ->
                with((adapter.data[i] as NoticeBean)){
                    when (turnType) {
                        1->startActivity<WithdrawRecordActivity>()
                        2 ->
                            ModuleBridge.getDefault().mainBridge.goToMain(MyActivityLifecycleCallbacks.getInstance().curActivity, 1)
                        3->startActivity<MyAssetsActivity>()

                    }

                }




            }
        }

    }

    private fun initRefrsh() {
        mRefreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isRefrsh = false
                    loadData()
                }

                override fun onRefresh(refreshlayout: RefreshLayout) {
                    isRefrsh = true
                    mPage = 1
                    loadData()
                }
            })
            // autoRefresh fires onRefresh, so the first page loads through the same path as a
            // pull.
            autoRefresh()
        }


    }

    /**
     * mPage holds the next page to request. After a refresh loads page 1 it is 2, and the next
     * load-more asks for page 2.
     */
    internal var mPage = 1
    internal var mLimit = 10

    private var isRefrsh = true

    private fun loadData() {

       // The post-increment sends the current page and then advances it, e.g. a request for page 3
       // leaves mPage at 4.
       addSubscription(NetSubscription.getNoticeListSubscription(mPage++, mLimit, object : OnRequestCallBack<NoticeIndex>() {
            override fun onSuccess(code: Int, msg: String?, response: NoticeIndex?) {
                val data = response?.data ?: throw NullPointerException()
                if (isRefrsh) {
                    // A refresh replaces the rows in place rather than swapping the list, because
                    // the adapter holds this same list object.
                    dataList.clear()
                    dataList.addAll(data.items)
                } else {
                    dataList.addAll(data.items)
                }
                // With a total of 25 and a limit of 10, the third page brings the size to 25, so
                // load-more is switched off.
                if (dataList.size >= data.total) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                dismissLoading()
                mAdapter.notifyDataSetChanged()
                // The empty view is shown only when the server reports zero notices in all.
                if (data.total == 0) {
                    RecyclerViewHelper.showEmptyView(mAdapter, getString(R.string.no_notice_msg), R.mipmap.ic_empty_notice)
                }
            }

            override fun onError(code: Int, msg: String) {
                // A failed page is asked for again. A failed refresh that leaves the earlier rows
                // on screen keeps mPage at 2, so load-more does not append page 1 to them again.
                if (!isRefrsh || dataList.isEmpty()) mPage--
                ToastUtil.toast(msg)
                dismissLoading()
                // Any failed load, whether refresh or load-more, shows the network-error empty
                // view.
                RecyclerViewHelper.showEmptyView(mAdapter, getString(R.string.no_network_msg), R.mipmap.ic_network_error)
            }
        }))
    }

    fun dismissLoading() {
        // Both indicators are closed because the same callback serves refresh and load-more.
        mRefreshLayout.finishRefresh(true)
        mRefreshLayout.finishLoadMore(true)
    }

    var dataList = mutableListOf<NoticeBean>()


    /**
     * Created on first access in initRecyclerView and shares dataList by reference, so changes to
     * that list appear after notifyDataSetChanged.
     */
    val mAdapter by lazy {
        NoticeAdapter(R.layout.item_notice, dataList)
    }

}
