/*
 * Binds one cart entry into each item_cart_package row. It loads the goods picture with a small
 * default image and sets the title. It then joins every spec name with semicolons and shows the
 * price from marketPrice and the quantity after an "x".
 */
package com.velledor.ecommerce.page.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartBean
import com.velledor.ecommerce.bean.SpecBean
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class CartPackageAdapter : BaseQuickAdapter<CartBean, BaseViewHolder>(R.layout.item_cart_package) {


    override fun convert(helper: BaseViewHolder, item: CartBean) {
        var specifications = item.specifications
        helper.getView<MultipleImgView>(R.id.ivGoodsPic)
            .load(item.picUrl, R.mipmap.icon_default_small,-1,-1)
        helper.setText(R.id.tvGoodsTitle, item.goodsName)
        // Spec names are collected in the order the specifications list holds them, one entry per
        // SpecBean.
        var specs = arrayListOf<String>()
        specifications.forEach { specBean: SpecBean ->
            specs.add(specBean.name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(specs, ";"))
        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.marketPrice))
        helper.setText(R.id.tvGoodsNumber, StringUtil.format("x %d", item.number))
    }
}
