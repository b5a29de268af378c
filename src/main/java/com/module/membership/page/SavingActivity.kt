/*
 * Shows a paged list of saving records under a saved-money total. initData resets to page 1 in
 * replace mode and calls loadData. The load-more listener switches to append mode and calls
 * loadData for the next page, and these are the only entry points because pull-to-refresh is off.
 * loadData's callback shares mPage, isRefrsh and dataList with those callers: it fills or extends
 * the list, updates the total text, closes load-more once the list reaches the server's total, and
 * shows an empty view when there are no results or the request fails.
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
import com.module.membership.adapter.SaveAdapter
import com.module.membership.bean.SaveBean
import com.module.membership.bean.SaveItem
import com.module.membership.databinding.ActivityEarnSaveBinding
import com.module.membership.http.NetSubscription
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.activity_earn_save.*

class SavingActivity : BaseActivity<ActivityEarnSaveBinding>() {

    // Page to request next; loadData advances it at the moment the request is sent.
    internal var mPage = 1
    internal var mLimit = 10


    // True when the next response replaces the list (set by initData), false when it is appended
    // (set by the load-more listener).
    private var isRefrsh = true
    var dataList: MutableList<SaveItem> = ArrayList()
    // Built lazily over dataList, which loadData edits in place before calling
    // notifyDataSetChanged.
    val mAdapter: SaveAdapter by lazy { SaveAdapter(R.layout.item_member_earning, dataList) }

    companion object {
        fun start() {
            // The activity tracked as current by the lifecycle callbacks becomes the receiver, so
            // it is both the Intent's context and the launcher.
            MyActivityLifecycleCallbacks.getInstance().getCurActivity().run {
                val intent = Intent(this, SavingActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_earn_save
    }


    override fun initView(savedInstanceState: Bundle?) {
        initTitleView()
        initRecyclerView()
        initRefrsh()

        tv_temp_account.setText("累计省钱(元)")

    }

    private fun initRefrsh() {
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                isRefrsh = false
                loadData()
            }
        })
    }

    private fun initTitleView() {
        val colorAccent = ResourceUtil.getColor(R.color.color_333333)
        mTitleView.setBackgroundColor(colorAccent)
        mTitleView.setTitle("累计省")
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
        // mPage++ sends the current page and advances at once, and onError undoes it. If page 1
        // fails, the next call asks for page 1 again.
        addSubscription(NetSubscription.getIncomeTotalSaveSubscription(mPage++, mLimit, object : OnRequestCallBack<SaveBean>() {

            override fun onSuccess(code: Int, msg: String?, response: SaveBean) {
                // A response without data only stops the indicators and leaves the list and total
                // untouched.
                val data = response.data ?: return dismissLoading()
                tv_temp.text = StringUtil.formatPrice(data.totalSave, "")
                val items = data.items
                if (isRefrsh) {
                    dataList.clear()
                    dataList.addAll(items)
                } else {
                    dataList.addAll(items)
                }
                // With total 23 and pages of 10, the list holds 10, 20, then 23 items, so
                // load-more closes after the third page; a total of 0 closes it at once.
                if (dataList.size >= data.total) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                dismissLoading()
                mAdapter.notifyDataSetChanged()
                // Only a fresh first page scrolls back to the top; appended pages keep the
                // position.
                if (isRefrsh) {
                    mRecyclerView.smoothScrollToPosition(0)
                }

                if (data.total == 0) {
                    RecyclerViewHelper.showEmptyView(
                        mAdapter,
                        "暂无数据",
                        R.mipmap.ic_no_money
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
        }))
    }

    // Ends both the refresh and load-more indicators; every result path calls it, so the footer
    // does not stay in its loading state.
    private fun dismissLoading() {
        mRefreshLayout.finishRefresh(true)
        mRefreshLayout.finishLoadMore(true)
    }


}
