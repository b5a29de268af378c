/*
 * Builds the home screen by fetching page templates from the network and rendering them as a
 * vlayout DelegateAdapter list in rv_template, with a horizontal tab strip above it that switches
 * between the index page and other built pages. initView lays out the header, wires the click
 * handlers and, through initRefreshLayout, starts the first index load. Tab taps record
 * pagePosition and builtPageId, and pull-to-refresh reads them to repeat the same request. A
 * successful response with a non-empty template list rebuilds the whole adapter list through
 * initAdapter; only the index response also runs initPage to set search-box visibility and tab
 * data. LiveEventBus actions scroll to or refresh the miaosha section.
 */
package com.velledor.velledor.kotlin.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.template.TemplateHelper
import com.velledor.biz_common.util.LoginUtils
import com.velledor.ecommerce.page.search.history.SearchActivity
import com.velledor.velledor.R
import com.velledor.velledor.databinding.FragmentHomeBinding
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.kotlin.ILogin
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.StatusbarUtil
import com.module.me.kotlin.page.NoticeActivity

import java.util.LinkedList

import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class HomeFragment : MyBaseFragment<FragmentHomeBinding>() {

    var layoutHelper: LinearLayoutHelper = LinearLayoutHelper()
    /**
     * The miaosha scroll action in handleLiveEventBus and initDelegateAdapter share this one
     * manager, so the scroll reaches the list it lays out.
     */
    private val mLayoutManager: VirtualLayoutManager = VirtualLayoutManager(mContext)
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Replaced by a new list on every rebuild; reading it before the first successful load throws,
     * because it is lateinit.
     */
    lateinit var mAdapters: MutableList<DelegateAdapter.Adapter<*>>
    private var statusBarHeight = 0
    /**
     * 0 means the index page; any other value means the built page whose id is in builtPageId. The
     * refresh listener uses both fields to pick which request to repeat.
     */
    var pagePosition = 0
    var builtPageId = 0
    /**
     * initPage clears and refills this same list in place and then notifies mAdapter, so the tab
     * strip shows the new tabs without a new adapter.
     */
    var dataList = mutableListOf<TemplateBean.TemplatesBean.PageItem>()
    val mAdapter: TabAdapter by lazy {
        TabAdapter(R.layout.item_home_tab, dataList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initLayout()
        initRefreshLayout()
        viewSearch.onClick {
            SearchActivity.start()
        }
        imgMsg.onClick {
            activity?.let {
                // NoticeActivity is started only from the onLogin callback handed to LoginUtils,
                // not directly by the click.
                LoginUtils.setILogin(object : ILogin {
                    override fun onLogin() {
                        NoticeActivity.start()
                    }
                }, it)
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        tabRecyclerView.setHasFixedSize(true)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        tabRecyclerView.layoutManager = manager
        // Position 0 always reloads the index. Any other tab loads its built page only when pageId
        // is non-null; with a null pageId nothing is requested, yet the highlight below still
        // moves. Example: tapping tab 2 whose pageId is 15 sets pagePosition 2 and builtPageId 15,
        // then requests page 15.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<TemplateBean.TemplatesBean.PageItem>
            when (position) {
                0 -> {
                    pagePosition = 0
                    loadPageData()
                }
                else -> {
                    data[position].pageId?.let {
                        pagePosition = position
                        builtPageId = data[position].pageId!!.toInt()
                        loadBuiltPageData(data[position].pageId!!.toInt())
                    }
                }
            }
            // Selection is matched by title, so tabs that share a title are all highlighted
            // together.
            data.forEach { d ->
                if (d.title == data[position].title) {
                    d.select = true
                } else {
                    d.select = false
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        tabRecyclerView.adapter = mAdapter
    }

    private fun initLayout() {
        statusBarHeight = StatusbarUtil.getStatusBarHeight(activity)
        // These casts need viewContent, mViewPager and mTopImg to sit in FrameLayouts; any other
        // parent makes the cast throw.
        val mParams: FrameLayout.LayoutParams = viewContent.layoutParams as FrameLayout.LayoutParams
        val mTabParams: FrameLayout.LayoutParams =
            mViewPager.layoutParams as FrameLayout.LayoutParams
        mParams.topMargin = statusBarHeight
        // Places the pager below the status bar plus a 95dp header. For example, if dp2px(95f)
        // returns 285 and the status bar is 72px, the top margin is 357px.
        mTabParams.topMargin = DensityUtils.dp2px(95f) + statusBarHeight
        viewContent.layoutParams = mParams
        mViewPager.layoutParams = mTabParams

        val params: FrameLayout.LayoutParams = mTopImg.layoutParams as FrameLayout.LayoutParams
        params.height = DensityUtils.dp2px(182f)
        mTopImg.layoutParams = params
    }

    private fun initRefreshLayout() {
        // Only pull-to-refresh is used; it repeats whichever page the tabs last selected.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener {
            if (pagePosition == 0) {
                loadPageData()
            } else {
                loadBuiltPageData(builtPageId)
            }
        }
        // Starts the first index load when the view is set up.
        loadPageData()
    }

    private fun loadPageData() {
        addSubscription(NetSubscription.getVelleDorIndexSubscription(object :
            OnRequestCallBack<TemplateBean>() {

            override fun onSuccess(code: Int, msg: String, response: TemplateBean) {
                // Both callbacks call finishRefresh, so the refresh indicator stops whether the
                // request succeeds or fails.
                mRefreshLayout.finishRefresh(500)
                val templateData = response.data

                // A null or empty template list leaves the current tabs and content as they are.
                templateData.templates?.let {
                    if (it.isNotEmpty()) {
                        initPage(templateData)
                        initAdapter(templateData)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                toast.show()
                mRefreshLayout.finishRefresh(500)
            }
        }))
    }

    private fun loadBuiltPageData(pageId: Int) {
        addSubscription(NetSubscription.getMobilePageSubscription(pageId, object :
            OnRequestCallBack<TemplateBean>() {

            override fun onSuccess(code: Int, msg: String, response: TemplateBean) {
                mRefreshLayout.finishRefresh(500)
                val templateData = response.data
                templateData.templates?.let {
                    // Built pages replace only the list content; the tab strip and search box keep
                    // what the index response set.
                    if (it.isNotEmpty()) initAdapter(templateData)
                }
            }

            override fun onError(code: Int, msg: String) {
                val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                toast.show()
                mRefreshLayout.finishRefresh(500)
            }
        }))
    }

    private fun initPage(templateData: TemplateBean) {
        //是否显示搜索框
        var searchCount = 0
        for (templateType in templateData.templates!!) {
            if (templateType.templateType == TemplateHelper.DATA_SEARCH_TYPE) searchCount++
        }
        if (searchCount > 0) {
            viewSearch.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the search box's space, so the header layout does
            // not shift.
            viewSearch.visibility = View.INVISIBLE
        }

        //tab 数据
        for (template in templateData.templates!!) {
            // For each tab template, its items replace the tab list and the first tab is selected.
            // A tab template with null items ends the loop, so templates after it are never
            // examined.
            if (template.templateType == TemplateHelper.DATA_TAB_TYPE) {
                template.items?.let {
                    dataList.clear()
                    dataList.addAll(it)
                    if (dataList.size > 0) dataList[0].select = true
                    mAdapter.notifyDataSetChanged()
                } ?: break
            }
        }
    }


    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        when (intent.action) {
            "action.scrollx.miaosha" -> {
                // Scrolls the shared layout manager to the position TemplateHelper holds for the
                // miaosha section; this acts on rv_template only after initDelegateAdapter has
                // attached the manager.
                val position = TemplateHelper.miaoshaPosition
                val scroller = TopSmoothScroller(activity)
                scroller.targetPosition = position
                mLayoutManager.startSmoothScroll(scroller)
            }
            "action.refresh.miaosha.body" -> {
                val item: TemplateBean.TemplatesBean.PageItem =
                    intent.getSerializableExtra("key.position") as TemplateBean.TemplatesBean.PageItem
                // A session without goods empties the miaosha body.
                TemplateHelper.refreshMiaoshaBodyAdapter(item.goods ?: mutableListOf(), item)
            }
        }
    }

    //根据模板数据重建适配器列表
    private fun initAdapter(data: TemplateBean) {
        // TemplateHelper fills this new list with one sub-adapter per template, and the list is
        // then handed to the new DelegateAdapter.
        mAdapters = LinkedList()
        initDelegateAdapter()
        TemplateHelper.templateAnalyzeAdapters(mAdapters, data)
        delegateAdapter!!.setAdapters(mAdapters)
    }

    //添加DelegateAdapter到VirtualLayoutManager
    fun initDelegateAdapter() {
        // Runs on every rebuild, so each load gets a new view pool and a new DelegateAdapter, and
        // views are not reused from the previous content.
        rv_template.layoutManager = mLayoutManager
        val recycledViewPool = RecyclerView.RecycledViewPool()
        rv_template.setRecycledViewPool(recycledViewPool)
        // Up to 10 recycled views are kept for each ad view type; other view types use the pool's
        // default limit.
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD1_TYPE, 10)
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD2_TYPE, 10)
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD3_TYPE, 10)
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD4_TYPE, 10)
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD5_TYPE, 10)
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD6_TYPE, 10)
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD7_TYPE, 10)
        recycledViewPool.setMaxRecycledViews(TemplateHelper.AD8_TYPE, 10)
        // The second argument true keeps the item view types of the sub-adapters consistent across
        // them, so the pool limits keyed by TemplateHelper's ad types apply.
        delegateAdapter = DelegateAdapter(mLayoutManager, true)
        rv_template.adapter = delegateAdapter
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_home
    }

    /**
     * Left empty; loading starts from initView through initRefreshLayout.
     */
    override fun initData() {
    }

    class TabAdapter(layoutResId: Int, data: MutableList<TemplateBean.TemplatesBean.PageItem>?) :
        BaseQuickAdapter<TemplateBean.TemplatesBean.PageItem, BaseViewHolder>(layoutResId, data) {

        /**
         * A selected tab gets white text and a white underline; an unselected one gets colorDCDCDC
         * text and the color_null line. A null item is skipped.
         */
        override fun convert(helper: BaseViewHolder, item: TemplateBean.TemplatesBean.PageItem?) {
            item?.let {
                val textColor = if (it.select) {
                    R.color.white
                } else {
                    R.color.colorDCDCDC
                }
                val lineColor = if (!it.select) {
                    R.color.color_null
                } else {
                    R.color.white
                }
                helper.setTextColor(R.id.tvTabTitle, ResourceUtil.getColor(textColor))
                    .getView<View>(R.id.lineTab)
                    .setBackgroundColor(ResourceUtil.getColor(lineColor))
                helper.setText(R.id.tvTabTitle, it.title)
            }
        }

    }
}
