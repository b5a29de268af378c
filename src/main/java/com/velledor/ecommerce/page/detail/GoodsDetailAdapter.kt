/*
 * Binds each goods-detail image URL to the row's ImageView and loads it through ImageLoader's
 * screen-width helper, so every list row shows one picture.
 */
package com.velledor.ecommerce.page.detail

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.zenvavia.common.kotlin.ImageLoader

class GoodsDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail) {

    override fun convert(helper: BaseViewHolder, url: String) {
        val ivGoodsDetail = helper.getView<ImageView>(R.id.iv_goods_detail)
        ImageLoader.loadWithScreenWidth(ivGoodsDetail, url)
    }
}
