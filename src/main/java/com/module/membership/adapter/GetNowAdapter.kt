/*
 * Renders selectable product rows whose quantity can be changed, and supports partial rebinds. A
 * full bind through convert draws the whole card, including a nested package list. When a notify
 * call carries the payload string refresh_goods_number or refresh_goods_check, onBindViewHolder
 * updates only the quantity controls or the selection mark. The select, minus and plus views only
 * register child clicks; this class never changes buyNum or isSelected itself.
 */
package com.module.membership.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.ecommerce.page.detail.PackageAdapter
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView
import com.module.membership.R
import com.module.membership.bean.ExclusiveBean

/**
 * 立即领取adapter
 */
class GetNowAdapter : BaseQuickAdapter<ExclusiveBean, BaseViewHolder>(R.layout.item_get_now) {

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which BaseQuickAdapter sends on to convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is checked, and a payload string that is not recognised
            // updates nothing.
            val data = getData()[position]
            val bean = data as ExclusiveBean
            //用于偏向刷新
            when (payloads[0]) {
                "refresh_goods_number" -> {
                    holder.setText(R.id.tv_goods_num, bean.buyNum.toString())
                    val tvSubtractNum = holder.getView<TextView>(R.id.tv_subtract_num)
                    // These are the same enable rules as in convert: minus needs buyNum above 1,
                    // and plus needs buyNum below limitnum. For example, buyNum 3 with limitnum 3
                    // enables minus and disables plus.
                    tvSubtractNum.isEnabled = bean.buyNum > 1
                    val tvAddNum = holder.getView<TextView>(R.id.tv_add_num)
                    tvAddNum.isEnabled = bean.buyNum < bean.limitnum
                }
                "refresh_goods_check" -> {
                    val tvGoodsSelect = holder.getView<TextView>(R.id.tvGoodsSelect)
                    tvGoodsSelect.isSelected = bean.isSelected
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExclusiveBean) {
        val tvGoodsSelect = helper.getView<TextView>(R.id.tvGoodsSelect)
        tvGoodsSelect.isSelected = item.isSelected
        val goods = item.goods

        helper.getView<MultipleImgView>(R.id.ivGoodsPic)
            .load(goods.coverImages[0], R.mipmap.icon_default_middle, -1, -1)
        helper.setText(R.id.tvGoodsTitle, goods.name)

        val goodsDataInfo = goods.productInfo
        // Collects the name of each specification entry in order and passes the list to
        // StringUtil.toString with a semicolon separator for tvGoodsSpec.
        val technology = ArrayList<String>()
        for (spec in goodsDataInfo.specification) {
            technology.add(spec.name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(technology, ";"))
        helper.setText(R.id.tvLimitNum, StringUtil.format("限购%d件", item.limitnum))

        helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(12,goods.price))

        val originalPrice = SpannableStringUtils.getBuilder().append(StringUtil.formatPrice(goods.sale)).setStrikethrough().create()
        helper.setText(R.id.tvOriginalPrice, originalPrice)
        helper.setText(R.id.tv_goods_num, item.buyNum.toString())
        val tvSubtractNum = helper.getView<TextView>(R.id.tv_subtract_num)
        tvSubtractNum.isEnabled = item.buyNum > 1
        val tvAddNum = helper.getView<TextView>(R.id.tv_add_num)
        tvAddNum.isEnabled = item.buyNum < item.limitnum

        // The nested list gets a new layout manager and a new PackageAdapter on every bind, so a
        // recycled row never keeps the packages of the previous item.
        val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
        rvPackageList.layoutManager = LinearLayoutManager(mContext)
        rvPackageList.setHasFixedSize(true)
        val packageAdapter = PackageAdapter()
        rvPackageList.adapter = packageAdapter
        packageAdapter.setNewData(goods.packages)
        // Tapping a package opens its detail page using that package's id, read from
        // packageAdapter at the moment of the click.
        packageAdapter.setOnItemClickListener { _, _, position ->
            val detailBean = packageAdapter.data[position]
            GoodsDetailActivity.start(mContext, detailBean.id)
        }

        helper.addOnClickListener(R.id.tvGoodsSelect).addOnClickListener(R.id.tv_subtract_num)
            .addOnClickListener(R.id.tv_add_num)
    }

}
