/*
 * Shows a two-column grid of exclusive products with pull-to-refresh and adapter-driven load-more.
 * Tapping any product opens a dialog that sends the user either to buy or to open the membership,
 * based on their status. initData and loadMore build their parameters through getReqParam, which
 * advances the shared page counter. getExclusiveList tags each request with a sequence number, so
 * only the newest response or error is applied. setData then either replaces or appends the rows,
 * and decides whether more pages remain by comparing the page size with row.
 */
package com.module.membership.page

import android.os.Bundle
import android.util.ArrayMap

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velledor.biz_common.ext.showDialog
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.module.membership.R
import com.module.membership.adapter.ExclusiveAdapter
import com.module.membership.bean.ExclusiveBean
import com.module.membership.bean.ExclusiveListBean
import com.module.membership.databinding.ActivityExclusiveBinding
import com.module.membership.http.NetSubscription
import kotlinx.android.synthetic.main.activity_exclusive.*

import org.jetbrains.anko.startActivity

/**
 * @des 乐选商品
 */
class ExclusiveActivity : BaseActivity<ActivityExclusiveBinding>() {
    /**
     * False on the first load and after any load-more, which lets initData know to clear the grid
     * before refetching.
     */
    private var isRefresh = false
    private var page = 0
    /**
     * Bumped per request; callbacks compare against it so that a late response from an older
     * request is ignored.
     */
    private var requestSeq = 0
    private val mAdapter: ExclusiveAdapter by lazy {
        ExclusiveAdapter(R.layout.item_exclusive)
    }
    //是否乐选团长
    private val baonianStatus by lazy {
        // Read only once. The title colour therefore keeps the first status, while judgeIdentity
        // reads the status again on every tap.
        val userInfo = UserUtil.getUserInfo()
        userInfo.baonianStatus
    }
    private var row = 10
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_exclusive
    }

    override fun initView(savedInstanceState: Bundle?) {
        val customColor =
            ResourceUtil.getColor(if (baonianStatus == 1) R.color.color_333333 else R.color.color_e60017)

        mTitleView.setBackgroundColor(customColor)

        // The refresh layout's own load-more is off because paging is handled by the adapter's
        // listener below.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener {
            initData()
        }
        //商品列表
        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mRecyclerView.adapter = mAdapter
        //加载更多
        mAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                isRefresh = false
                loadMore()
            },
            mRecyclerView
        )
        mAdapter.setLoadMoreView(LoadMoreView())
        //不一开始就显示加载更多
        mAdapter.setEnableLoadMore(false)

        // The tapped position is ignored; every item leads to the same dialog.
        mAdapter.setOnItemClickListener { _, _, _ ->
            judgeIdentity()
        }


    }

    /**
     * 根据是否乐选团长，提示去购买或去开通
     */
    private fun judgeIdentity() {
        val userInfo = UserUtil.getUserInfo()
        if (userInfo.baonianStatus == 1) {
            showDialog("你已经是乐选团长，专享商品工厂价~", "取消", "去购买") {

                startActivity<ExclusiveBuyActivity>()

            }
        } else {
            showDialog("开通乐选团长即可以工厂价购买此商品", "取消", "去开通") {
                startActivity<OpenNowActivity>()
            }
        }
    }

    override fun initData() {
        page = 0
        mAdapter.setEnableLoadMore(false)
        // The list is cleared only when the previous request was the first load or a load-more;
        // consecutive pull-refreshes keep the old rows visible until new data arrives.
        if (!isRefresh) {
            mAdapter.setNewData(null)
        }
        isRefresh = true
        getExclusiveList(getReqParam())
    }

    private fun getReqParam(): ArrayMap<String, Any> {

        val params = ArrayMap<String, Any>()
        // Post-increment: the first request sends page 0 and leaves the counter at 1. onError
        // decrements it, so a retry requests the same page.
        params["page"] = page++
        params["row"] = row
        params["status"] = 1
        return params
    }

    private fun loadMore() {
        getExclusiveList(getReqParam())
    }

    private fun getExclusiveList(params: ArrayMap<String, Any>) {
        val seq = ++requestSeq
        NetSubscription.getExclusiveListSubscription(params, object :
            OnRequestCallBack<ExclusiveListBean>() {
            override fun onSuccess(code: Int, msg: String?, response: ExclusiveListBean?) {
                // Drops the result if a newer request started after this one, such as a refresh
                // issued during a load-more.
                if (seq != requestSeq) return
                // No data or no item list is taken as an empty page.
                response?.data.let {
                    (it?.items ?: emptyList()).let { itemList ->
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(true)
                            // Adapter load-more is enabled only after the first page arrives, so
                            // it can't fire before there is any data.
                            mAdapter.setEnableLoadMore(true)
                            if (itemList.isEmpty()) {
                                mAdapter.setNewData(null)
                                mAdapter.setEmptyView(
                                    R.layout.layout_empty_view,
                                    mRecyclerView
                                )
                            } else {
                                setData(true, itemList)
                            }
                        } else {
                            setData(false, itemList)
                        }

                    }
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
                // Rolls back the increment made in getReqParam for the failed request.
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
        // A short page means the end of the list. For example, with row 10, a page of 7 calls
        // loadMoreEnd, while a page of 10 keeps load-more open. Passing isRefresh hides the end
        // footer when the first page alone is short.
        if (size < row) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

}
