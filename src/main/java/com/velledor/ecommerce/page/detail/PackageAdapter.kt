/*
 * Binds each package item to one item_package row: cover picture, title, joined specification
 * names, price and a styled quantity, with the row divider hidden on the last item.
 */
package com.velledor.ecommerce.page.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.ProductInfoBean
import com.velledor.ecommerce.bean.SpecBean
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

import java.util.ArrayList

class PackageAdapter : BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_package) {

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean) {
        val product: ProductInfoBean = item.productInfo
        val specList: List<SpecBean> = product.specification

        // Only the first cover image is shown, so an empty coverImages list throws here.
        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(item.coverImages[0], R.mipmap.icon_default_small, -1, -1)
        helper.setText(R.id.tvGoodsTitle, item.name)

        // Collects the specification names in list order and hands them to StringUtil.toString
        // with ';' as the separator, giving one spec line.
        val list: MutableList<String> = ArrayList()
        for (i in specList) {
            list.add(i.name)
        }

        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(list, ";"))

        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.price))

        // The quantity text is "x " followed by the count, so a num of 3 reads "x 3".
        val builder = SpannableStringUtils.getBuilder().append("x ")
                .setForegroundColor(ResourceUtil.getColor(R.color.color_666666))
                .append(item.num.toString())
                .create()

        helper.setText(R.id.tvGoodsNumber, builder)
        // no divider after the last item
        helper.setVisible(R.id.divider, item != data.last())
    }
}
