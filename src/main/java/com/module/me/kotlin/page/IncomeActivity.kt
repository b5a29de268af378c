/*
 * Shows a paged list of income records with usable and total point figures, under a title bar that
 * fades in as the content scrolls. initView sets up the title bar, the list and the load-more
 * control. initData then resets paging and fetches page 1, and each load-more fetches the next
 * page through the same loadData path. mPage, isRefrsh and dataList are shared between the request
 * callbacks and the adapter, which is built over dataList itself.
 */
package com.module.me.kotlin.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.me.R
import com.example.me.databinding.ActivityIncomeBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StatusbarUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import com.module.me.adapter.IncomeAdapter
import com.module.me.bean.IncomeBean
import com.module.me.bean.IncomeIndex
import com.module.me.http.NetSubscription

import kotlinx.android.synthetic.main.activity_income.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class IncomeActivity : BaseActivity<ActivityIncomeBinding>() {

    //透明度临界值
    private var criticalValue: Int = 0

    /**
     * Next page to request; loadData advances it before the response arrives, and onError steps it
     * back so the failed page is asked for again.
     */
    internal var mPage = 1
    internal var mLimit = 10
    /**
     * Decides whether a response replaces dataList or is appended to it.
     */
    private var isRefrsh = true


    companion object{
        fun start(activity: Activity){
            val intent = Intent(activity, IncomeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    var dataList:MutableList<IncomeBean> = mutableListOf()

    /**
     * The adapter holds this same dataList instance, so changing the list and then calling
     * notifyDataSetChanged updates the rows.
     */
    val mAdapter:IncomeAdapter by lazy { IncomeAdapter(R.layout.item_earning, dataList) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_income
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleView()
        initRecyclerView()
        initRefrsh()
    }

    private fun initTitleView() {
        imgBack.onClick { finish() }
        btnNext.onClick { ToastUtil.toast(this@IncomeActivity.getString(R.string.me_withdrawal)) }

        val statusbarHeight = StatusbarUtil.getStatusBarHeight(this@IncomeActivity)
        val titleBarLayoutParams = toolBar.getLayoutParams() as FrameLayout.LayoutParams
        // Pushes the toolbar below the status bar, while status_bar is sized to fill that strip.
        titleBarLayoutParams.topMargin = statusbarHeight
        toolBar.layoutParams = titleBarLayoutParams

        val layoutParams = status_bar.getLayoutParams() as FrameLayout.LayoutParams
        layoutParams.height = statusbarHeight
        status_bar.layoutParams = layoutParams

        //透明度临界值，滑动到这个高度时标题栏为纯色，不透明
        criticalValue = DensityUtils.dp2px(150f) - statusbarHeight
        // Both bars start fully transparent; mutate keeps the alpha change on these views' own
        // drawables.
        status_bar.background.mutate().alpha = 0
        toolBar.background.mutate().alpha = 0
        // Below criticalValue, alpha rises linearly: with criticalValue 400 and scrollY 200,
        // 200/400*255 = 127.5 rounds to 128. At or past it, both bars are opaque.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < criticalValue) {
                //获取当前透明度
                val alpha = Math.round(Math.abs(scrollY).toFloat() / criticalValue * 255)
                toolBar.background.mutate().alpha = alpha
                status_bar.background.mutate().alpha = alpha
            } else {
                toolBar.background.mutate().alpha = 255
                status_bar.background.mutate().alpha = 255
            }

        })
    }


    override fun initData() {
        isRefrsh = true
        mPage = 1
        loadData()
    }

    private fun initRecyclerView() {
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        val itemDecoration = ColorDividerItemDecoration(context)
        itemDecoration.dividerHeight = DensityUtils.dp2px(10f)
        itemDecoration.setDividerColor(R.color.white)
        mRecyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefrsh() {
        // Pull-to-refresh is off, so only load-more triggers later requests, and these append.
        mRefreshLayout.isEnableRefresh = false
        mRefreshLayout.setOnLoadMoreListener {
            isRefrsh = false
            loadData()
        }
    }


    private fun loadData() {
        // The current page is sent and then incremented, so the first call requests page 1 and
        // leaves mPage at 2.
        addSubscription(NetSubscription.getIncomeListSubscription(mPage++, mLimit, object : OnRequestCallBack<IncomeIndex>() {
            override fun onSuccess(code: Int, msg: String?, response: IncomeIndex?) {
                val rankData = response?.data!!
                tvTotalScore.text = rankData.usablePoint.toString()
                tvAll.text = rankData.totalPoint.toString()
                val incomeList = rankData.incomeList
                if (isRefrsh){
                    dataList.clear()
                    dataList.addAll(incomeList.items)
                }else{
                    dataList.addAll(incomeList.items)
                }
                // Stops further load-more once the list reaches the server total; with total 25
                // and limit 10, the third page brings 25 >= 25.
                if (dataList.size >= incomeList.total) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                dismissLoading()
                mAdapter.notifyDataSetChanged()
                if (isRefrsh) {
                    mRecyclerView.smoothScrollToPosition(0)
                }

                // The empty view appears only when the server reports no records at all.
                if (incomeList.total == 0){
                    RecyclerViewHelper.showEmptyView(this@IncomeActivity.mAdapter,this@IncomeActivity.getString(R.string.no_earnings_msg),R.mipmap.ic_empty_points)
                }
            }

            override fun onError(code: Int, msg: String) {
                // Undoes the increment made when the request was sent.
                mPage--
                ToastUtil.toast(msg)
                dismissLoading()
                RecyclerViewHelper.showEmptyView(mAdapter,getString(R.string.no_network_msg), R.mipmap.ic_network_error)
            }
        }))
    }

    /**
     * Ends both the refresh and the load-more animations, whichever one was running.
     */
    fun dismissLoading(){
        mRefreshLayout.finishRefresh(true)
        mRefreshLayout.finishLoadMore(true)
    }



}
