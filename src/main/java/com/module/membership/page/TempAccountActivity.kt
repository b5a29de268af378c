/*
 * Shows the temporary account: its balance, a count-down started from a time value in the
 * response, and a paged list of entries. A button opens a confirm dialog that leads to
 * OpenNowActivity. initData resets to page 1 in replace mode and calls loadData, and the load-more
 * listener switches to append mode and calls it again; pull-to-refresh is off. loadData's callback
 * shares mPage, isRefrsh and dataList with those callers: it fills or extends the list, restarts
 * the count-down and closes load-more once the list reaches the server total. onDestroy stops the
 * count-down view most recently started.
 */
package com.module.membership.page

import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cc.ibooker.zcountdownviewlib.CountDownView

import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import com.module.membership.R
import com.module.membership.adapter.TempAccountAdapter
import com.module.membership.bean.AccountItem
import com.module.membership.bean.TempAccountBean
import com.module.membership.databinding.ActivityTempAccountBinding
import com.module.membership.http.NetSubscription
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.activity_temp_account.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class TempAccountActivity : BaseActivity<ActivityTempAccountBinding>() {

    /**
     * Set by showCountDownTv after each successful load with data; null until then.
     */
    private var countDownView: CountDownView? = null
    /**
     * Page number for the next request. loadData sends it and advances it once the page arrives,
     * and initData puts it back to 1.
     */
    internal var mPage = 1
    /**
     * Page size sent with each request, which is also the most items one page can add.
     */
    internal var mLimit = 10


    /**
     * Chooses between replacing dataList (true, from initData) and appending to it (false, from
     * load-more).
     */
    private var isRefrsh = true
    var dataList: MutableList<AccountItem> = ArrayList()
    /**
     * Created lazily over dataList; loadData changes that list in place and then calls
     * notifyDataSetChanged.
     */
    val mAdapter: TempAccountAdapter by lazy {
        TempAccountAdapter(
            R.layout.item_member_earning,
            dataList
        )
    }

    companion object {
        fun start() {
            // The activity tracked as current by the lifecycle callbacks becomes the receiver, so
            // it is both the Intent's context and the launcher of this page.
            MyActivityLifecycleCallbacks.getInstance().getCurActivity().run {
                val intent = Intent(this, TempAccountActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_temp_account
    }


    override fun initView(savedInstanceState: Bundle?) {
        initTitleView()
        initRecyclerView()
        initRefrsh()

        btn_active.onClick {
            // The left button only closes the dialog; the right button closes it and then opens
            // OpenNowActivity.
            DialogUtil.createDoubleButtonDialog(
                this@TempAccountActivity,
                "开通乐选团长即可激活临时账户，余额可提现。",
                "取消",
                "去开通",
                object : SimpleDialogTip.ICallback {
                    override fun leftCallback(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun rightCallback(dialog: Dialog) {
                        dialog.dismiss()
                        startActivity<OpenNowActivity>()
                    }
                }).show()
        }
    }

    private fun initRefrsh() {
        // With refresh disabled, requests come only from initData and from load-more.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                isRefrsh = false
                loadData()
            }
        })
    }

    private fun initTitleView() {
        mTitleView.setTitle("临时账户")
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
        val dividerItemDecoration = ColorDividerItemDecoration(getContext())
        dividerItemDecoration.setDividerHeight(DensityUtils.dp2px(10f))
        dividerItemDecoration.setDividerColor(R.color.white)
        mRecyclerView.addItemDecoration(dividerItemDecoration)
    }


    private fun loadData() {
        // The current page is sent and only advanced once it succeeds, so successive calls ask for
        // pages 1, 2, 3 and a failed page is asked for again.
        addSubscription(NetSubscription.getIncomeTempSubscription(mPage, mLimit, object : OnRequestCallBack<TempAccountBean>() {
            override fun onSuccess(code: Int, msg: String?, response: TempAccountBean) {
                // The page advances before the data check, so a success that carries no data still
                // moves on to the next page.
                mPage++
                val data = response.data ?: return dismissLoading()
                tv_temp.text = StringUtil.formatPrice(data.temp, "")
                // Runs on every successful load with data, so each load restarts the count-down
                // from the new value.
                showCountDownTv(data)
                val items = data.items
                if (isRefrsh) {
                    dataList.clear()
                    dataList.addAll(items)
                } else {
                    dataList.addAll(items)
                }
                // With total 23 and pages of 10, the list holds 10, 20, then 23 items, and
                // load-more closes after the third page; a total of 0 closes it at once.
                if (dataList.size >= data.total) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                dismissLoading()
                mAdapter.notifyDataSetChanged()
                if (isRefrsh) {
                    mRecyclerView.smoothScrollToPosition(0)
                }


                // An empty result shows the same message and icon as a failed request.
                if (data.total == 0) {
                    RecyclerViewHelper.showEmptyView(
                        mAdapter,
                        getString(R.string.tip_load_fail),
                        R.mipmap.ic_network_error
                    )
                }
            }

            override fun onError(code: Int, msg: String) {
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

    private fun showCountDownTv(tempAccountBean: TempAccountBean) {
        // Integer division by 1000 drops the remainder, so a value of 90500 becomes 90 before it
        // reaches setCountTime.
        val time = tempAccountBean.tempTime.toLong() / 1000

        // The colon text is set to white, and the hour, minute and second boxes all get resource 0
        // as their background.
        countDownView = tv_time.setCountTime(time)
            .setColonTvTextColorHex("#ffffff")
            .setHourTvBackgroundRes(0)
            .setMinuteTvBackgroundRes(0)
            .setSecondTvBackgroundRes(0)

        countDownView?.startCountDown()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The count-down only exists once data has been loaded
        countDownView?.stopCountDown()
    }

    /**
     * Stops both the refresh and load-more indicators; it runs on every result path, including a
     * response with no data.
     */
    private fun dismissLoading() {
        mRefreshLayout.finishRefresh(true)
        mRefreshLayout.finishLoadMore(true)
    }


}
