/*
 * Shows a paged list of cloud trade records that three filters (level, time range and user query)
 * can narrow. Each filter popup edits a copy of the shared tradeListReq. When the copy differs
 * from it, assignParams writes the copy back and refresh restarts from page 1. getReqParams builds
 * each request from tradeListReq and advances page. getCloudDetails tags each request with a
 * sequence number so that only the newest answer touches the UI, and it steps page back on
 * failure. isRefresh tells the callback whether to replace the list and finish pull-to-refresh, or
 * to append and finish load-more.
 */
package com.module.me.page.cloud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.me.R
import com.example.me.databinding.ActivityCloudDetailsBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.module.me.bean.CloudTradeBean
import com.module.me.bean.CloudTradeListBean
import com.module.me.bean.CloudTradeListReq
import com.module.me.bean.LevelType
import com.module.me.dialog.ScreenLevelPopup
import com.module.me.dialog.ScreenUser2Popup
import com.module.me.dialog.TimePickerPopup
import com.module.me.http.NetSubscription
import com.module.me.interf.OnLevelSelectListener
import com.module.me.interf.OnTimeSelectListener
import com.module.me.interf.OnUser2SelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.jetbrains.anko.sdk27.coroutines.onClick

import razerdp.basepopup.BasePopupWindow

class CloudDetailsActivity : BaseActivity<ActivityCloudDetailsBinding>() {
    /**
     * Last page number requested. It starts at 0 because getReqParams pre-increments it, so the
     * first request asks for page 1.
     */
    private var page = 0
    /**
     * True while the latest request is a refresh. The network callback reads it to choose between
     * the refresh and load-more paths.
     */
    private var isRefresh = false
    /**
     * Counts the requests sent. Each callback compares its captured value with this counter to
     * tell whether it is stale.
     */
    private var detailsSeq = 0
    /**
     * Page size sent to the server. A page with fewer items than this ends load-more.
     */
    private val limit = 10
    override fun getContentViewLayoutID(): Int = R.layout.activity_cloud_details
    private val mAdapter by lazy { CloudDetailsAdapter() }
    private val tradeListReq by lazy { CloudTradeListReq() }
    /**
     * Shared with ScreenLevelPopup. Its isSelected flags drive the type tab highlight and are
     * cleared by the other popups' reset paths.
     */
    private val levelTypes = ArrayList<LevelType>()
    override fun initView(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initRecyclerView()
        initListener()
    }

    /**
     * 下拉刷新
     */
    private fun initRefreshLayout() {
        // Pull-to-refresh only refreshes; paging is handled by the adapter's own load-more.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener { refresh() }
    }

    /**
     * RecyclerView
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvDetailsList).layoutManager = LinearLayoutManager(this)
        // The adapter calls loadMore when the list is scrolled to its end, once load-more is
        // enabled.
        mAdapter.setOnLoadMoreListener(
            object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    loadMore()
                }
            }, findViewById<RecyclerView>(R.id.rvDetailsList)
        )
        mAdapter.setLoadMoreView(LoadMoreView())
        findViewById<RecyclerView>(R.id.rvDetailsList).adapter = mAdapter
        // Load-more stays off until the first refresh answers, success or failure, so no page
        // request can run before page 1.
        mAdapter.setEnableLoadMore(false)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvViewOrder -> {
                    // position indexes the adapter data. A row with a null orderNo opens nothing.
                    val element = mAdapter.data[position] as CloudTradeBean
                    element.orderNo?.let { CloudOrderActivity.start(this@CloudDetailsActivity, it) }
                }
            }
        }
    }

    private fun initListener() {
        findViewById<AppCompatTextView>(R.id.tvSelectType).onClick { showScreenPopup() }
        findViewById<AppCompatTextView>(R.id.tvSelectTime).onClick { showTimePickerPopup() }
        findViewById<AppCompatTextView>(R.id.tvSelectUser).onClick { showUserPopup() }
    }

    override fun initData() {
        initLevelTypes()
        refresh()
    }

    /**
     * Resets page so the next request asks for page 1, and turns off load-more so scrolling can't
     * fire a page request during the refresh. The list is cleared only when the previous request
     * was not a refresh. For example, a pull-to-refresh after a successful refresh keeps the old
     * rows until they are replaced, while a refresh after a load-more starts empty.
     */
    private fun refresh() {
        page = 0
        mAdapter.setEnableLoadMore(false)
        if (!isRefresh) {
            mAdapter.setNewData(null)
        }
        isRefresh = true
        getCloudDetails(getReqParams())
    }

