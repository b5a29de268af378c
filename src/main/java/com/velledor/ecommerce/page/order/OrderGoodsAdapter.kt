/*
 * Binds one ordered product per row: its image at 70dp, its name with a package prefix when
 * isPackage is 1, its non-null spec names joined with semicolons, its quantity and a price.
 * mOrderType decides which price field the row shows. It is also handed to the nested
 * OrderPackageAdapter, which lists the item's subOrderGoodsList inside the row.
 */
package com.velledor.ecommerce.page.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OrderGood
import com.velledor.ecommerce.page.cart.OrderPackageAdapter
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class OrderGoodsAdapter (layoutResId: Int, data: List<OrderGood?>?, var mOrderType: Int) : BaseQuickAdapter<OrderGood, BaseViewHolder>(
    layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: OrderGood) {
        helper.getView<MultipleImgView>(R.id.img_multiple).load(item.picUrl, R.mipmap.icon_default_small, DensityUtils.dp2px(70f), DensityUtils.dp2px(70f))

        val sps: MutableList<String> = ArrayList()
        // Null names are skipped, so spec names Red, null and XL yield only Red and XL.
        if ( item.specifications != null && item.specifications.size > 0) {
            for (bean in item.specifications ) {
                if (bean.name != null) sps.add(bean.name)
            }
        }

        val builder = SpannableStringUtils.getBuilder()

        // A package item gets a leading label with the package icon set on it, placed before the
        // goods name.
        if (item.isPackage == 1) {
            builder.append("套装  ").setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
        }

        val ss = builder.append(item.goodsName).create()

        helper.setText(R.id.tv_goods_name, ss)
        helper.setText(R.id.tv_goods_spec, StringUtil.toString(sps, ";"))
        helper.setText(R.id.tv_goods_num, StringUtil.format("x %s", item.number))
        // marketPrice is shown by default and is replaced by price when mOrderType is 1.
        helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(item.marketPrice))
        if (mOrderType == 1) helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(item.price))

        val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
        rvPackageList.layoutManager = LinearLayoutManager(mContext)
        rvPackageList.setHasFixedSize(true)
        // A new nested adapter is created on every bind, so a recycled row replaces the previous
        // item's sub-goods before setNewData fills in the new ones.
        val packageAdapter = OrderPackageAdapter(mOrderType)
        rvPackageList.adapter = packageAdapter
        packageAdapter.setNewData(item.subOrderGoodsList)
        // Forward touches so the item's own click handling still fires over the nested list
        rvPackageList?.setOnTouchListener { v, event -> helper.itemView.onTouchEvent(event) }
    }
}
