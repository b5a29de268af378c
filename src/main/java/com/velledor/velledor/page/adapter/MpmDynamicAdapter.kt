/*
 * A horizontal strip of dynamic entries with a "more" link. onBindViewHolder only caches the row's
 * views. onRefreshData does the rest: it shows the containers, builds a new BankAdapter, sets a
 * horizontal layout manager and wires both click handlers. Since the cached views start as null
 * and every use goes through ?., a refresh before the first bind leaves nothing attached. It still
 * replaces mAdapter, dynamicList and total.
 */
package com.velledor.velledor.page.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.velledor.R
import com.module.me.bean.DynamicBean
import com.velledor.velledor.page.dynamic.DynamicActivity
import com.velledor.velledor.page.dynamic.DynamicListActivity
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.widget.MultipleImgView
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * mpm动态
 */
class MpmDynamicAdapter(
        context: Context,
        layoutHelper: LayoutHelper,
        layoutId: Int,
        count: Int,
        viewTypeItem: Int
) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {
    private var recyclerView: RecyclerView? = null
    private var imgDynamicMore: AppCompatTextView? = null
    private var llMpmDynamic: LinearLayout? = null
    private var llDynamic: LinearLayout? = null
    /**
     * Kept so the item click handler passes the current list to the detail screen.
     */
    var dynamicList: List<DynamicBean>? = null
    /**
     * Assigned only inside onRefreshData. Reading it before the first refresh throws.
     */
    lateinit var mAdapter: BankAdapter
    /**
     * The overall entry count from the refresh call, forwarded to the detail screen.
     */
    private var total:Int = 0

    /**
     * Only stores view references here. Data arrives later through onRefreshData.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        recyclerView = holder.getView(R.id.recyclerView)
        imgDynamicMore = holder.getView(R.id.imgDynamicMore)
        llMpmDynamic = holder.getView(R.id.llMpmDynamic)
        llDynamic = holder.getView(R.id.llDynamic)
    }

    /**
     * data fills the strip, and all is stored as total.
     */
    fun onRefreshData(data: List<DynamicBean>,all:Int) {
        // Only a non-empty list makes the containers visible. An empty list never hides them, so
        // they keep whatever visibility they had.
        if(data.size > 0){
            llMpmDynamic?.visibility = View.VISIBLE
            llDynamic?.visibility = View.VISIBLE
        }
        dynamicList = data
        // Every refresh creates a new adapter, so listeners set on the old one are lost and set
        // again below.
        mAdapter = BankAdapter(R.layout.item_dynamic2, data)

        total = all
        recyclerView?.setHasFixedSize(true)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView?.layoutManager = manager

        //更多 按钮
        imgDynamicMore?.onClick {
            // Opens the full dynamic list, no matter which item is shown.
            DynamicListActivity.start(mContext)
        }
        //跳转动态详情列表点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            DynamicActivity.start(mContext, position, dynamicList as ArrayList<DynamicBean>, 1 ,total)
        }
        // The adapter is attached last, after its item click listener is set. If the RecyclerView
        // was never bound, this does nothing.
        recyclerView?.adapter = mAdapter
    }

    /**
     * Binds one dynamic entry: its cover image and its content text.
     */
    class BankAdapter(layoutResId: Int, data: List<DynamicBean>) : BaseQuickAdapter<DynamicBean?, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: DynamicBean?) {
            // Null items are skipped, which leaves the recycled view with whatever it showed
            // before.
            item?.let {
                // Passes videoImage, the icon_default_middle resource, 5f and 150dp converted to
                // pixels twice.
                helper.getView<MultipleImgView>(R.id.img_dynamic_cover).loadRound(
                        it.videoImage,
                        R.mipmap.icon_default_middle,
                        5f, DensityUtils.dp2px(150f), DensityUtils.dp2px(150f)
                )

                helper.setText(R.id.tvContent, it.content)
            }
        }
    }

}
