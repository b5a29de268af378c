/*
 * Binds promotion goods rows with a cover image, title, price, struck-through sale price and a
 * select toggle. A "refresh_goods_check" payload updates only the toggle.
 */
package com.velledor.ecommerce.page.detail

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class DecreaseGoodsAdapter : BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_decrease_goods) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        // With no payload, the row is fully bound through convert.
        if (payloads.isNullOrEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            val bean = getData()[position]
            // Only the first payload is checked, and any other payload leaves the row unchanged.
            if (payloads.get(0) == "refresh_goods_check") {
                val tvSelect = holder.getView<TextView>(R.id.tvSelect)
                tvSelect.isSelected = bean.isSelected
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean) {
        val tvSelect = helper.getView<TextView>(R.id.tvSelect)
        tvSelect.isSelected = item.isSelected
        // coverImages needs at least one entry here, or indexing throws.
        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(item.coverImages[0], R.mipmap.icon_default_small, -1, -1)

        helper.setText(R.id.tvGoodsTitle, item.name)
        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(item.price))
        // The sale value is shown struck through in the original-price field.
        val sequence = StringUtil.formatPrice(item.sale)
        val ssb = SpannableStringUtils.getBuilder().append(sequence)
            .setStrikethrough()
            .create()
        helper.setText(R.id.tvOriginalPrice, ssb)
        // Taps on tvSelect are passed to the child click listener that DecreaseAdapter sets.
        helper.addOnClickListener(R.id.tvSelect)
    }
}
