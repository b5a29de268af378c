/*
 * Binds one goods card per position: cover image, name, price and sale text, and a click on the
 * grid that opens a page through ModuleBridge with the goods id. The items come from the
 * constructor list, or an empty list when that is null, and data returns that same list. Each bind
 * reads mItems[position], so every bound position must be within the list.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import android.graphics.Paint
import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.utils.StringUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

class GoodsListAdapter(
    context: Context,
    layoutHelper: LayoutHelper,
    @LayoutRes layoutId: Int,
    count: Int,
    viewTypeItem: Int,
    beans: MutableList<TemplateBean.TemplatesBean.PageItem>?
) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    internal var mItems = beans ?: ArrayList<TemplateBean.TemplatesBean.PageItem>()

    val data: MutableList<TemplateBean.TemplatesBean.PageItem>
        get() = mItems

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val imgCover = helper.getView<AppCompatImageView>(R.id.img_cover)
        val llGrid = helper.getView<LinearLayout>(R.id.ll_grid)

        // Glide is tied to the current activity from the lifecycle callbacks, not the adapter's
        // context. A null or empty coverImages loads null and shows the error image.
        GlideApp.with(MyActivityLifecycleCallbacks.getInstance().curActivity)
            .load(mItems[position].coverImages?.firstOrNull())
            .transition(DrawableTransitionOptions().crossFade())
            .placeholder(R.mipmap.icon_default_middle)
            .error(R.mipmap.icon_default_middle)
            .into(imgCover)

        helper.setText(R.id.tv_main_title, mItems[position].name)
        helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(12, mItems[position].price!!.toDouble()))
        helper.setText(R.id.tv_goods_sale, StringUtil.formatPrice(mItems[position].sale!!.toDouble()))
        val tvGoodsSale = helper.getView<TextView>(R.id.tv_goods_sale)
        // A sale of exactly 0.0 hides the view and any other value shows it, so a recycled view
        // that was hidden becomes visible again.
        if (mItems[position].sale!!.toDouble() == 0.0){
            tvGoodsSale.visibility = View.GONE
        } else tvGoodsSale.visibility = View.VISIBLE
        // Adds strike-through while keeping the other paint flags.
        tvGoodsSale.paintFlags = tvGoodsSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The lambda captures position at bind time, so the click opens the item that was bound,
        // passed under the key goodsId.
        llGrid.onClick {
            val parms = ArrayMap<String, Any?>()
            parms.put("goodsId", mItems[position].id)
            ModuleBridge.getDefault().toActivityBridge.toActivity(1, parms)
        }
    }


}
