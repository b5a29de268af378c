/*
 * Binds order goods into the same row layout the cart uses, filling the picture, title,
 * semicolon-joined spec names, price and quantity; the order type given at construction decides
 * which price field is shown.
 */
package com.velledor.ecommerce.page.cart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderGood
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class OrderPackageAdapter(var mOrderType: Int) : BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.item_cart_package) {


    override fun convert(helper: BaseViewHolder, item: OrderGood) {
        var specifications = item.specifications
        helper.getView<MultipleImgView>(R.id.ivGoodsPic)
            .load(item.picUrl, R.mipmap.icon_default_small,-1,-1)
        helper.setText(R.id.tvGoodsTitle, item.goodsName)
        var specs = arrayListOf<String>()
        specifications.forEach {
            specs.add(it.name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(specs, ";"))
        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.marketPrice))
        helper.setText(R.id.tvGoodsNumber, StringUtil.format("x %d", item.number))
        // For order type 1 the market price just set is overwritten with item.price, so
        // marketPrice shows only for other types.
        if (mOrderType == 1) {
            helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.price))
        }
    }
}
