/*
 * Binds each GoodsDetailBean in a stock list to a row with a selection marker, cover image, title,
 * spec summary, level-based price, a nested package list and a quantity stepper. Full binds go
 * through convert, while payload binds in onBindViewHolder update only the quantity or selection
 * views. Code that changes selectNum or isSelected can therefore notify the row with one of those
 * payload strings instead of rebinding it.
 */
package com.module.me.page.cloud

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.SpecBean
import com.velledor.ecommerce.ext.getLevelPrice
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView
import com.module.me.page.stock.StockPackageAdapter

class CloudStockAdapter : BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_stock) {

    /**
     * Read once, on first use, so later changes to the user info are not seen by this adapter
     * instance; it is null when there is no user info.
     */
    private val ptLevel by lazy { UserUtil.getUserInfo()?.ptLevel }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, BaseQuickAdapter performs a full bind, which ends in convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial refresh: only update the views named by the payload
            val data = data[position]
            // Only the first payload is checked, and any other value leaves the row as it was.
            when (payloads[0]) {
                "refresh_goods_number" -> {
                    holder.setText(R.id.tv_goods_num, data.selectNum.toString())
                    // Same stepper bounds as convert: a selectNum of 1 disables subtract, and a
                    // selectNum of 9999 disables add.
                    holder.getView<TextView>(R.id.tv_subtract_num).isEnabled = data.selectNum > 1
                    holder.getView<TextView>(R.id.tv_add_num).isEnabled = data.selectNum < 9999
                }
                "refresh_goods_check" -> holder.getView<TextView>(R.id.tvGoodsSelect).isSelected = data.isSelected
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean) {
        helper.getView<TextView>(R.id.tvGoodsSelect).isSelected = item.isSelected
        // Throws if coverImages is null or empty.
        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(item.coverImages!![0], R.mipmap.icon_default_small, DensityUtils.dp2px(70f), DensityUtils.dp2px(70f))
        val builder = SpannableStringUtils.getBuilder().apply {
            // The badge and its icon are put before the name only when isPackage equals 1.
            if (item.isPackage == 1) append("套装").setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
        }.append(item.name).create()
        helper.setText(R.id.tvGoodsTitle, builder)
        val attrValue = mutableListOf<String?>()
        // Each attribute contributes the name of its first specification, so attributes and every
        // specifications list must be non-null and non-empty; names "Red" and "L" become "Red;L".
        for (bean in item.attributes!!) {
            val value: SpecBean = bean.specifications!![0]
            attrValue.add(value.name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(attrValue, ";"))
        helper.setText(R.id.tvBuyingPrice, SpannableStringUtils.getBuilder().append("进货价：").setTextSize(14).append(StringUtil.formatPrice(14, getLevelPrice(ptLevel, item))).create())

        // A new layout manager and package adapter are built on every bind, so a recycled holder
        // never shows the previous item's packages.
        helper.getView<RecyclerView>(R.id.rvPackageList).apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            val packageAdapter = StockPackageAdapter()
            adapter = packageAdapter
            packageAdapter.setNewData(item.packages)
            packageAdapter.setOnItemClickListener { _, _, i ->
                val itemBean = packageAdapter.data[i]
                // Throws if the tapped package has a null id.
                GoodsDetailActivity.start(mContext, itemBean.id!!)
            }
        }

        helper.setText(R.id.tv_goods_num, item.selectNum.toString())
        helper.getView<TextView>(R.id.tv_subtract_num).isEnabled = item.selectNum > 1
        helper.getView<TextView>(R.id.tv_add_num).isEnabled = item.selectNum < 9999
        // The check uses equality, so the divider is hidden for the last item and for any item
        // equal to it.
        helper.setVisible(R.id.divider, data.last() != item)

        // These taps go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tvGoodsSelect)
        helper.addOnClickListener(R.id.tv_subtract_num)
        helper.addOnClickListener(R.id.tv_goods_num)
        helper.addOnClickListener(R.id.tv_add_num)
    }
}