    /**
     * Continues from the current page. For example, after page 1 has loaded, this asks for page 2.
     */
    private fun loadMore() {
        isRefresh = false
        getCloudDetails(getReqParams())
    }

    /**
     * Only set filters are sent. The call also increments page, so it must run exactly once per
     * request. For example, with level 3, no dates, no user and page 0, it yields level=3, page=1,
     * limit=10.
     */
    private fun getReqParams(): ArrayMap<String, Any> {
        val arrayMap = ArrayMap<String, Any>()
        tradeListReq.level?.let {
            arrayMap["level"] = it
        }
        // startTime and endTime are checked separately, so either can be sent alone.
        if (tradeListReq.startTime.isNotEmpty()) {
            arrayMap["startTime"] = tradeListReq.startTime
        }
        if (tradeListReq.endTime.isNotEmpty()) {
            arrayMap["endTime"] = tradeListReq.endTime
        }
        tradeListReq.userQuery?.let {
            arrayMap["userQuery"] = it
        }
        arrayMap["page"] = ++page
        arrayMap["limit"] = limit
        return arrayMap
    }

    private fun getCloudDetails(params: ArrayMap<String, Any>) {
        // A later call increments detailsSeq, so this request's onSuccess and onError return early
        // if another request was sent meanwhile.
        val seq = ++detailsSeq
        addSubscription(
            NetSubscription.getCloudTradeListSubscription(
                params,
                object : OnRequestCallBack<CloudTradeListBean>() {
                    override fun onSuccess(code: Int, msg: String?, response: CloudTradeListBean?) {
                        // A stale answer changes nothing, not even page.
                        if (seq != detailsSeq) return
                        // If the response, its data or its items are null, the refresh or
                        // load-more is finished as failed and page is stepped back.
                        response?.data?.items?.let {
                            // An answer overtaken by a later request is dropped above, so
                            // isRefresh still belongs to this request.
                            if (isRefresh) {
                                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(true)
                                // Load-more is enabled after any refresh answer, including an
                                // empty one.
                                mAdapter.setEnableLoadMore(true)
                                // An empty first page shows the empty view instead of going
                                // through setData.
                                if (it.isEmpty()) {
                                    setEmptyView()
                                } else {
                                    setData(true, it)
                                }
                            } else {
                                setData(false, it)
                            }
                        } ?: run {
                            if (isRefresh) {
                                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(false)
                                mAdapter.setEnableLoadMore(true)
                            } else {
                                mAdapter.loadMoreFail()
                            }
                            // Rolls page back so a retry asks for the same page. For example, if
                            // the request for page 3 fails, page returns to 2 and the next
                            // loadMore asks for 3 again.
                            page--
                        }
                    }

                    // Same handling as the null-data branch above, plus a toast with the server
                    // message.
                    override fun onError(code: Int, errorMsg: String?) {
                        if (seq != detailsSeq) return
                        if (isRefresh) {
                            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(false)
                            mAdapter.setEnableLoadMore(true)
                        } else {
                            mAdapter.loadMoreFail()
                        }
                        ToastUtil.toast(errorMsg)
                        page--
                    }
                })
        )
    }

