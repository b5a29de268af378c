/*
 * Shows one brand's header (cover, logo and a description folded to four lines) above a two-column
 * grid of its goods, paged by a server cursor. initData reads the brand id, loads the header and
 * starts the first goods page through initRefrsh. Pull-to-refresh repeats both steps, while a sort
 * change from screenView restarts only the goods list. Goods requests share pageDepend,
 * shownPageDepend, isRefresh and requestSeq: isRefresh decides whether a response replaces or
 * extends the list, and requestSeq lets only the newest request's response through.
 */
package com.velledor.ecommerce.page.brand.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.BrandBean
import com.velledor.ecommerce.bean.BrandDetailGoodsBean
import com.velledor.ecommerce.bean.BrandDetailListBean
import com.velledor.ecommerce.databinding.ActivityBrandDetailBinding
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.view.ScreenView
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.zenvavia.common.widget.rv.OnBindItemChildClickListener
import com.zenvavia.common.widget.rv.decoration.PublishItemDecoration

import kotlinx.android.synthetic.main.activity_brand_detail.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class BrandDetailActivity : BaseActivity<ActivityBrandDetailBinding>() {

    companion object {
        const val BRAND_ID = "brand_id"
        /**
         * Puts brandId under BRAND_ID; initData reads it back with 0 as the default.
         */
        fun start(context: Context, brandId: Int) {
            val intent = Intent(context, BrandDetailActivity::class.java)
            intent.putExtra(BRAND_ID, brandId)
            context.startActivity(intent)
        }
    }

    private var brandId = 0
    /**
     * True while a first-page load is in flight or last completed; loadMore sets it false so the
     * next response is appended.
     */
    private var isRefresh = false
    var showAll = false
    private var page = 1
    private val limit = 10
    private var sortType = ScreenView.instance.screenType.value
    /**
     * Cursor sent as "pageDepend". initRefrsh resets it to restart the listing, and setData moves
     * it forward; a value of "-1" from the server is treated as the last page.
     */
    private var pageDepend = ""
    // Cursor that matches the items currently in the list.
    private var shownPageDepend = ""
    // Identifies the latest goods request; responses to older ones are ignored.
    private var requestSeq = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_brand_detail
    }

    var mAdapter: BrandGoodsAdapter<BrandDetailGoodsBean> =
        BrandGoodsAdapter<BrandDetailGoodsBean>()

    override fun initView(savedInstanceState: Bundle?) {
        bRefreshLayout.setEnableLoadMore(false)
        // A pull reloads both the header and the first goods page.
        bRefreshLayout.setOnRefreshListener {
            getBrandDetail()
            /**数据请求*/
            initRefrsh()
        }

        initReyclerView()


        tvBrand.onClick {
            showAll = !showAll
            changeContent()
        }
        tvContent.onClick {
            // The description toggles only when it needs more than four lines; a shorter text has
            // nothing to expand.
            if (tvContent.lineCount > 4) {
                showAll = !showAll
                changeContent()
            }
        }
        // Resets the shared ScreenView state so that the bar and sortType both start from
        // SYNTHESIZE on every open.
        ScreenView.instance.screenType = ScreenView.ScreenType.SYNTHESIZE
        sortType = ScreenView.instance.screenType.value
        screenView.selectScreenTypeListener = object : ScreenView.SelectScreenTypeListener {
            override fun selectScreenType(type: ScreenView.ScreenType) {
                sortType = type.value
                // A new sort restarts the listing from the first page.
                initRefrsh()
            }
        }
    }

    /**
     * Flips the mask, the arrow icon, the label text and the line limit together: 18 lines when
     * expanded, 4 when folded.
     */
    private fun changeContent() {
        viewMask.isVisible = !showAll
        val drawable: Drawable = resources.getDrawable(
            if (showAll) R.mipmap.ic_brand_hide else R.mipmap.ic_brand_show
        )
        tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tvBrand.text = StringUtil.format(
            "%s%s",
            if (showAll) tvBrand.context.getString(R.string.retract) else tvBrand.context.getString(
                R.string.exhibition
            ),
            tvBrand.context.getString(R.string.brand_information)
        )
        tvContent.maxLines = if (showAll) 18 else 4
    }

    /**
     * Starts a first-page load and keeps load-more disabled until the response arrives.
     */
    private fun initRefrsh() {
        page = 1
        pageDepend = ""
        mAdapter.setEnableLoadMore(false)
        // Clears the list only when the previous request was a load-more or nothing has loaded
        // yet. On a repeated refresh the shown items stay until the response replaces them.
        if (!isRefresh) {
            mAdapter.setNewData(null)
        }
        isRefresh = true
        getBrandDetailGoods()
    }

    override fun initData() {
        brandId = intent.getIntExtra(BRAND_ID, 0)

        /**数据请求*/
        getBrandDetail()

        initRefrsh()
    }

    private fun getBrandDetail() {
        NetSubscription.getBrandDetailSubscription(
            brandId, object : OnRequestCallBack<BrandBean>() {
                override fun onSuccess(code: Int, msg: String?, response: BrandBean?) {
                    val brand = response?.data
                    brand?.let {
                        ImageLoader.load(imgDetailCover, brand.detailCover);
                        val size = DensityUtils.dp2px(70f)
                        imgLogo.loadRound(
                            brand.logo,
                            R.mipmap.icon_default_small,
                            4f,
                            size,
                            size
                        )
                        tvContent.text = brand.content
                        // Shows the mask and the toggle only for content longer than four lines;
                        // otherwise they are left as they are.
                        if (tvContent.lineCount > 4) {
                            viewMask.isVisible = true
                            tvBrand.isVisible = true
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {

                }
            })
    }

    private fun getBrandDetailGoods() {

        var map = ArrayMap<String, Any>()
        map["brandId"] = brandId
        map["goodsType"] = -1
        map["sortType"] = sortType
        map["pageDepend"] = pageDepend
        // Each call takes a new number. Callbacks compare it with requestSeq to tell whether they
        // are still current.
        val seq = ++requestSeq


        NetSubscription.getBrandDetailListSubscription(
            map, object : OnRequestCallBack<BrandDetailListBean>() {

                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    response: BrandDetailListBean?
                ) {

                    // Drops stale responses. For example, after two quick sort changes, the reply
                    // to request 2 arrives once request 3 has started and is ignored, so it cannot
                    // overwrite the newer list.
                    if (seq != requestSeq) return
                    val data = response?.data
                    if (isRefresh) {
                        bRefreshLayout.finishRefresh(true)
                    }

                    if (isRefresh) {
                        mAdapter.setEnableLoadMore(true);
                        // An empty first page clears the list and shows the empty view instead of
                        // calling setData.
                        if (data?.items!!.isEmpty()) {
                            mAdapter.setNewData(null)
                            setEmptyView()
                        } else {
                            setData(true, data)
                        }
                    } else {
                        setData(false, data)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    if (seq != requestSeq) return

                    if (isRefresh) {
                        bRefreshLayout.finishRefresh(false)
                        // A failed refresh leaves the shown items in place. The cursor is rolled
                        // back to the one matching them, or to empty if nothing is shown, so that
                        // the next load-more continues from what is displayed.
                        pageDepend = if (mAdapter.data.isEmpty()) "" else shownPageDepend
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.loadMoreFail()
                    }
                    ToastUtil.toast(msg)
                    page--
                }
            }
        )

    }

    /**
     * Stores the new cursor in both pageDepend and shownPageDepend. It then replaces the list on
     * refresh or appends on load-more.
     */
    private fun setData(isRefresh: Boolean, brandBean: BrandDetailListBean?) {
        val datas = brandBean!!.items
        pageDepend = brandBean.pageDepend!!
        shownPageDepend = pageDepend
        val size = datas.size
        if (isRefresh) {
            mAdapter.setNewData(null)
            mAdapter.setNewData(datas)
        } else {
            if (size > 0) {
                mAdapter.addData(datas)
            }
        }
        // Paging stops on an empty page or on cursor "-1". For example, 10 items with cursor "-1"
        // are shown and then loading ends.
        if (datas.size != 0 && pageDepend != "-1") {
            mAdapter.loadMoreComplete()
        } else {
            // Passing isRefresh hides the end footer when the whole list fit on the first page.
            mAdapter.loadMoreEnd(isRefresh)
        }
    }

    private fun setEmptyView() {
        RecyclerViewHelper.showEmptyView(
            mAdapter,
            getString(R.string.no_commodity),
            R.mipmap.ic_empty_goods,
            ResourceUtil.getColor(com.zenvavia.common.R.color.white)
        )
    }

    private fun initReyclerView() {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(context, 2)

        recyclerView.addItemDecoration(PublishItemDecoration(DensityUtils.dp2px(2f)))
        recyclerView.adapter = mAdapter
        // Scrolling to the end of the list calls loadMore, but only while load-more is enabled.
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadMore()
            }
        }, recyclerView)
        mAdapter.setLoadMoreView(LoadMoreView())
        // Stays off until the first page's success or error callback enables it.
        mAdapter.setEnableLoadMore(false)
        mAdapter.setOnBindItemChildClickListener(object : OnBindItemChildClickListener<Any> {
            override fun onItemChildClick(view: View, position: Int, bean: Any?) {
            }
        })
    }

    /**
     * Switches to append mode; the request uses the cursor left by the last successful page.
     */
    private fun loadMore() {
        page++
        isRefresh = false
        getBrandDetailGoods()
    }
}
