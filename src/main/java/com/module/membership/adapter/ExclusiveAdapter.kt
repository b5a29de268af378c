/*
 * Shows each ExclusiveBean as a product card with its first cover image, its name, its current
 * price and a struck-through original price. The caller chooses the row layout through the
 * constructor.
 */
package com.module.membership.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView
import com.module.membership.R
import com.module.membership.bean.ExclusiveBean

/**
 * 我的专享adapter
 */
class ExclusiveAdapter(layoutResId: Int) : BaseQuickAdapter<ExclusiveBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ExclusiveBean) {
        val goods = item.goods

        // Index 0 is read directly, so every goods entry needs at least one cover image.
        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(goods.coverImages[0], R.mipmap.icon_default_middle, -1, -1)
        helper.setText(R.id.tvGoodsTitle, goods.name)

        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(12,goods.price))

        // The sale value goes through the one-argument formatPrice and is wrapped in a
        // strikethrough span, so it appears crossed out beside tvGoodsPrice.
        val originalPrice = SpannableStringUtils.getBuilder().append(StringUtil.formatPrice(goods.sale)).setStrikethrough().create()
        helper.setText(R.id.tvOriginalPrice, originalPrice)
    }

}