    /**
     * 设置数据
     * @param isRefresh
     * @param cloudTradeList 云贸数据集合
     * */
    private fun setData(isRefresh: Boolean, cloudTradeList: List<CloudTradeBean>) {
        // size decides whether paging continues. For example, 10 items call loadMoreComplete and
        // allow another page, while 7 items call loadMoreEnd. isRefresh is passed to loadMoreEnd,
        // so a short first page and a short later page end differently.
        val size = cloudTradeList.size
        if (isRefresh) {
            setNewData(cloudTradeList)
        } else {
            // An empty later page adds nothing, and since 0 < limit it ends load-more.
            if (size > 0) {
                mAdapter.addData(cloudTradeList)
            }
        }
        if (size < limit) {
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    private fun setNewData(cloudTradeList: List<CloudTradeBean>) {
        // The filter bar is shown again because setEmptyView may have hidden it.
        findViewById<ConstraintLayout>(R.id.clScreen).visibility = View.VISIBLE
        mAdapter.setNewData(cloudTradeList)
    }

    /**设置空布局*/
    private fun setEmptyView() {
        // The filter bar is hidden only when no filter is set. With filters active but no results,
        // it stays visible so the user can change them.
        val isNoSelect = tradeListReq.level == null && tradeListReq.startTime.isEmpty() && tradeListReq.userQuery == null
        findViewById<ConstraintLayout>(R.id.clScreen).visibility = if (isNoSelect) View.GONE else View.VISIBLE
        // Data is cleared before the empty view is set, so the adapter shows the empty layout.
        mAdapter.setNewData(null)
        // Inflated against the RecyclerView for layout params but not attached; the adapter
        // attaches it.
        val emptyView: View = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_empty_view, findViewById<RecyclerView>(R.id.rvDetailsList), false)
        val tvEmptyView: TextView = emptyView.findViewById(R.id.tv_empty_view)
        // Different messages for "no filters, no data" and "filters matched nothing".
        tvEmptyView.text = if (isNoSelect) {
            "还没有内容哦～"
        } else {
            "没有相关数据～"
        }
        mAdapter.setEmptyView(emptyView)
    }

    /**
     * 展示等级筛选
     * */
    private fun showScreenPopup() {
        val screenPopup = ScreenLevelPopup(this@CloudDetailsActivity, levelTypes)
        screenPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // After dismissal, the type tab stays highlighted only if some level entry is
                // still selected.
                val hasSelect = levelTypes.find { it.isSelected }
                findViewById<AppCompatTextView>(R.id.tvSelectType).isSelected = hasSelect != null
            }
        })
        screenPopup.setOnLevelSelectListener(object : OnLevelSelectListener {
            override fun onLevelSelect(level: Int?, isReset: Boolean) {
                findViewById<AppCompatTextView>(R.id.tvSelectType).isSelected = level != null
                // Works on a copy, so a selection equal to the current filters triggers no
                // request.
                val tempBean = tradeListReq.copy()
                tempBean.level = level
                // Reset clears the time and user filters along with the level.
                if (isReset) {
                    findViewById<AppCompatTextView>(R.id.tvSelectTime).isSelected = false
                    tempBean.startTime = ""
                    tempBean.endTime = ""
                    findViewById<AppCompatTextView>(R.id.tvSelectUser).isSelected = false
                    tempBean.userQuery = null
                }
                // Fields are written into the existing tradeListReq instance, which is a lazy val,
                // and then the list reloads from page 1.
                if (tempBean != this@CloudDetailsActivity.tradeListReq) {
                    assignParams(this@CloudDetailsActivity.tradeListReq, tempBean)
                    refresh()
                }
            }
        })
        screenPopup.showPopupWindow(findViewById<ConstraintLayout>(R.id.clScreen))
        // The tab is highlighted while the popup is open; onDismiss recomputes the highlight.
        findViewById<AppCompatTextView>(R.id.tvSelectType).isSelected = true
    }

    /**
     * 展示时间筛选
     * */
    private fun showTimePickerPopup() {
        // The picker starts from the current start and end times.
        val timePicker = TimePickerPopup(
            this@CloudDetailsActivity, this@CloudDetailsActivity.tradeListReq.startTime,
            this@CloudDetailsActivity.tradeListReq.endTime, object : OnTimeSelectListener {
                override fun onTimeSelect(selectStartDate: String, selectEndDate: String) {
                    val tempBean = this@CloudDetailsActivity.tradeListReq.copy()
                    tempBean.startTime = selectStartDate
                    tempBean.endTime = selectEndDate

                    // Clearing both dates acts as a full reset: level, the levelTypes flags and
                    // the user filter are cleared too.
                    val isNoSelect = selectStartDate.isEmpty() && selectEndDate.isEmpty()
                    findViewById<AppCompatTextView>(R.id.tvSelectTime).isSelected = !isNoSelect
                    if (isNoSelect) {
                        tempBean.level = null
                        findViewById<AppCompatTextView>(R.id.tvSelectType).isSelected = false
                        for (levelType in levelTypes) {
                            levelType.isSelected = false
                        }
                        findViewById<AppCompatTextView>(R.id.tvSelectUser).isSelected = false
                        tempBean.userQuery = null
                    }
                    if (tempBean != this@CloudDetailsActivity.tradeListReq) {
                        assignParams(this@CloudDetailsActivity.tradeListReq, tempBean)
                        refresh()
                    }
                }
            })
        timePicker.setOnDismissListener(
            object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // The time tab highlight depends only on startTime.
                    val hasSelect = this@CloudDetailsActivity.tradeListReq.startTime.isNotEmpty()
                    findViewById<AppCompatTextView>(R.id.tvSelectTime).isSelected = hasSelect
                }
            }
        )
        timePicker.showPopupWindow(findViewById<ConstraintLayout>(R.id.clScreen))
        findViewById<AppCompatTextView>(R.id.tvSelectTime).isSelected = true
    }

    /**
     * 展示用户筛选
     * */
    private fun showUserPopup() {
        // The popup opens with the current userQuery, or null if none.
        val userPopup = ScreenUser2Popup(this@CloudDetailsActivity, this@CloudDetailsActivity.tradeListReq.userQuery)
        userPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                val hasSelect = this@CloudDetailsActivity.tradeListReq.userQuery != null
                findViewById<AppCompatTextView>(R.id.tvSelectUser).isSelected = hasSelect
            }
        })
        userPopup.setOnUserSelectListener(object : OnUser2SelectListener {
            // A null userQuery removes the user filter.
            override fun onUserSelect(userQuery: String?, isReset: Boolean) {
                val tempBean = this@CloudDetailsActivity.tradeListReq.copy()
                tempBean.userQuery = userQuery
                findViewById<AppCompatTextView>(R.id.tvSelectUser).isSelected = userQuery != null
                // Reset also clears the level flags and both dates.
                if (isReset) {
                    tempBean.level = null
                    findViewById<AppCompatTextView>(R.id.tvSelectType).isSelected = false
                    for (levelType in this@CloudDetailsActivity.levelTypes) {
                        levelType.isSelected = false
                    }

                    findViewById<AppCompatTextView>(R.id.tvSelectTime).isSelected = false
                    tempBean.startTime = ""
                    tempBean.endTime = ""

                }

                if (tempBean != this@CloudDetailsActivity.tradeListReq) {
                    assignParams(this@CloudDetailsActivity.tradeListReq, tempBean)
                    refresh()
                }
            }
        })
        userPopup.showPopupWindow(findViewById<ConstraintLayout>(R.id.clScreen))
        findViewById<AppCompatTextView>(R.id.tvSelectUser).isSelected = true
    }

    /**初始化所有等级类型*/
    private fun initLevelTypes() {
        // Fills the list shared with ScreenLevelPopup. It runs from initData before the first
        // refresh.
        levelTypes.add(LevelType(4, "联创"))
        levelTypes.add(LevelType(3, "金牌"))
        levelTypes.add(LevelType(2, "创客"))
    }

    /**
     * Copies only the four filter fields. page and the other activity state are untouched.
     */
    private fun assignParams(original: CloudTradeListReq, params: CloudTradeListReq) {
        original.level = params.level
        original.startTime = params.startTime
        original.endTime = params.endTime
        original.userQuery = params.userQuery
    }

    companion object {
        /**
         * Needs only a Context; no extras are passed, so the screen always opens with no filters.
         */
        fun start(context: Context) {
            val intent = Intent(context, CloudDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
