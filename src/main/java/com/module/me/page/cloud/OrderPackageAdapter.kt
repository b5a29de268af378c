/*
 * Binds each OrderGood to a package row showing its image, name, joined specification names,
 * chosen price and quantity.
 */
package com.module.me.page.cloud

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.ecommerce.bean.OrderGood
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class OrderPackageAdapter : BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.item_cart_package) {

    override fun convert(helper: BaseViewHolder, item: OrderGood) {
        val specifications = item.specifications

        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(item.picUrl, R.mipmap.icon_default_small, -1, -1)
        helper.setText(R.id.tvGoodsTitle, item.goodsName)
        val attrValue = mutableListOf<String?>()
        // Requires non-null specifications; their names are joined with ";".
        for (bean in specifications!!) {
            attrValue.add(bean.name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(attrValue, ";"))
        // A saleType of 0 shows marketPrice, and any other value shows price.
        val price = if (item.saleType != 0) item.price else item.marketPrice
        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, price))
        // A number of 3 is shown as "x 3".
        helper.setText(R.id.tvGoodsNumber, StringUtil.format("x %d", item.number))
    }
}
