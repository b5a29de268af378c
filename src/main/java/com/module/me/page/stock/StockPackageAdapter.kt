/*
 * Renders one item inside a package list: cover image, name, the product's spec names, the price
 * for the user's level and the quantity as x n. StockAdapter fills it with a package's items and
 * handles its clicks.
 */
package com.module.me.page.stock

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.ext.getLevelPrice
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class StockPackageAdapter : BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_cart_package) {

    /**
     * The user level is read once on first use and reused for every row.
     */
    private val ptLevel: Int? by lazy { UserUtil.getUserInfo()?.ptLevel }

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean) {
        val product = item.productInfo
        val specifications = product.specification
        //图片
        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(item.coverImages[0], R.mipmap.icon_default_small, -1, -1)
        //标题
        helper.setText(R.id.tvGoodsTitle, item.name)
        //规格
        val specArray = mutableListOf<String>()
        // All spec names of the product are joined with semicolons, unlike the parent row, which
        // takes only the first spec of each attribute.
        specifications.forEach { specArray.add(it.name) }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(specArray, ";"))
        //价格
        val price = getLevelPrice(ptLevel, item)
        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, price))
        //数量
        helper.setText(R.id.tvGoodsNumber, StringUtil.format("x %d", item.num))
    }
}
