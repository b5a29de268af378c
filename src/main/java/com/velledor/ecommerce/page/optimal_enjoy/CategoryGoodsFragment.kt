/*
 * Lists goods in one of two modes chosen by the GOODS_LIST_TYPE argument: the products of a
 * category, or the results of a keyword search. getUrl and getExtraParam both branch on that
 * argument to pick the endpoint and the query parameters, so the argument bundle decides every
 * request. updateSortType and update change the state those methods read, then call doRefresh.
 * initData turns on PHP-style paging and attaches a click model that opens the goods detail page.
 * It also fetches the shared common values once when none are cached, and refreshes the list when
 * they arrive.
 */
package com.velledor.ecommerce.page.optimal_enjoy

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap

import com.velledor.biz_common.bean.CommonBean
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.CommonDataUtil
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CategoryGoodsBasicBean
import com.velledor.ecommerce.bean.CategoryGoodsListBean
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.ecommerce.view.ScreenView
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.widget.rv.ChildClickModel

import timber.log.Timber

class CategoryGoodsFragment : BaseBindingAdapterFragment<CategoryGoodsBasicBean, CategoryGoodsListBean>() {

    /**
     * Sort order sent with search requests only; category requests ignore it. It starts as
     * SYNTHESIZE until updateSortType replaces it.
     */
    var sortType: ScreenView.ScreenType = ScreenView.ScreenType.SYNTHESIZE

    /**
     * Handles taps on a list item by opening the detail page for the item's id; an item whose id
     * is null opens nothing.
     */
    class OptimalClickModel(context: Context) : ChildClickModel {
        var mContext: Context? = context
        fun clickBuy(item: CategoryGoodsBasicBean) {
            val id = item.id
            id?.let { GoodsDetailActivity.start(mContext!!, it) }
        }
    }

    override fun getBgColor(): Int {
        return R.color.backgroundColor
    }

    override fun getEmptyTip(): String {
        return getString(R.string.no_commodity)
    }

    override fun getEmptyPic(): Int {
        return R.mipmap.ic_empty_goods
    }

    override fun getEnableRefresh(): Boolean {
        return true;
    }

    fun updateSortType(sortType: ScreenView.ScreenType) {
        this.sortType = sortType
        doRefresh()
    }

    override fun getExtraParam(): ArrayMap<String, Any>? {
        var arrayMap = ArrayMap<String, Any?>()
        // Category mode sends showId; search mode sends keyword, sortType and pageDepend. If
        // arguments are missing, getInt yields null; if the type key is absent, it yields 0.
        // Neither value matches a mode, so an empty map is returned.
        if (arguments?.getInt(GOODS_LIST_TYPE) == GOODSLIST) {
            arrayMap["showId"] = arguments?.getInt(KEY_CATEGORY_ID)
        } else {
            if (arguments?.getInt(GOODS_LIST_TYPE) == SEARCH_GOODS_LIST){
                arrayMap["keyword"] = arguments?.getString(SEARCH_TEXT)
                arrayMap["sortType"] = sortType.value
                arrayMap["pageDepend"] = pageDepend
            }
        }

        return arrayMap as ArrayMap<String, Any>
    }

    /**
     * Reuses the argument bundle: the new position becomes the category id that the next
     * getExtraParam call sends as showId.
     */
    fun update(position: Int) {
        arguments?.putInt(KEY_CATEGORY_ID, position)
        doRefresh()
    }
    override fun getDataClass(): Class<*> {
        return CategoryGoodsListBean::class.java
    }

    override fun getUrl(): String {
        // Any type other than GOODSLIST, including a missing one, uses the search endpoint.
        if (arguments?.getInt(GOODS_LIST_TYPE) == GOODSLIST ){
            return "https://pgw.app.shop.example/shop-goods/api/showCategory/priorGoods"
        }
        return "https://pgw.app.shop.example/shop-goods/api/Search/start"
    }

    override fun onResume() {
        super.onResume()
        Timber.d("testlifecycle onresume %d", arguments?.getInt(KEY_CATEGORY_ID))
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("testlifecycle onDestroy %d", arguments?.getInt(KEY_CATEGORY_ID))
    }


    override fun initData() {
        // Assigned before super.initData, so the flag is already set when the base initialisation
        // runs.
        isPagingWayOfPhp = true
        super.initData()

        mAdapter.setChildClickModel(activity?.let { OptimalClickModel(it) })


        // Common values are fetched only when CommonDataUtil holds none yet.
        if (CommonDataUtil.saveCommonBean == null) {
            loadCommonValue()
        }
    }

    companion object {
        fun getInstance(categoryId: Int): CategoryGoodsFragment {
            val fragment = CategoryGoodsFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_CATEGORY_ID, categoryId)
            bundle.putInt(GOODS_LIST_TYPE, GOODSLIST)
            fragment.arguments = bundle
            return fragment
        }

        const val GOODS_LIST_TYPE = "goods_list_type"
        const val SEARCH_TEXT = "keyword"
        const val KEY_CATEGORY_ID = "categoryid"
        const val GOODSLIST = 1
        const val SEARCH_GOODS_LIST = 2

    }

    /**
     * On success, caches the response data in CommonDataUtil, saves its serverPhone through
     * UserUtil and refreshes the list. Errors are ignored, so the cache stays empty and a later
     * initData fetches again.
     */
    private fun loadCommonValue() {
        addSubscription(NetSubscription.getCommonValueSubscription(object :
            OnRequestCallBack<CommonBean>() {
            override fun onSuccess(code: Int, msg: String?, response: CommonBean?) {
                val commonBean = response?.data
                CommonDataUtil.saveCommonBean = commonBean
                UserUtil.savePhone(commonBean?.serverPhone)
                doRefresh()
            }

            override fun onError(code: Int, msg: String?) {

            }
        }))
    }
}
