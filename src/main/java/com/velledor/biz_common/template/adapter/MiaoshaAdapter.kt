/*
 * Shows the flash-sale time slots as a horizontal strip inside one delegate section. Each time the
 * section binds to a new RecyclerView, a HeadAdapter is built over the slot list. onBindViewHolder
 * passes the list to onRefreshData, which installs the layout manager, the adapter and the tap
 * handler, then scrolls to the starting slot. A tap marks only the tapped slot as selected,
 * centers it, redraws the strip and posts the tapped PageItem on the event bus.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.template.CenterLayoutManager
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.utils.DateUtil

/**
 *
 * 秒杀时段头部
 */
class MiaoshaAdapter : BaseDelegateAdapter {

    private var mSelposition: Int = 0
    var data: MutableList<TemplateBean.TemplatesBean.PageItem>
    /**
     * Starting slot passed on every bind. Taps never change it, so a bind to a fresh view scrolls
     * back to this index while the tapped item keeps its select flag.
     */
    var selposition: Int = 0
    private var total = 8
    /**
     * Counts binds. The first bind always passes the check below, and later binds pass only when
     * the view differs from the stored recyclerView.
     */
    private var initial = 0

    private var recyclerView: RecyclerView? = null

    /**
     * Slot list from the latest onRefreshData call. A bind prefers it over the constructor data,
     * so a list swapped in through onRefreshData survives later rebinds.
     */
    var miaoshaList: MutableList<TemplateBean.TemplatesBean.PageItem>? = null

    lateinit var mAdapter: HeadAdapter

    var centerLayoutManager: CenterLayoutManager? = null

    constructor(
        context: Context,
        layoutHelper: LayoutHelper,
        layoutId: Int,
        count: Int,
        viewTypeItem: Int,
        data: MutableList<TemplateBean.TemplatesBean.PageItem>,
        selposition: Int
    ) : super(
        context,
        layoutHelper,
        layoutId,
        count,
        viewTypeItem
    ) {
        this.data = data
        this.selposition = selposition
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 同一个列表视图只初始化一次
        if (++initial > 1 && holder.getView<RecyclerView>(R.id.rv_miaosha_header) === recyclerView) {
            return
        }
        recyclerView = holder.getView<RecyclerView>(R.id.rv_miaosha_header)
        // The stored list wins over the constructor data, but the scroll target is always
        // selposition, not the last tapped slot.
        onRefreshData(miaoshaList ?: data, 8, selposition)

    }

    fun onRefreshData(data: MutableList<TemplateBean.TemplatesBean.PageItem>, all: Int, selposition: Int) {
        // Overwrites the scroll target on every call, including the -1 left by a tap.
        mSelposition = selposition
        miaoshaList = data
        mAdapter = HeadAdapter(R.layout.item_miaosha_head, data)

        this.total = all

        recyclerView?.setHasFixedSize(true)
        centerLayoutManager =
            CenterLayoutManager(
                mContext
            )
        centerLayoutManager?.setOrientation(RecyclerView.HORIZONTAL) // 使用水平方向滚动
        recyclerView?.layoutManager = centerLayoutManager
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mSelposition = -1
            val data: MutableList<TemplateBean.TemplatesBean.PageItem> = adapter.data as MutableList<TemplateBean.TemplatesBean.PageItem>
            // Every item's flag is rewritten, so exactly one stays selected. Example: tapping
            // position 2 of four slots leaves select true only on index 2.
            for(item in data.withIndex()){
                val i = item.index
                item.value.select = (i == position)
            }

            // 将选中的 item 滚动到居中位置
            centerLayoutManager?.smoothScrollToPosition(
                recyclerView,
                RecyclerView.State(),
                position
            )
            // A full redraw is needed because both the old and the new highlighted rows change.
            mAdapter.notifyDataSetChanged()

            // Receivers get the whole tapped PageItem under "key.position", not its index.
            LiveEventBusHelper.postIntent(Intent("action.refresh.miaosha.body").putExtra("key.position", data[position]))

        }
        recyclerView?.adapter = mAdapter
        // 将选中的 item 滚动到居中位置
        centerLayoutManager?.smoothScrollToPosition(recyclerView, RecyclerView.State(), mSelposition)
        mAdapter.notifyDataSetChanged()
    }

    class HeadAdapter(layoutResId: Int, data: MutableList<TemplateBean.TemplatesBean.PageItem>?) :
        BaseQuickAdapter<TemplateBean.TemplatesBean.PageItem, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: TemplateBean.TemplatesBean.PageItem?) {
            item?.let {
                val tvTime = helper.getView<TextView>(R.id.tv_time)
                val tvDesc = helper.getView<TextView>(R.id.tv_desc)
                // flashTimeUnix must be non-null, because the !! throws otherwise.
                helper.setText(R.id.tv_time, DateUtil.convertToTimeHS(item.flashTimeUnix!!.toLong()))
                helper.setText(R.id.tv_desc, item.flashHint)

                // Set on every bind, so a recycled row never keeps the highlight of the slot it
                // showed before.
                tvTime.isSelected = item.select
                tvDesc.isSelected = item.select
            }



        }
    }






}
