/*
 * Loads the top-level category list from a fixed endpoint through its base adapter fragment,
 * sending pid 0. It shows the list in a RecyclerView with a centering layout manager and no
 * refresh or load-more. After each load, onAfter drops items whose enable is 0 and marks the first
 * remaining item selected. It stores that item in the shared companion field and posts "classify",
 * or "first_classify_error" when nothing is left. The fragment also listens for "classify" to
 * scroll the selected row to the center.
 */
package com.velledor.ecommerce.page.classify

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.velledor.ecommerce.R
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.widget.rv.BaseBindModel

/**
 * @explain  分类-第一级分类-fragment
 */
class FirstClassFragment : BaseBindingAdapterFragment<ClassIfyItemBean, ClassIfyListBean>() {
    /**
     * Null until initView runs, which is why the listener reaches it through a safe call.
     */
    var centerLayoutManager: CenterLayoutManager? = null

    companion object {
        /**
         * Companion state shared by every instance; onAfter writes it and the "classify" handler
         * reads it.
         */
        var selectItemBean: ClassIfyItemBean? = null
    }

    override fun getUrl() = "https://pgw.app.shop.example/shop-goods/api/showCategory/index"

    override fun getDataClass() = ClassIfyListBean::class.java

    override fun getBgColor() = com.velledor.biz_common.R.color.color_dbdbdb

    override fun getEnableRefresh() = false

    override fun getExtraKey(): String? {
        return null
    }

    override fun getExtraValue(): Any? {
        return null
    }

    override fun getEmptyPic() = 0

    override fun getEmptyTip() = getString(R.string.no_data)

    override fun getExtraParam(): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
        // The only extra request parameter, and it is always 0 here.
        map["pid"] = 0
        return map
    }

    /**
     * 对外的方法，刷新页面
     */
    fun update() {
        // ClassifyFragment calls this from its empty-view tap, and the reload ends in onAfter.
        doRefresh()
    }

    override fun onAfter() {
        super.onAfter()
        // The error event is sent when the response is empty or when every item is disabled.
        if (dataList.size == 0) {
            LiveEventBusHelper.postIntent(Intent("first_classify_error"))
            return
        }
        //增加区分是否开启的条件
        dataList = dataList.filter { (it as ClassIfyItemBean).enable != 0 } as ArrayList<BaseBindModel>
        mAdapter.setNewData(dataList)
        mAdapter.notifyDataSetChanged()
        // When filtering removed every item, this branch sends the error instead.
        if (dataList != null && dataList.size > 0) {
            // apply sets the flag and returns the same item, so the companion field and the list
            // share one object.
            selectItemBean = (dataList[0] as ClassIfyItemBean).apply { this.select = true }
            // This event reaches both the parent fragment and this fragment's own listener.
            LiveEventBusHelper.postIntent(Intent("classify"))
        } else {
            LiveEventBusHelper.postIntent(Intent("first_classify_error"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Throws if the fragment is not attached to a context.
        centerLayoutManager = CenterLayoutManager(context!!)
        mBinding.mRecyclerView.layoutManager = centerLayoutManager!!
    }

    override fun initData() {
        super.initData()
        // The list is loaded as one page, so paging is switched off.
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        LiveEventBusHelper.listenIntent(this, Observer<Intent> {
            when (it.action) {
                "classify" -> {
                    // Stays 0 when selectItemBean is null or matches no id. Otherwise it ends at
                    // the last index whose id matches.
                    var selectIndex = 0
                    // For an empty list the range 0..-1 is empty, and the loop is skipped.
                    for (index in 0..dataList.size - 1) {
                        val id = (dataList[index] as ClassIfyItemBean).id
                        //这里需要判空  首次进来的时候selectItemBean  可能是空值
                        selectItemBean?.let {
                            if (id == it.id) {
                                selectIndex = index
                            }
                        }
                    }
                    //  选中的 item 滚动到居中位置
                    centerLayoutManager?.smoothScrollToPosition(mBinding.mRecyclerView, RecyclerView.State(), selectIndex)
                    // Redraws every row so the current select flags show.
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }
}
