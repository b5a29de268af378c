/*
 * Shows a paged two-column staggered list of dynamics, with pull-to-refresh and load-more. Refresh
 * and load-more both call loadDynamic, which fetches the current page, then either replaces or
 * extends dynamicBeans and redraws the one DynamicAdapter. The adapter is placed in a vlayout
 * DelegateAdapter on the RecyclerView and shares dynamicBeans by reference. Like taps flip the
 * like state kept in DynamicDataCache and redraw the list once the server replies.
 */
package com.velledor.velledor.page.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.velledor.velledor.R
import com.module.me.bean.DynamicBean
import com.module.me.bean.DynamicListBean
import com.velledor.velledor.databinding.ActivityDynamicListBinding
import com.velledor.velledor.http.NetSubscription
import com.velledor.velledor.kotlin.page.mall.CustomStaggeredHelper
import com.velledor.velledor.page.adapter.DynamicAdapter
import com.google.gson.internal.LinkedTreeMap
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.base.OnClickListener
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_dynamic_list.*

class DynamicListActivity : BaseActivity<ActivityDynamicListBinding>() {
    private var dynamicAdapter: DynamicAdapter? = null
    private var LayoutManager: VirtualLayoutManager? = null
    private var delegateAdapter: DelegateAdapter? = null
    lateinit var mAdapters: MutableList<DelegateAdapter.Adapter<*>>
    // Item count reported by the server; compared with dynamicBeans.size to decide when load-more
    // stops.
    private var total = 0
    private val dynamicBeans = arrayListOf<DynamicBean>()
    // Chosen by the refresh layout listener before each load: true replaces the list, false
    // appends to it.
    private var isRefrsh = true
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_dynamic_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleView.setTitle(getString(R.string.mp_video))
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefrsh=false
                loadDynamic()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                isRefrsh=true
                // Page is reset before the request is built, so a refresh always asks for page 1
                // whatever was loaded before.
                page=1
                loadDynamic()
                // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
                mRefreshLayout.resetNoMoreData()
            }

        })
        mRefreshLayout.autoRefresh()
        initIndexDatas()
    }


    private val limit = 10
    // The next page to request, not the last one loaded: it is bumped as each request is built.
    private var page = 1
    private fun loadDynamic() {
        // Post-increment sends the current page and then advances it: with page 1 the request asks
        // for page 1 and page becomes 2.
        addSubscription(NetSubscription.getDynamicListSubscription(page++, limit, object : OnRequestCallBack<DynamicListBean>() {
            override fun onSuccess(code: Int, msg: String, response: DynamicListBean) {
                val data = response.data
                // The fetched items are passed to the shared DynamicDataCache before they are
                // merged into the list.
                DynamicDataCache.getInstance().saveDynamicList(data!!.items)
                total = data.total
                if (isRefrsh) {
                    dynamicBeans.clear()
                    dynamicBeans.addAll(data!!.items!!)
                } else {
                    dynamicBeans.addAll(data!!.items!!)
                }


                // Stops load-more once every item is held: with total 23 and limit 10, pages of
                // 10, 10 and 3 reach 23 on the third load.
                if (dynamicBeans.size >= data!!.total) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                onAfter()
                dynamicAdapter!!.notifyDataSetChanged()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
                // Undoes the post-increment so the failed page is asked for again: a failed
                // request for page 2 leaves page at 2 rather than 3.
                if (page > 1) page--
                onAfter()
            }

        }))
    }


    private fun initIndexDatas() {
        delegateAdapter = initDelegateAdapter()
        mAdapters = LinkedList()
        //动态
        setDynamic(mAdapters)
        delegateAdapter!!.setAdapters(mAdapters)
    }

    fun onAfter() {
        // Closes the refresh spinner after a 500 ms delay and marks the load-more as finished
        // successfully; called on both success and failure.
        mRefreshLayout.finishRefresh(500)
        mRefreshLayout.finishLoadMore(true)
    }

    private fun initDelegateAdapter(): DelegateAdapter {
        LayoutManager = VirtualLayoutManager(this)
        mRecyclerView.layoutManager = LayoutManager
        val viewPool =
                RecyclerView.RecycledViewPool()
        mRecyclerView.setRecycledViewPool(viewPool)
        // The adapter is tied to the same VirtualLayoutManager that is set on the RecyclerView
        // above.
        val adapter = DelegateAdapter(LayoutManager, true)
        mRecyclerView.adapter = adapter
        return adapter
    }

    private fun setDynamic(adapters: MutableList<DelegateAdapter.Adapter<*>>) {
        val columns = 2
        val staggeredHelper = CustomStaggeredHelper(columns)
        staggeredHelper.setMargin(DensityUtils.dp2px(8f), DensityUtils.dp2px(8f), DensityUtils.dp2px(8f), DensityUtils.dp2px(8f))
        staggeredHelper.setBgColor(ContextCompat.getColor(this, R.color.color_f5f5f5))
        staggeredHelper.setVGap(DensityUtils.dp2px(4f))
        staggeredHelper.setHGap(DensityUtils.dp2px(4f))


        dynamicAdapter = DynamicAdapter(this, staggeredHelper, R.layout.item_home_dynamic, 0, 6, dynamicBeans)
        dynamicAdapter!!.setOnClickListener(object:OnClickListener<Any>{
            override fun onClick(t: Any?) {
                val position=t as Int
                // Because page already points past the last request, page - 1 is the last page
                // loaded, passed along with the shared list and the total.
                DynamicActivity.start(this@DynamicListActivity,position,dynamicBeans,page - 1,total)
            }
        })
        dynamicAdapter!!.setOnLikeClickListener(object:OnClickListener<Any>{
            override fun onClick(t: Any?) {
                val position=t as Int
                val bean: DynamicBean? =dynamicAdapter?.data?.get(position)
                bean?.let {
                     // Sends the opposite of the cached state: cached 0 sends 1, any other value
                     // sends 0.
                     val isLike=if(DynamicDataCache.getInstance().getIsLike(bean.id)==0) 1 else 0
                        val likeDynamicSubscription = NetSubscription.getLikeDynamicSubscription(bean.id, isLike,object:OnRequestCallBack<ApiResponse<*>>(){
                            override fun onSuccess(code: Int, msg: String, response: ApiResponse<*>) {
                                // Gson parses the untyped body into a LinkedTreeMap, where JSON
                                // numbers arrive as Double, so liked is read as Double and cast to
                                // Int.
                                val data= response.data as LinkedTreeMap<String, Any>
                                val liked = data.get("liked") as Double
                                // A numeric likeNumber is made an Int so the saved text reads 12
                                // rather than 12.0; any other value is saved as it came.
                                val likeNum=(data.get("likeNumber") as? Number)?.toInt() ?: data.get("likeNumber")
                                DynamicDataCache.getInstance().saveLikeNum(bean.id,likeNum.toString())
                                DynamicDataCache.getInstance().saveIsLike(bean.id,liked.toInt())
                                dynamicAdapter?.let {
                                    dynamicAdapter?.notifyDataSetChanged()
                                }
                            }
                            override fun onError(code: Int, msg: String) {
                            }
                        })
                        addSubscription(likeDynamicSubscription)
                    }
                }
        })
        adapters.add(dynamicAdapter!!)
    }

    // Redraws every item each time the screen returns to the foreground.
    override fun onResume() {
        super.onResume()
        if(dynamicAdapter!=null){
            dynamicAdapter?.let {
                dynamicAdapter!!.notifyDataSetChanged()
            }
        }
    }
    override fun initData() {
    }

    companion object {
        fun start(activity: Context) {
            val intent = Intent(activity, DynamicListActivity::class.java)
            // Needed so start can be called with a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
