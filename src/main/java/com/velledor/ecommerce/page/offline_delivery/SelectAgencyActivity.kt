/*
 * Searches agency users by keyword, ten per page, through NetSubscription.offlineQueryUser. The
 * user's pick is returned to the caller as a RESULT_OK intent carrying the SELECT_AGENCY extra.
 * page is shared by the query button, the refresh and load-more listeners and the request
 * callback. The button and pull-to-refresh reset it to 1 and replace the list. Load-more
 * increments it and appends, and a failed load-more rolls it back.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OfflineQueryUserListBean
import com.velledor.ecommerce.databinding.ActivitySelectAgencyBinding
import com.velledor.ecommerce.http.NetSubscription
import com.zenvavia.common.base.MyBaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.jetbrains.anko.sdk27.coroutines.onClick

class SelectAgencyActivity : MyBaseActivity<ActivitySelectAgencyBinding>() {
    companion object {
        val SELECT_AGENCY_CODE = 1
        val SELECT_AGENCY = "select_agency"
        /**
         * The caller gets the chosen user in onActivityResult, under its own requestCode, as the
         * SELECT_AGENCY extra.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SelectAgencyActivity::class.java),
                requestCode)
        }
    }

    /**
     * The adapter is built over this same list, so clearing or appending here and then calling
     * notifyDataSetChanged updates the rows shown.
     */
    var dataList: MutableList<OfflineQueryUserListBean.OfflineQueryUserBean> = mutableListOf()
    val mAdapter by lazy { SelectAgencyAdapter(R.layout.item_select_agency, dataList) }
    var page = 1
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_select_agency
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.mTitleView.setTitle("选择代理")
        mBinding.rvResult.setHasFixedSize(true)
        mBinding.rvResult.layoutManager = LinearLayoutManager(context)
        mBinding.rvResult.adapter = mAdapter
        // The child click comes from ll_root, which the adapter registers on each row; the tapped
        // row's bean becomes the result and the page closes.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra(SELECT_AGENCY, dataList[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.btnQuery.onClick {
            val key = mBinding.etQuery.text.toString().trim()
            // Only the button rejects an empty keyword; refresh and load-more query with whatever
            // the box holds.
            if (key.isEmpty()) {
                ToastUtil.toast("请输入搜索关键字")
            } else {
                page = 1
                queryUser(true)
            }
        }
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                queryUser(false)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh reloads page 1 without the loading dialog.
                page = 1
                queryUser(false)
            }
        })
    }

    /**
     * The keyword is read again on each call, so paging after editing the box queries the new
     * text.
     */
    fun queryUser(isShowLoading: Boolean) {
        val key = mBinding.etQuery.text.toString().trim()
        if (isShowLoading) {
            showLoading(true)
        }
        NetSubscription.offlineQueryUser(key, page, 10,
            object : OnRequestCallBack<OfflineQueryUserListBean?>() {
                override fun onSuccess(code: Int, msg: String?, response: OfflineQueryUserListBean?) {
                    hideLoading()
                    mBinding.llResult.visibility = View.VISIBLE
                    // Page 1 replaces the list, and later pages append. For example, a load-more
                    // for page 2 adds up to ten users after the first ten.
                    if (page == 1) {
                        dataList!!.clear()
                        mBinding.mRefreshLayout.finishRefresh(true)
                    } else {
                        mBinding.mRefreshLayout.finishLoadMore(true)
                    }
                    dataList!!.addAll(response!!.data!!.items!!)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    if (page == 1) {
                        mBinding.mRefreshLayout.finishRefresh(false)
                    } else {
                        // Rolling back lets the next load-more ask for the same page again. For
                        // example, if page 3 fails, page returns to 2 and the next load-more
                        // requests 3 again.
                        page--
                        mBinding.mRefreshLayout.finishLoadMore(false)
                    }
                    ToastUtil.toast(msg)
                }
            })
    }

    override fun initData() {}
}
