package com.module.me.kotlin.page

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.example.me.databinding.ActivityUserDataBinding
import com.flyco.dialog.widget.ActionSheetDialog
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DateUtil
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.rv.decoration.PublishItemDecoration
import com.module.me.bean.AchievementBean
import com.module.me.bean.AchievementDetail
import com.module.me.bean.AchievementListBean
import com.module.me.bean.AchievementLogBean
import com.module.me.bean.Boundary
import com.module.me.bean.LogBean
import com.module.me.dialog.TimePickerSinglePopup
import com.module.me.http.NetSubscription
import com.module.me.interf.OnTimeSingleSelectListener

import kotlinx.android.synthetic.main.activity_performance.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Screen that shows, for one selected achievement type and month, a summary of amounts, tier
 * progress and a paged list of achievement log rows. Startup runs initData, then initRefrsh, then
 * the achievement list request, then initAchievement, which fires the detail request and the first
 * log page. The time picker, channel tabs and type sheet each re-run part of that chain.
 */
class PerformanceActivity : BaseActivity<ActivityUserDataBinding>() {

    /**
     * True while the next log response should replace the list rather than append to it; each
     * request copies it in loadAchievementLogList.
     */
    private var isRefresh = false
    /**
     * Bumped on every list restart so that responses from requests started earlier are dropped.
     */
    private var logRequestSeq = 0
    var TYPE_TEAM = 1
    var TYPE_PERSONAL = 2
    /**
     * Paging cursor sent with each log request. 0 starts from the top, and the server's value is
     * stored after each page, with -1 meaning no more pages.
     */
    var pageDepend = 0
    var refreshNum = 0
    /**
     * Channel sent with log requests; changeTab sets it to 1, 2 or 3.
     */
    var achievementChannel = 1
    /**
     * Set on pull-to-refresh so that initAchievement keeps the current selection instead of
     * resetting to the first type.
     */
    var isRefreshFirstNot = false
    /**
     * Selected month with its hyphens removed; the detail and log requests skip when it is empty.
     */
    lateinit var mPeriod: String
    var dataList: MutableList<LogBean> = ArrayList()
    /**
     * The adapter wraps dataList when it is constructed, so it exists before the view is built.
     */
    private var mAdapter = PerformanceAdapter(R.layout.item_performance, dataList)
    lateinit var achievementListBean: MutableList<AchievementBean>
    lateinit var achievementSelectBean: AchievementBean
    var mBoundary: MutableList<Boundary> = arrayListOf()

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_performance
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paging is handled by the adapter's own load-more, not by the refresh layout.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener {
            isRefreshFirstNot = true
            initRefrsh()
        }
        tvTime.text = DateUtil.getMonthOfThisMonth()
        // Strips every hyphen from the displayed month, so the request period is the same digits
        // without separators.
        mPeriod = tvTime.text.toString().replace("-", "")
        initListening()
        initReyclerView()
    }

    private fun initReyclerView() {
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.addItemDecoration(PublishItemDecoration(DensityUtils.dp2px(2f)))
        mRecyclerView.adapter = mAdapter
        // Load-more stays disabled here until a successful refresh in loadAchievementLogList turns
        // it on.
        mAdapter.setOnLoadMoreListener({
            loadMore()
        }, mRecyclerView)
        mAdapter.setLoadMoreView(com.zenvavia.common.widget.LoadMoreView())
        mAdapter.setEnableLoadMore(false)
    }

    private fun showTimePickerPopup() {
        TimePickerSinglePopup(this, tvTime.text.toString(), object : OnTimeSingleSelectListener {
            override fun onTimeSelect(selectDate: String) {
                tvTime.text = selectDate
                // A new month reloads both the summary and the log list from the first page.
                mPeriod = tvTime.text.toString().replace("-", "")
                loadAchievementDetail()
                refreshLogList()
            }
        }).showPopupWindow(llTimeSelect)
    }

    private fun initListening() {
        llTimeSelect.onClick {
            showTimePickerPopup()
        }
        tvChannelMine.onClick {
            changeTab(1)
        }
        tvChannelLower.onClick {
            changeTab(2)
        }
        tvChannelSame.onClick {
            changeTab(3)
        }
        // Rotates the triangle and then opens the type sheet, whose dismiss listener rotates it
        // back.
        tvRewarType.onClick {
            expand()
            selectIdType(iv_triangle)
        }
    }

    /**
     * Keeps pageDepend, so the request continues from the cursor that the last page returned.
     */
    private fun loadMore() {
        isRefresh = false
        loadAchievementLogList()
    }

    private fun refreshLogList() {
        pageDepend = 0
        isRefresh = true
        // Any log response still in flight now carries an old sequence number and is ignored.
        logRequestSeq++
        loadAchievementLogList()
    }
    private fun expand() {
        if (iv_triangle.isSelected) {
            iv_triangle.isSelected = false
            iv_triangle.animate().rotation(0F)
        } else {
            iv_triangle.isSelected = true
            iv_triangle.animate().rotation(180F)
        }
    }
    override fun initData() {
        initRefrsh()
    }
    private fun loadData() {
        loadAchievementList()
    }
    private fun loadAchievementLogList() {
        // Nothing is requested until a type has been selected and a month is set.
        if (!::achievementSelectBean.isInitialized || mPeriod == null || mPeriod == "") return
        // Copied so the callbacks act on the mode and sequence of this request, not on values
        // changed by later calls.
        val refresh = isRefresh
        val seq = logRequestSeq
        addSubscription(NetSubscription.getAchievementLogListSubscription(achievementSelectBean.id,
                achievementChannel, mPeriod, pageDepend, object : OnRequestCallBack<AchievementLogBean>() {
            override fun onError(code: Int, msg: String) {
                if (seq != logRequestSeq) return
                // A failed refresh turns load-more back on when no rows are shown, so scrolling can
                // retry. A failed page leaves the adapter's retry footer.
                if (refresh) {
                    mRefreshLayout.finishRefresh(false)
                    mAdapter.setEnableLoadMore(mAdapter.data.isEmpty())
                } else {
                    mAdapter.loadMoreFail()
                }
                Toast.makeText(this@PerformanceActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(code: Int, msg: String?, response: AchievementLogBean?) {
                if (seq != logRequestSeq) return
                val data = response?.data
                if (refresh) {
                    mRefreshLayout.finishRefresh(true)
                }
                // On a refresh the rows are replaced. An empty first page clears the rows and
                // shows the empty placeholder instead.
                if (refresh) {
                    mAdapter.setEnableLoadMore(true)
                    val items = data!!.items
                    if (items.isEmpty()) {
                        mAdapter.setNewData(null)
                        setEmptyView()
                    }else {
                        setData(true, data)
                    }
                } else {
                    setData(false, data!!)
                }
            }

        }))
    }

    /**
     * Stores the server's cursor before deciding whether more pages exist. For example, a page of
     * 10 rows with pageDepend 3 calls loadMoreComplete, and the next scroll sends 3. A page with
     * pageDepend -1 or with zero rows ends paging.
     */
    private fun setData(isRefresh: Boolean, brandBean: AchievementLogBean) {
        val items = brandBean.items
        pageDepend = brandBean.pageDepend
        val size = items.size
        if (isRefresh) {
            mAdapter.setNewData(null)
            mAdapter.setNewData(items)
        } else {
            if (size > 0) {
                mAdapter.addData(items)
            }
        }
        if (items.size == 0 || pageDepend == -1) {
            // Passing true on a refresh makes the adapter hide its end footer, so a single short
            // page shows no end row.
            mAdapter.loadMoreEnd(isRefresh)
        } else {
            mAdapter.loadMoreComplete()
        }
    }
    private fun setEmptyView() {
        RecyclerViewHelper.showEmptyView(mAdapter, getString(com.velledor.ecommerce.R.string.no_record),
                com.velledor.ecommerce.R.mipmap.ic_empty_order,
                ResourceUtil.getColor(com.zenvavia.common.R.color.white))
    }

    private fun loadAchievementDetail() {
        // Resets the status to the unsettled label before the request, so a failed or skipped
        // request does not leave the previous month's settled label.
        tvStatus.text = "未结算"
        if (!::achievementSelectBean.isInitialized || mPeriod == null || mPeriod == "") return
        addSubscription(NetSubscription.getAchievementDetailSubscription(achievementSelectBean.id,
                 mPeriod, object : OnRequestCallBack<AchievementDetail>() {
            override fun onError(code: Int, msg: String) {
                Toast.makeText(this@PerformanceActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(code: Int, msg: String?, response: AchievementDetail?) {
                val data = response?.data
                // A null data body leaves the previous figures on screen.
                if (data != null) {
                    updateAchievementDetail(data)
                }
            }
        }))
    }

    private fun updateAchievementDetail(bean: AchievementDetail) {

        tvTotalAmount.text = StringUtil.formatPriceNoUnit(bean.totalAchievementAmount)
        tvCumulative.text = bean.totalAchievementNum.toString()
        tvRatio.text = bean.rate.toString()

        tvDownAmount.text = bean.downAchievementAmount.toString()
        tvDownRate.text = bean.downAchievementNum.toString()

        tvRightAmount.text = bean.rightAchievementAmount.toString()
        tvRightRate.text = bean.rightAchievementNum.toString()

        tvMyAmount.text = bean.myAchievementAmount.toString()
        tvMyRate.text = bean.myAchievementNum.toString()

        tvTotalGridAmount.text = bean.totalAchievementAmount.toString()
        tvTotalGridRate.text = bean.totalAchievementNum.toString()

        // Status 2 shows the settled label; any other value shows unsettled.
        tvStatus.text = if (bean.status == 2) "已结算" else "未结算"

        // Without boundaries there is no next tier to show, so the results row is hidden.
        if (bean.boundary == null || bean.boundary.size == 0) {
            llResults.visibility = View.GONE
            return
        }
        llResults.visibility = View.VISIBLE
        mBoundary = bean.boundary as MutableList<Boundary>
        // Stays true when every boundary is already reached; the results row is hidden then
        var isOverTurn = true
        // Works out the next tier and how much more is needed to reach it. With a zero rate the
        // first boundary is the target. Otherwise the boundary whose amount equals the current
        // rate points to the one after it, and the last boundary has no successor. Example: nums
        // 10 and 20, amounts 0.05 and 0.1, total 12 and rate 0.05. Index 0 matches, so the row
        // shows 0.1 and 20 - 12 = 8, or 9 when boundaryCondition is 2. Boundary 20 exceeds 12, so
        // the row stays visible.
        mBoundary.forEachIndexed { index, boundary ->
            if (isOverTurn && boundary.num > bean.totalAchievementNum) {
                isOverTurn = false
            }
            if (bean.rate == 0F) {
                tvTitleRatio.text = mBoundary[0].amount.toString()
                if (achievementSelectBean.boundaryCondition == 2) {
                    tvTitleCumulative.text = (mBoundary[0].num + 1 - bean.totalAchievementNum).toString()
                } else {
                    tvTitleCumulative.text = (mBoundary[0].num - bean.totalAchievementNum).toString()
                }
            } else if (boundary.amount == bean.rate &&
                    mBoundary.size - 1 > index) {
                tvTitleRatio.text = mBoundary[index + 1].amount.toString()
                if (achievementSelectBean.boundaryCondition == 2) {
                    tvTitleCumulative.text = (mBoundary[index + 1].num + 1 - bean.totalAchievementNum).toString()
                } else {
                    tvTitleCumulative.text = (mBoundary[index + 1].num - bean.totalAchievementNum).toString()
                }
            }
        }
        if (isOverTurn) {
            llResults.visibility = View.GONE
        }
    }

    private fun loadAchievementList() {
        refreshNum++
        addSubscription(NetSubscription.getAchievementListSubscription(object : OnRequestCallBack<AchievementListBean>() {
            override fun onError(code: Int, msg: String) {
                dismissLoading()
                Toast.makeText(this@PerformanceActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(code: Int, msg: String?, response: AchievementListBean?) {
                // Ends the pull-to-refresh spinner before the chained detail and log requests
                // start.
                dismissLoading()
                achievementListBean = response?.data as MutableList<AchievementBean>
                // Position 0 with refresh true selects the first type on the first load. After a
                // pull-to-refresh, isRefreshFirstNot keeps the current selection.
                initAchievement(0, true)
            }
        }))
    }
    private fun initAchievement(position: Int, refresh: Boolean = false) {
        if (!::achievementListBean.isInitialized) return
        if (achievementListBean.size > 0) {
            // Sheet picks pass refresh false, so they always replace the selection.
            if (!isRefreshFirstNot || !refresh) {
                achievementSelectBean = achievementListBean[position]
            }
            // TYPE_TEAM types show the TD unit and title; every other type shows GR.
            tvUnit.text = if (achievementSelectBean.achievementType == TYPE_TEAM) " TD" else " GR"
            tvTitleMsg.text = if (achievementSelectBean.achievementType == TYPE_TEAM) "业绩(TD)" else "业绩(GR)"
            tvRewarType.text = achievementSelectBean.name
            loadAchievementDetail()
            refreshLogList()
        }
    }
    /**
     * Shared by the first load and pull-to-refresh. It reloads the type list, which then reloads
     * the summary and the first log page.
     */
    private fun initRefrsh() {
        pageDepend = 0
        mAdapter.setEnableLoadMore(false)
        // Rows are cleared only when not already in refresh mode, such as on the first load or
        // after a load-more. A pull-to-refresh that follows a refresh keeps the rows visible until
        // new data arrives.
        if (!isRefresh) {
            mAdapter.setNewData(null)
        }
        isRefresh = true
        loadData()
    }

    private fun selectIdType(iv: AppCompatImageView) {
        if (!::achievementListBean.isInitialized) return
        if (achievementListBean.size > 0) {
            // Sheet entries follow list order, so the clicked position indexes achievementListBean
            // directly.
            val strArr = arrayOfNulls<String>(achievementListBean.size)
            achievementListBean.forEachIndexed { index, achievementBean ->
                strArr[index] = achievementBean.name
            }
            val instance = MyActivityLifecycleCallbacks.getInstance()
            // Built on the activity that MyActivityLifecycleCallbacks tracks as current rather
            // than on this instance.
            val dialog = ActionSheetDialog(instance.curActivity, strArr, null)
            dialog.isTitleShow(false).show()
            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(di: DialogInterface) {
                    iv.isSelected = false
                    iv.animate().rotation(0F)
                }
            })
            dialog.setOnOperItemClickL { parent, view, position, id ->
                initAchievement(position, false)
                dialog.dismiss()
            }
        }
    }

    fun dismissLoading() {
        // Called from the type-list callbacks; it stops both the refresh and load-more indicators
        // of the refresh layout.
        mRefreshLayout.finishRefresh(true)
        mRefreshLayout.finishLoadMore(true)
    }

    private fun changeTab(position: Int) {
        // Only the log list reloads here, because the summary request does not take the channel.
        achievementChannel = position
        // The chosen tab gets a white background and the other two get the page background. Any
        // other position changes only the channel.
        when(position) {
            1 -> {
                tvChannelMine.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                tvChannelLower.setBackgroundColor(ResourceUtil.getColor(R.color.backgroundColor))
                tvChannelSame.setBackgroundColor(ResourceUtil.getColor(R.color.backgroundColor))
            }
            2 -> {
                tvChannelMine.setBackgroundColor(ResourceUtil.getColor(R.color.backgroundColor))
                tvChannelLower.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                tvChannelSame.setBackgroundColor(ResourceUtil.getColor(R.color.backgroundColor))
            }
            3 -> {
                tvChannelMine.setBackgroundColor(ResourceUtil.getColor(R.color.backgroundColor))
                tvChannelLower.setBackgroundColor(ResourceUtil.getColor(R.color.backgroundColor))
                tvChannelSame.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            }
        }
        refreshLogList()
    }

    class PerformanceAdapter(layoutResId: Int, data: MutableList<LogBean>) : BaseQuickAdapter<LogBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: LogBean) {
            ImageLoader.loadAvator(helper.getView(R.id.ivUserHead), item.headImg)
            helper.setText(R.id.tvUserName, item.nickname)
            helper.setText(R.id.tvTime, item.orderTime)
            helper.setText(R.id.tvAmount, item.achievementNum.toString())
            // Rows with a refund number are labelled as returns and show the bare amount. Other
            // rows get a leading plus sign and no label.
            if (item.refundNo != null && item.refundNo != "") {
                helper.setText(R.id.tvDes, "退货")
            } else {
                // Rows are recycled, so the label must be cleared here or a previous refund row's
                // label would remain.
                helper.setText(R.id.tvDes, "")
                helper.setText(R.id.tvAmount, "+" + item.achievementNum.toString())
            }
        }
    }

    companion object {
        /**
         * Needs no Context argument; it launches from whichever activity the lifecycle callbacks
         * report as current.
         */
        fun start() {
            val instance = MyActivityLifecycleCallbacks.getInstance()
            instance.curActivity.startActivity(Intent(instance.curActivity, PerformanceActivity::class.java))
        }
    }
}
