/*
 * Lists the goods of one flash-sale time slot in a vertical RecyclerView inside a delegate
 * section, and opens a goods page when a row is tapped. Each bind takes the stored goods list and
 * slot and hands them to onRefreshData. If the stored list is missing or empty, or no slot is
 * stored, the constructor values are used. onRefreshData builds a fresh BodyAdapter and layout
 * manager on every call. BodyAdapter picks each row's button label from the slot's time state and
 * the goods status, and fills in the name, prices and cover image.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import android.graphics.Paint
import android.util.ArrayMap
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.template.MiaoShaTimeUtils
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

/**
 *
 * 秒杀商品列表
 */
class MiaoshaBodyAdapter : BaseDelegateAdapter {

    /**
     * Constructor goods, used only as the fallback when no usable list is stored.
     */
    var data: MutableList<TemplateBean.TemplatesBean.PageItem.GoodsBean>
    var miaosgabean: TemplateBean.TemplatesBean.PageItem


    private var recyclerView: RecyclerView? = null

    /**
     * Goods and slot from the latest onRefreshData call. They win over the constructor values on
     * later binds, so data passed in directly is kept across rebinds.
     */
    var miaoshaList:  MutableList<TemplateBean.TemplatesBean.PageItem.GoodsBean>? = null
    var miaoshaBean: TemplateBean.TemplatesBean.PageItem? = null

    lateinit var mAdapter: BodyAdapter

    constructor(
        context: Context,
        layoutHelper: LayoutHelper,
        layoutId: Int,
        count: Int,
        viewTypeItem: Int,
        data:MutableList<TemplateBean.TemplatesBean.PageItem.GoodsBean>,
        miaosgabean: TemplateBean.TemplatesBean.PageItem
    ) : super(
        context,
        layoutHelper,
        layoutId,
        count,
        viewTypeItem
    ) {
        this.data = data
        this.miaosgabean = miaosgabean
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        recyclerView = holder.getView<RecyclerView>(R.id.rv_miaosha_body)
        // Example: if onRefreshData was given an empty list, the next bind restores the
        // constructor goods and slot together.
        if (miaoshaList == null || miaoshaList!!.size <= 0 || miaoshaBean == null) {
            miaoshaList = data
            miaoshaBean = miaosgabean
        }
        // Unlike the header strip, the adapter is rebuilt on every bind, with no check for a
        // repeated view.
        onRefreshData(miaoshaList!!, miaoshaBean!!)

    }

    fun onRefreshData(data: MutableList<TemplateBean.TemplatesBean.PageItem.GoodsBean>, miaoshabean: TemplateBean.TemplatesBean.PageItem) {
        miaoshaList = data
        miaoshaBean = miaoshabean
        // The slot goes to BodyAdapter because each row's label depends on the slot's flash time.
        mAdapter = BodyAdapter(R.layout.item_miaosha_goods, data, miaoshabean)

        recyclerView?.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL // 使用垂直方向滚动
        recyclerView?.layoutManager = linearLayoutManager
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsBean: TemplateBean.TemplatesBean.PageItem.GoodsBean = adapter.data[position] as TemplateBean.TemplatesBean.PageItem.GoodsBean
            // goodsId is always sent, and promoId only when a slot is stored.
            val bundle = ArrayMap<String, Any?>()
            // The goods id comes from miaoshaList at the tapped position. onRefreshData sets it to
            // the same list the adapter shows.
            bundle.put("goodsId", miaoshaList!!.get(position).id)
            if (miaoshaBean != null) {
                bundle.put("promoId", miaoshaBean!!.promoId)
            }
            ModuleBridge.getDefault().toActivityBridge.toActivity(1, bundle)
        }
        recyclerView?.adapter = mAdapter

    }

    class BodyAdapter(layoutResId: Int, data: MutableList<TemplateBean.TemplatesBean.PageItem.GoodsBean>?, bean: TemplateBean.TemplatesBean.PageItem?) :
        BaseQuickAdapter<TemplateBean.TemplatesBean.PageItem.GoodsBean, BaseViewHolder>(layoutResId, data) {

        /**
         * Slot whose flashTimeUnix drives every row's label. Both it and that field must be
         * non-null, because the !! in the status check throws otherwise.
         */
        var mBean = bean
        override fun convert(helper: BaseViewHolder, item: TemplateBean.TemplatesBean.PageItem.GoodsBean?) {
            item?.let {
                var status = ""
                // A miaoshaStatus result of 0 gives "已抢完" for goods status 2 and "马上抢" for any
                // other status. Any other result gives "准备抢", whatever the goods status.
                if (MiaoShaTimeUtils.miaoshaStatus(mBean?.flashTimeUnix!!.toLong()) == 0) {
                    status = if (item.status!!.toInt() == 2) {
                        "已抢完"
                    } else {
                        "马上抢"
                    }

                } else {
                    status = "准备抢"
            }
                helper.setText(R.id.tv_goods_name,item.name)
                // price, sale and status must all be non-null, because each !! throws otherwise.
                helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(12, item.price!!.toDouble()))
                helper.setText(R.id.tv_goods_sale, StringUtil.formatPrice(item.sale!!.toDouble()))
                // The button is disabled for status 2 in every slot state, so a slot that is not
                // yet active can show "准备抢" on a disabled button.
                helper.setText(R.id.btnRob, status)
                // The cover loads only when at least one image exists. Otherwise the view is
                // hidden so a recycled holder shows no earlier image.
                if (item.coverImages != null && item.coverImages!!.isNotEmpty()) {
                    helper.getView<MultipleImgView>(R.id.img_multiple).visibility = View.VISIBLE
                    // Only the first cover image is shown, loaded at 110dp square with a small
                    // default placeholder.
                    helper.getView<MultipleImgView>(R.id.img_multiple).load(item.coverImages!![0], R.mipmap.icon_default_small, DensityUtils.dp2px(110.0f), DensityUtils.dp2px(110.0f))
                } else {
                    helper.getView<MultipleImgView>(R.id.img_multiple).visibility = View.INVISIBLE
                }
                (helper.getView<View>(R.id.btnRob) as TextView).isEnabled = (item.status!!.toInt() != 2)

                val tvGoodsSale = helper.getView<TextView>(R.id.tv_goods_sale)
                // Exact comparison with 0.0: a zero sale hides the view, and any other value is
                // shown.
                if (item.sale == 0.0) {
                    tvGoodsSale.visibility = View.GONE
                } else tvGoodsSale.visibility = View.VISIBLE
                // Adds strike-through while keeping the other paint flags, so the sale value
                // always shows struck out.
                tvGoodsSale.setPaintFlags(tvGoodsSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }

        }
    }






}
