/*
 * Shows a page whose content is built from server data: the page id comes from the fragment
 * arguments, a network request fetches the page, and the response sets the title and fills a
 * RecyclerView. TemplateHelper turns each template into a vlayout sub-adapter, and a
 * DelegateAdapter shows them in one list. Pull-to-refresh repeats the same request. Each
 * successful load with templates builds a new adapter list and a new DelegateAdapter.
 */
package com.velledor.biz_common.template

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.databinding.FragmentTemplateBinding
import com.velledor.biz_common.http.NetSubscription
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StatusbarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList
import java.util.LinkedList

import kotlinx.android.synthetic.main.fragment_template.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class TemplateFragment : MyBaseFragment<FragmentTemplateBinding>() {

    var pageId: Int = 0
    private var statusBarHeight: Int = 0   // 通知栏高度
    var layoutHelper: LinearLayoutHelper = LinearLayoutHelper()
    /**
     * This one layout manager instance is given to rv_template again on every reload.
     */
    private var mLayoutManager = VirtualLayoutManager(mContext)
    private var delegateAdapter: DelegateAdapter? = null  // 适配器
    var dataList: MutableList<TemplateBean.TemplatesBean.PageItem> = ArrayList()   // 组件数据集合
    /**
     * This is assigned only in initAdapter, so reading it before the first successful load throws.
     */
    lateinit var mAdapters: MutableList<DelegateAdapter.Adapter<*>>   //存放adapter的集合

    companion object {
        const val PAGE_ID = "page_id"
        // The id is stored under PAGE_ID and read back in initData. A fragment made without this
        // method, or without that key, loads page 0, because getInt falls back to 0 and pageId
        // starts at 0.
        fun getInstance(page_id: Int): TemplateFragment {
            val fragment = TemplateFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_ID, page_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_template
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initLayout()
        initRefreshLayout()
        imgBack.onClick {
            activity?.finish()
        }

    }

    private fun initLayout() {
        statusBarHeight = StatusbarUtil.getStatusBarHeight(activity)   // 获取状态栏高度
        val params = viewContent.layoutParams as FrameLayout.LayoutParams
        val tabLayoutParam = mViewPager.layoutParams as FrameLayout.LayoutParams
        params.topMargin = statusBarHeight   //主内容布局距顶部一个通知栏高度
        // For example, a 24 px status bar and dp2px(58f) of 174 px at density 3 give a top margin
        // of 198 px.
        tabLayoutParam.topMargin =
            statusBarHeight + DensityUtils.dp2px(58f)  // 距顶部一个通知栏高度再加58dp
        viewContent.layoutParams = params

        mViewPager.layoutParams = tabLayoutParam
        // 顶部Banner图
        val mImgLayoutParams = mTopImg.layoutParams as FrameLayout.LayoutParams
        // The banner height is a fixed 182dp, whatever size the image is.
        mImgLayoutParams.height = DensityUtils.dp2px(182f)
        mTopImg.layoutParams = mImgLayoutParams
    }

    override fun initData() {
        arguments?.let {
            pageId = it.getInt(PAGE_ID)
        }
        loadPageData()
    }


    private fun initRefreshLayout() {
        mRefreshLayout.setEnableLoadMore(false)   //去掉上拉加载功能
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The refresh is ended here with a 500 ms delay before the request even starts.
                // Both callbacks end it again, so the indicator does not depend on the response.
                mRefreshLayout.finishRefresh(500)
                loadPageData()
            }
        })
    }


    private fun loadPageData() {
        addSubscription(NetSubscription.getMobilePageSubscription(pageId, object : OnRequestCallBack<TemplateBean>() {
            override fun onSuccess(code: Int, msg: String, response: TemplateBean) {
                mRefreshLayout.finishRefresh(500)
                val data = response.data
                data.pageName?.let { tvTitle.text = it }
                val templates = data.templates   // 原始组件数据集合
                // A null or empty template list leaves the current adapters in place, so a refresh
                // that returns no templates keeps showing the old content.
                if (!templates.isNullOrEmpty()) {
                    initAdapter(data)      //初始化adapter
                }
            }

            override fun onError(code: Int, msg: String) {
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                mRefreshLayout.finishRefresh(500)
            }
        }))
    }

    private fun initAdapter(data: TemplateBean) {
        mAdapters = LinkedList()                   //存放adapter的集合
        initDelegateAdapter()               //初始化列表的数据
        // 根据组件类型解析出来对应的Adapter
        TemplateHelper.templateAnalyzeAdapters(mAdapters, data)
        // This is non-null because initDelegateAdapter has just assigned it.
        delegateAdapter!!.setAdapters(mAdapters)
    }


    fun initDelegateAdapter() {
        rv_template.layoutManager = mLayoutManager
        // Each load makes a new pool. Banner and ad types keep up to 10 spare views each and the
        // goods type keeps 20. Views beyond those limits are not kept.
        val viewPool = RecyclerView.RecycledViewPool()
        rv_template.setRecycledViewPool(viewPool)
        viewPool.setMaxRecycledViews(TemplateHelper.BANNER_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD1_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD2_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD3_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD4_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD5_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD6_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD7_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.AD8_TYPE, 10)
        viewPool.setMaxRecycledViews(TemplateHelper.GOODS_TYPE, 20)
        // With true, DelegateAdapter passes the sub-adapters' own view types through, so they
        // match the per-type pool limits set above.
        delegateAdapter = DelegateAdapter(mLayoutManager, true)
        rv_template.adapter = delegateAdapter
    }


}
