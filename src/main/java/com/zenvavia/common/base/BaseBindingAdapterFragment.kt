/*
 * Runs a paged list with pull-to-refresh and load-more. initData reads the URL and bean class from
 * subclass hooks and sets up the refresh layout, then calls doRefresh. doRefresh resets paging and
 * calls loadData, which sends one of four NetSubscription request forms. Successful responses go
 * through doSuccess into onListRequestSuccess, which replaces or appends adapter rows, shows an
 * empty view, decides whether more pages remain and advances mPage; failures show a toast and an
 * error view. mPage, pageDepend and isRefrsh carry paging state between calls, so initData must
 * run before any loadData for mUrl and mDataClass to be set.
 */
package com.zenvavia.common.base

import android.os.Bundle
import android.util.ArrayMap
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavia.common.R
import com.zenvavia.common.databinding.TemplateListBinding
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.NetSubscription
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.utils.ValidateUtil
import com.zenvavia.common.widget.rv.BaseBindModel
import com.zenvavia.common.widget.rv.BaseSectionMultiBindModel
import com.zenvavia.common.widget.rv.BindMultiAdapter
import com.zenvavia.common.widget.rv.BindSectionMultiAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Name: BaseBindingAdapterFragment
 * @Description: 列表基类
 */
abstract class BaseBindingAdapterFragment<T : BaseBindModel, L : SuperListBean> :
    MyBaseFragment<TemplateListBinding>(), ISetData, IEnableRefresh {
    /**
     * 是否取消下拉刷新
     */
    var isCloseRefresh = false
    /**
     * 是否使用PHP方式分页
     */
    var isPagingWayOfPhp = false
    /**
     * Filled from getUrl() in initData and passed unchanged to every request form in loadData.
     */
    private var mUrl: String ?= null
    private var mDataClass: Class<*> ?= null
    var extraParams: ArrayMap<String, Any> ? = null
    var mRefreshLayout: RefreshLayout ?= null
    /**
     * Page number sent with every request; doRefresh sets it back to 1, and onListRequestSuccess
     * raises it only when a page returned rows.
     */
    open var mPage = 1
    open var mLimit = 15
    /**分页标记*/
    open var pageDepend = ""
    /**结束标记*/
    val loadEnd = "-1"
    /**
     * True for the first load and pull-to-refresh, false for load-more; onListRequestSuccess uses
     * it to choose between clearing the rows and appending to them.
     */
    var isRefrsh = true
    /**分区view用的集合*/
    var secDataList: ArrayList<BaseSectionMultiBindModel> = ArrayList()
    /**仅内容区需要的集合*/
    var dataList: ArrayList<BaseBindModel> = ArrayList()
    /**是否是深色调整个UI*/
    var isDark = true

    open fun getBgColor() : Int {
        return R.color.white
    }
    override fun initView(savedInstanceState: Bundle ?) {
        val mLlBackground = requireView().findViewById<LinearLayout>(R.id.llBackground)
        // getBgColor returns a color resource id, which is resolved here before it is applied to
        // llBackground.
        mLlBackground.setBackgroundColor(resources.getColor(getBgColor()))
        var mRecyclerView = mBinding.mRecyclerView
        initRecyclerView(mRecyclerView)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.template_list
    }

    /**
     * Without a refresh hook, the refresh gesture is turned off and mRefreshLayout stays null, so
     * the later ?. calls on it do nothing.
     */
    override fun initData() {
        mUrl = getUrl()
        mDataClass = getDataClass()
        if (getEnableRefresh()) {
            initRefrsh(mBinding.mRefreshLayout)
        } else {
            mBinding.mRefreshLayout.setEnableRefresh(false)
        }
        // This must be set before doRefresh, which calls initData again while hasInitData is
        // false, so the two would call each other endlessly.
        hasInitData = true
        doRefresh()
    }

    /**
     * 初始化RecyclerView和Adapter
     */
    var mAdapter: BindMultiAdapter<BaseBindModel> = BindMultiAdapter()
    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = getLayoutManager()

        // Section lists use mAdapter2 without a header; other lists use mAdapter, with a header
        // only when getHeadLayoutId returns a nonzero id.
        if (!isSectionList()) {
            if (getHeadLayoutId() != 0) {
                mAdapter.addHeaderView(layoutInflater.inflate(getHeadLayoutId(), null))
            }

            recyclerView.adapter = mAdapter
        } else {
            recyclerView.adapter = mAdapter2
        }
    }

    fun setDecoration(decoration: RecyclerView.ItemDecoration) {
        mBinding.mRecyclerView.addItemDecoration(decoration)
    }

    open fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * 刷新加载
     */
    var hasInitData: Boolean ? = false
    private fun initRefrsh(refreshLayout: RefreshLayout) {
        mRefreshLayout = refreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more leaves mPage unchanged, so it requests the page that the last successful
            // response moved mPage to.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefrsh = false
                loadData()
            }
            override fun onRefresh(refreshlayout: RefreshLayout) {
                doRefresh()
            }
        })
        // isCloseRefresh is read only here, so changing it after initData does not affect a layout
        // that is already set up.
        if (isCloseRefresh) {
            refreshLayout.setEnableRefresh(false)
        }
    }

    open fun doRefresh() {
        isRefrsh = true
        mPage = 1
        // pageDepend is cleared only for PHP paging; otherwise it keeps the last marker until the
        // next response overwrites it.
        if (isPagingWayOfPhp) {
            pageDepend = ""
        }
        if (hasInitData!!) {
            loadData()
        } else {
            initData()
        }
    }

    /**
     * 加载数据
     */
    open fun loadData() {
        // The request form is chosen in this order: an extra key first, then an extra param map,
        // then the plain form with only URL, page, limit and class.
        if (getExtraKey() != null) {
            NetSubscription.getListSubscription(mUrl, mPage, mLimit, mDataClass, getExtraKey(), getExtraValue(), object : OnRequestCallBack<L>() {
                override fun onSuccess(code: Int, msg: String, response: L) {
                    doSuccess(response)
                }
                override fun onError(code: Int, msg: String) {
                    onListRequestFail(msg)
                }
            })
        } else if (getExtraParam() != null) {
            if (isPagingWayOfPhp) {
                // Copies the entries into a new map, so adding pageDepend does not change the map
                // returned by getExtraParam.
                var map = ArrayMap<String, Any>()
                map.putAll(getExtraParam()!!)
                map["pageDepend"] = pageDepend
                NetSubscription.getListSubscription(mUrl, mPage, mLimit, mDataClass, map, object : OnRequestCallBack<L>() {
                    override fun onSuccess(code: Int, msg: String, response: L) {
                        doSuccess(response)
                    }
                    override fun onError(code: Int, msg: String) {
                        onListRequestFail(msg)
                    }
                })
            } else {
                NetSubscription.getListSubscription(mUrl, mPage, mLimit, mDataClass, getExtraParam(), object : OnRequestCallBack<L>() {
                    override fun onSuccess(code: Int, msg: String, response: L) {
                        doSuccess(response)
                    }
                    override fun onError(code: Int, msg: String) {
                        onListRequestFail(msg)
                    }
                })
            }
        } else {
            NetSubscription.getListSubscription(mUrl, mPage, mLimit, mDataClass, object : OnRequestCallBack<L>() {
                override fun onSuccess(code: Int, msg: String, response: L) {
                    doSuccess(response)
                }
                override fun onError(code: Int, msg: String) {
                    onListRequestFail(msg)
                }
            })
        }
    }

    private fun doSuccess(response: L) {
        // A BaseListBean response holds another BaseListBean in data, which supplies items, total
        // and pageDepend.
        if (response is BaseListBean<*>) {
            val bean = response.data as BaseListBean<*>
            onListRequestSuccess(bean.items as ArrayList<T>, bean.total, bean.pageDepend)
        }
        if (response is BaseListBean2<*>) {
            // A BaseListBean2 response treats data as the whole row list and passes a fixed total
            // of 10000 to the size check.
            onListRequestSuccess(response.data as ArrayList<T>, 10000)
        }
    }

    open fun onListRequestSuccess(list: ArrayList<T>, total: Int, pager: String = "") {
        pageDepend = pager
        if (isRefrsh) {
            mRefreshLayout?.resetNoMoreData()
            // On refresh the old rows are cleared first; getIsMulti chooses addData or setNewData
            // for the new rows.
            mAdapter.data.clear()
            if (getIsMulti()) {
                mAdapter.addData(list)
            } else {
                mAdapter.setNewData(list as List<BaseBindModel>)
            }
            // The empty view is shown only on a refresh that returned no rows; an empty load-more
            // leaves the existing rows in place.
            if (ValidateUtil.isEmpty(list)){
                if (isDark) {
                    RecyclerViewHelper.showEmptyView(mAdapter, getEmptyTip(), getEmptyPic())
                } else {
                    RecyclerViewHelper.showEmptyView(mAdapter, getEmptyTip(), getEmptyPic(), ResourceUtil.getColor(R.color.white))
                }
            }
        } else {
            mAdapter.addData(list)
        }
        if (isPagingWayOfPhp) {
            // With PHP paging, loading ends when a page is empty or the returned marker equals
            // loadEnd.
            if (ValidateUtil.isEmpty(list) || pager == loadEnd) {
                mRefreshLayout?.finishLoadMoreWithNoMoreData()
            }
        } else {
            // Otherwise loading ends when the row count reaches total; with total 32 and mLimit
            // 15, the third page brings 15+15+2=32 rows and stops further loading.
            if (mAdapter.data.size >= total && getEnableRefresh()) {
                mRefreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
        // An empty page does not advance mPage, so the next load-more asks for the same page
        // again.
        if (!ValidateUtil.isEmpty(list)) {
            mPage ++
        }
        // The cast does not copy, so dataList and the adapter refer to the same list object.
        dataList = mAdapter.data as ArrayList<BaseBindModel>
        onAfter()
    }

    /**
     * Runs for both refresh and load-more failures; it stops the refresh and load-more indicators
     * first, then replaces the list content with the load-fail view.
     */
    private fun onListRequestFail(msg: String) {
        ToastUtil.toast(msg)
        onAfter()
        if (isDark) {
            RecyclerViewHelper.showEmptyView(mAdapter, getString(R.string.tip_load_fail), R.mipmap.ic_network_error)
        } else {
            RecyclerViewHelper.showEmptyView(mAdapter, getString(R.string.tip_load_fail), R.mipmap.ic_network_error, ResourceUtil.getColor(R.color.white))
        }
    }

    open fun onAfter() {
        dismissLoading()
    }

    fun dismissLoading() {
        // Both indicators are finished only when refresh is enabled, because mRefreshLayout is set
        // only in that case.
        if (getEnableRefresh()) {
            mRefreshLayout?.finishRefresh(true)
            mRefreshLayout?.finishLoadMore(true)
        }
    }

    abstract fun getEmptyTip() : String
    abstract fun getEmptyPic() : Int

    override fun getEnableRefresh(): Boolean {
        return true
    }

    /**
     * 分区树形结构
     */
    open fun isSectionList() : Boolean {
        return false
    }
    /**
     * 分区头布局，分区列表才有值
     */
    open fun getSectionHeadLayoutId()  : Int {
        return 0
    }
    /**
     * 分区适配器
     */
    val mAdapter2 : BindSectionMultiAdapter<BaseSectionMultiBindModel> by lazy {
        // Because this is lazy, getSectionHeadLayoutId is read on first use in initRecyclerView,
        // after subclass overrides are in place.
        BindSectionMultiAdapter<BaseSectionMultiBindModel>(getSectionHeadLayoutId())
    }
    /**
     * 是否使用多樣式的列表
     */
    open fun getIsMulti() : Boolean {
        return false
    }
    /**
     * 头布局
     */
    open fun getHeadLayoutId() : Int {
        return 0
    }      

    /**======ISetData传参接口其他方法======*/
    override fun getExtraKey(): String? {
       // These defaults all return null, so loadData uses the plain request form unless a subclass
       // overrides one of them.
       return null
    }
    override fun getExtraValue(): Any? {
        return null
    }
    override fun getExtraParam(): ArrayMap<String, Any>? {
        return null
    }
    open fun setExtraParam(params: ArrayMap<String, Any>) {

    }
}
