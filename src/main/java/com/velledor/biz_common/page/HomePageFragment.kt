/*
 * Shows one home page as a list whose rows come from a template the server sends back. initData
 * starts the index request through loadPageData. When the request succeeds, initAdapter attaches a
 * VirtualLayoutManager and a DelegateAdapter to rv_template, has TemplateHelper fill a new list of
 * sub-adapters from the response, and hands that list to the DelegateAdapter. When it fails, the
 * server message is shown as a short toast. getInstance passes the page id and title in the
 * fragment arguments.
 */
package com.velledor.biz_common.page

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.databinding.FragmentTemplateBinding
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.template.TemplateHelper
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.network.OnRequestCallBack
import kotlinx.android.synthetic.main.fragment_template.*
import java.util.LinkedList

/**
 * Desc: 首页分类Fragment
 */
class HomePageFragment : MyBaseFragment<FragmentTemplateBinding>() {

    /**
     * TemplateHelper fills this from the response, and every successful load replaces it with a
     * new list; as a lateinit it throws if read before the first load.
     */
    lateinit var mAdapters: MutableList<DelegateAdapter.Adapter<*>>

    var layoutHelper = LinearLayoutHelper()

    private val mLayoutManager = VirtualLayoutManager(mContext)
    private var delegateAdapter: DelegateAdapter? = null

    companion object {
        const val HOME_PAGE_TITLE = "home_page_title"
        const val HOME_PAGE_ID = "home_page_id"

        fun getInstance(pageId: Int, title: String): HomePageFragment {
            val fragment = HomePageFragment()
            val args = Bundle()
            args.putInt(HOME_PAGE_ID, pageId)
            args.putString(HOME_PAGE_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_template
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        rv_template.itemAnimator = null
    }

    override fun initData() {
        // 模板渲染数据
        arguments?.getInt(HOME_PAGE_ID)
        arguments?.getString(HOME_PAGE_TITLE)

        loadPageData()
    }

    private fun loadPageData() {
        addSubscription(
            NetSubscription.getVelleDorIndexSubscription(object :
                OnRequestCallBack<TemplateBean>() {
                override fun onSuccess(code: Int, msg: String, response: TemplateBean) {
                    val data = response.data
                    initAdapter(data)
                }

                override fun onError(code: Int, msg: String) {
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                }
            })
        )
    }

    private fun initAdapter(data: TemplateBean) {
        mAdapters = LinkedList<DelegateAdapter.Adapter<*>>()

        // A response can arrive after the fragment has left its activity; returning here skips all
        // view work and leaves mAdapters as an empty list.
        if (activity == null) return
        initDelegateAdapter()
        TemplateHelper.templateAnalyzeAdapters(mAdapters, data)
        // The !! cannot fail here, because initDelegateAdapter assigned delegateAdapter just
        // above.
        delegateAdapter!!.setAdapters(mAdapters)
    }

    /**
     * Each call builds a new view pool and a new DelegateAdapter, so a repeated load replaces the
     * old adapter instead of adding to it.
     */
    fun initDelegateAdapter() {
        rv_template.layoutManager = mLayoutManager
        // 设置缓存池
        val viewPool = RecyclerView.RecycledViewPool()
        rv_template.setRecycledViewPool(viewPool)
        // Up to 20 banner views are kept for reuse; other view types keep the pool's default limit
        // of 5.
        viewPool.setMaxRecycledViews(TemplateHelper.BANNER_TYPE, 20) // 根据具体模板数量设置

        delegateAdapter = DelegateAdapter(mLayoutManager, true)
        rv_template.adapter = delegateAdapter
    }

}
