/*
 * Shows the user's cumulative earnings total and a paged list of earning records. initData fetches
 * page 1 and replaces the list, and each load-more gesture fetches the next page and appends to
 * it. Both paths go through loadData, which shares mPage, isRefrsh and dataList with its callback.
 * Because the adapter is built on dataList itself, the callback mutates that list and then calls
 * notifyDataSetChanged. The companion start() opens the screen from whichever activity the
 * lifecycle helper reports as current.
 */
package com.module.membership.page

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import com.module.membership.R
import com.module.membership.adapter.EarnAdapter
import com.module.membership.bean.EarnBean
import com.module.membership.bean.EarnItem
import com.module.membership.databinding.ActivityEarnSaveBinding
import com.module.membership.http.NetSubscription
import kotlinx.android.synthetic.main.activity_earn_save.*

class EarningActivity : BaseActivity<ActivityEarnSaveBinding>() {
    //页码
    internal var mPage = 1
    //每页多少条数据
    internal var mLimit = 10
    // True means the next successful response replaces dataList; false means it appends to it.
    private var isRefrsh = true
    // The adapter wraps this same list instance, so items are cleared or added here and then made
    // visible with notifyDataSetChanged.
    var dataList: MutableList<EarnItem> = mutableListOf()

    /*适配器*/
    val mAdapter: EarnAdapter by lazy {
        EarnAdapter(R.layout.item_member_earning, dataList)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_earn_save

    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleView()
        initRecyclerView()
        initRefrsh()
        tv_temp_account.text = "累计赚钱(元)"

    }

    private fun initRefrsh() {
        // Pull-to-refresh is off, so only initData loads page 1 and only the load-more gesture
        // advances paging.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnLoadMoreListener {

            isRefrsh = false
            loadData()
        }
    }

    private fun initTitleView() {
        //替换标题栏背景颜色
        val customColor = ResourceUtil.getColor(R.color.color_333333)
        mTitleView.setBackgroundColor(customColor)

        mTitleView.setTitle(
            "累计赚"
        )
    }

    override fun initData() {
        mPage = 1
        // Resetting to page 1 with isRefrsh true makes the response clear the old rows rather than
        // append to them.
        isRefrsh = true
        loadData()
    }


    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        with(mRecyclerView) {
            //设置固定大小
            setHasFixedSize(true)
            //配置布局，默认为垂直布局
            layoutManager = LinearLayoutManager(this@EarningActivity)
            //设置适配器
            adapter = mAdapter

            //添加线性布局的分割线
            val itemDecoration =
                ColorDividerItemDecoration(this@EarningActivity.getContext())

            //设置分割线的高度和颜色值
            itemDecoration.setDividerHeight(DensityUtils.dp2px(10f))
            itemDecoration.setDividerColor(R.color.white)
            //添加分割线
            addItemDecoration(itemDecoration)
        }

    }

    // mPage++ sends the current page and then advances it: the first call sends 1 and leaves mPage
    // at 2. onError decrements it again, so the next attempt asks for the same page.
    private fun loadData() {
        addSubscription(
            NetSubscription.getIncomeTotalEarnSubscription(
                mPage++,
                mLimit,

                object : OnRequestCallBack<EarnBean>() {
                    override fun onSuccess(code: Int, msg: String?, response: EarnBean) {
                        // A response without data still stops the refresh and load-more
                        // indicators, and the rest of the handler is skipped.
                        val data = response.data ?: return dismissLoading()
                        tv_temp.text = StringUtil.formatPrice(data.totalEarn, "")
                        val items = data.items
                        if (isRefrsh) {
                            dataList.clear()
                            dataList.addAll(items)
                        } else {
                            dataList.addAll(items)
                        }
                        // Compares the accumulated row count with the server total. With a total
                        // of 25 and mLimit 10, the third page brings dataList to 25, and the
                        // footer switches to no more data.
                        if (dataList.size >= data.total) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData()

                        }
                        dismissLoading()
                        mAdapter.notifyDataSetChanged()
                        // Only a first-page load scrolls back to the top; appended pages keep the
                        // current position.
                        if (isRefrsh) mRecyclerView.smoothScrollToPosition(0)

                        // The empty view depends on the server's total, not on the size of
                        // dataList.
                        if (data.total == 0) {
                            RecyclerViewHelper.showEmptyView(
                                mAdapter, "暂无数据", R.mipmap.ic_no_money
                            )

                        }


                    }

                    override fun onError(code: Int, msg: String) {
                        mPage--
                        ToastUtil.toast(msg)
                        dismissLoading()
                        RecyclerViewHelper.showEmptyView(
                            mAdapter,
                            getString(R.string.tip_load_fail),
                            R.mipmap.ic_network_error
                        )
                    }
                })
        )
    }

    // Both indicators are closed whichever action started the request, so one helper serves
    // refresh and load-more alike.
    private fun dismissLoading() {
        mRefreshLayout.finishRefresh(true)
        mRefreshLayout.finishLoadMore(true)
    }

    companion object {
        /**
         * 启动页
         */
        fun start() {
            // Requires the lifecycle helper to hold a current activity; no extras are passed.
            with(MyActivityLifecycleCallbacks.getInstance()) {
                curActivity.startActivity(
                    Intent(
                        curActivity,
                        EarningActivity::class.java
                    )
                )
            }
        }
    }

}
