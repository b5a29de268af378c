/*
 * Binds each order good to an item row: picture, name with an optional package badge, spec names,
 * a price chosen by sale type, and quantity. Each row also builds its own nested list of the
 * good's sub-goods, and tapping one opens that sub-good's detail page by its goodsId.
 */
package com.module.me.page.cloud

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.ecommerce.bean.OrderGood
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class CloudOrderAdapter :
    BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.item_cloud_order) {
    override fun convert(helper: BaseViewHolder, item: OrderGood) {
        val ivGoodsPic = helper.getView<MultipleImgView>(R.id.ivGoodsPic)
        ivGoodsPic.load(
            item.picUrl,
            R.mipmap.icon_default_small,
            DensityUtils.dp2px(70f),
            DensityUtils.dp2px(70f)
        )

        val builder = SpannableStringUtils.getBuilder()
        // Only an isPackage of 1 prefixes the name with the "套装" badge and icon; any other value
        // shows the name alone.
        if (item.isPackage == 1) {
            builder.append("套装").setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
        }
        val name = builder.append(item.goodsName).create()
        helper.setText(R.id.tvGoodsTitle, name)

        val specList = ArrayList<String>()
        for (item in item.specifications) {
            specList.add(item.name)
        }
        // Spec names are handed to StringUtil.toString with ";" as the separator.
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(specList, ";"))

        // Sale type 0 shows the market price
        val salePrice = if (item.saleType != 0) {
            item.price
        } else {
            item.marketPrice
        }
        helper.setText(R.id.tvPrice, StringUtil.formatPrice(14, salePrice))

        helper.setText(R.id.tvGoodsNum, StringUtil.format("x %d", item.number))

        // A new layout manager and OrderPackageAdapter are created on every bind, so a recycled
        // row never keeps the previous good's sub-goods.
        val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
        val layoutManager = LinearLayoutManager(mContext)
        rvPackageList.layoutManager = layoutManager
        rvPackageList.setHasFixedSize(true)
        val adapter = OrderPackageAdapter()
        rvPackageList.adapter = adapter
        adapter.setNewData(item.subOrderGoodsList)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The tapped sub-good is read back from the nested adapter's data, not from the
                // outer item.
                val goodsId = (adapter.data[position] as OrderGood).goodsId
                GoodsDetailActivity.start(mContext, goodsId)
            }
        })
    }
}
