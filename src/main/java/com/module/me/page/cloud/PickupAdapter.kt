/*
 * Renders the goods rows a user picks for pickup. Each row shows a check state, cover image,
 * title, spec names, stock, a nested list of package contents and a quantity stepper. A full bind
 * goes through convert. A partial bind with the payload "refresh_goods_number" or
 * "refresh_goods_check" updates only the stepper or the check mark. The stepper bounds depend on
 * the shared shipType, so setShipType must run before rows are bound or refreshed. Child clicks on
 * the check mark, minus, count and plus views are reported through the adapter's child click
 * listener.
 */
package com.module.me.page.cloud

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView
import com.module.me.page.stock.StockPackageAdapter

/**
 * 提货商品适配器
 */
class PickupAdapter : BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_pickup) {

    // 配送类型，默认邮寄
    private var shipType = 3

    /**
     * Only stores the value and does not rebind, so rows already on screen keep their old stepper
     * states until they are bound again.
     */
    fun setShipType(shipType: Int) {
        this.shipType = shipType
    }

    /**
     * An empty payload list means a full rebind through convert. A non-empty one skips convert and
     * touches only the views named by the payload.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val bean = data[position]
            // Only the first payload is examined. Any other value leaves the row untouched.
            when (payloads[0]) {
                "refresh_goods_number" -> {
                    holder.setText(R.id.tv_goods_num, bean.selectNum.toString())
                    // 邮寄起购量为1，自送为单个产品指定的起购量
                    val initialQuantity = if (shipType == 3) 1 else bean.isCloudNum
                    // Minus stays enabled only while the count is above the minimum: 1 for type 3,
                    // otherwise the item's isCloudNum.
                    holder.getView<TextView>(R.id.tv_subtract_num).isEnabled = bean.selectNum > initialQuantity
                    // 截取可购买的最大数量,邮寄起购量为1，自送为非起购量的倍数
                    val maxQuantity = if (shipType == 3) {
                        bean.cloudNumber
                    } else {
                        // Rounds stock down to a whole multiple of isCloudNum. For example, stock
                        // 17 with isCloudNum 5 gives 17 - 2 = 15.
                        bean.cloudNumber - bean.cloudNumber % bean.isCloudNum
                    }
                    // Plus stays enabled only while the count is below that maximum.
                    holder.getView<TextView>(R.id.tv_add_num).isEnabled = bean.selectNum < maxQuantity
                }
                "refresh_goods_check" -> {
                    holder.getView<TextView>(R.id.tvGoodsSelect).isSelected = bean.isSelected
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean) {
        //商品勾选状态
        helper.getView<TextView>(R.id.tvGoodsSelect).isSelected = item.isSelected
        //商品图片
        val ivGoodsPic = helper.getView<MultipleImgView>(R.id.ivGoodsPic)
        // Loads only the first cover image at 70dp square, with a placeholder.
        ivGoodsPic.load(
            item.coverImages[0],
            R.mipmap.icon_default_small,
            DensityUtils.dp2px(70f),
            DensityUtils.dp2px(70f)
        )
        //商品标题
        val spannableBuilder = SpannableStringUtils.getBuilder()
        // Package items get a "套装" label with an icon before the name.
        if (item.isPackage == 1) {//套装
            spannableBuilder
                .append("套装")
                .setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
        }
        spannableBuilder.append(item.name)
        helper.setText(R.id.tvGoodsTitle, spannableBuilder.create())
        //商品规格
        val productSpec = item.productInfo
        val specs = mutableListOf<String>()
        // Spec names are joined with ";" into a single line.
        for (spec in productSpec.specification) {
            specs.add(spec.name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(specs, ";"))
        //商品库存
        helper.setText(R.id.tvStockNum, StringUtil.format("库存：%d", item.cloudNumber))
        //套装列表
        val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
        // A new nested adapter and layout manager are created on every bind, so recycled rows
        // never show another item's packages.
        rvPackageList.layoutManager = LinearLayoutManager(mContext)
        rvPackageList.setHasFixedSize(true)
        rvPackageList.isNestedScrollingEnabled = false
        val packageAdapter = StockPackageAdapter()
        rvPackageList.adapter = packageAdapter
        packageAdapter.setNewData(item.packages)
        // Tapping a package entry opens the detail page for that entry's id.
        packageAdapter.setOnItemClickListener { _, _, position ->
            val goodsDetail = packageAdapter.data[position]
            GoodsDetailActivity.start(mContext, goodsDetail.id)
        }
        //初始化选择数量
        helper.setText(R.id.tv_goods_num, item.selectNum.toString())
        // 邮寄起购量为1，自送为单个产品指定的起购量
        val initialQuantity = if (shipType == 3) 1 else item.isCloudNum
        // Same bounds as the payload branch. Keep both in step when either changes.
        helper.getView<TextView>(R.id.tv_subtract_num).isEnabled = item.selectNum > initialQuantity
        // 截取可购买的最大数量,邮寄起购量为1，自送为非起购量的倍数
        val maxQuantity = if (shipType == 3) {
            item.cloudNumber
        } else {
            item.cloudNumber - item.cloudNumber % item.isCloudNum
        }
        helper.getView<TextView>(R.id.tv_add_num).isEnabled = item.selectNum < maxQuantity
        //隐藏最后一条item的分隔线
        helper.setVisible(R.id.divider, item != data.last())
        //点击事件
        helper.addOnClickListener(R.id.tvGoodsSelect)
            .addOnClickListener(R.id.tv_subtract_num)
            .addOnClickListener(R.id.tv_goods_num)
            .addOnClickListener(R.id.tv_add_num)
    }
}
