/*
 * Binds stock goods rows showing a selection mark, cover image, title, spec names, level price, a
 * nested package list and a quantity stepper. Full binds go through convert, while the
 * refresh_goods_number and refresh_goods_check payloads update only the count or the selection
 * mark. The ship type set from outside decides the quantity bounds in both paths, so it should be
 * set before rows are bound. Taps on the select mark, minus, count and plus views are registered
 * as child clicks for the owner to handle.
 */
package com.module.me.page.stock

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.ext.getLevelPrice
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class StockAdapter : BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_stock) {

    /**
     * Ship type 3 allows quantities 1 to 9999; any other value ties the bounds to the item's
     * isCloudNum step. Changing it does not rebind rows by itself.
     */
    private var shipType = 3

    fun setShipType(shipType: Int) {
        this.shipType = shipType
    }

    /**
     * Read once on first use, so a level change after that is not reflected in prices.
     */
    private val ptLevel: Int? by lazy { UserUtil.getUserInfo()?.ptLevel }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = data[position]
            // Only the first payload is acted on; an unknown payload leaves the row unchanged.
            when (payloads[0]) {
                "refresh_goods_number" -> {
                    holder.setText(R.id.tv_goods_num, item.selectNum.toString())
                    val min = if (shipType == 3) {
                        1
                    } else {
                        item.isCloudNum
                    }
                    holder.getView<TextView>(R.id.tv_subtract_num).isEnabled = item.selectNum > min
                    val max = if (shipType == 3) {
                        9999
                    } else {
                        // Largest multiple of isCloudNum not above 10000, e.g. isCloudNum 12 gives
                        // 10000 - 4 = 9996; isCloudNum must be nonzero here.
                        10000 - 10000 % item.isCloudNum
                    }
                    holder.getView<TextView>(R.id.tv_add_num).isEnabled = item.selectNum < max
                }
                "refresh_goods_check" -> {
                    holder.getView<TextView>(R.id.tvGoodsSelect).isSelected = item.isSelected
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean) {
        //图标
        helper.getView<TextView>(R.id.tvGoodsSelect).isSelected = item.isSelected
        //图片
        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(item.coverImages[0], R.mipmap.icon_default_small, DensityUtils.dp2px(70f), DensityUtils.dp2px(70f))
        //商品标题
        val title = SpannableStringUtils.getBuilder()
        // A package gets a badge text with the package icon drawable ahead of its name.
        if (item.isPackage == 1) {
            title.append("套装")
                .setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
        }
        val titleSpanned = title.append(item.name).create()
        helper.setText(R.id.tvGoodsTitle, titleSpanned)
        //商品规格
        val specifications = mutableListOf<String>()
        // Takes the first spec of each attribute, so attributes with specs Red and XL show as
        // Red;XL.
        item.attributes.forEach { attribute -> specifications.add(attribute.specifications[0].name) }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(specifications, ";"))
        //商品买入价
        val price = StringUtil.formatPrice(14, getLevelPrice(ptLevel, item))
        val buyingPriceSpanned = SpannableStringUtils.getBuilder()
            .append("进货价：")
            .setTextSize(14)
            .append(price)
            .create()
        helper.setText(R.id.tvBuyingPrice, buyingPriceSpanned)
        //套装列表
        val layoutManager = LinearLayoutManager(mContext)
        val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
        rvPackageList.layoutManager = layoutManager
        rvPackageList.setHasFixedSize(true)
        // Nested scrolling is off so scroll gestures go to the outer list.
        rvPackageList.isNestedScrollingEnabled = false
        // A fresh inner adapter is made on every bind; tapping a package entry opens its goods
        // detail by id.
        val adapterPackage = StockPackageAdapter()
        rvPackageList.adapter = adapterPackage
        adapterPackage.setNewData(item.packages)
        adapterPackage.setOnItemClickListener { _, _, position ->
            GoodsDetailActivity.start(mContext, adapterPackage.data[position].id)
        }

        //显示数量
        helper.setText(R.id.tv_goods_num, item.selectNum.toString())
        // Same bounds as the payload path; keep both in sync when changing the limits.
        val min = if (shipType == 3) {
            1
        } else {
            item.isCloudNum
        }
        helper.getView<TextView>(R.id.tv_subtract_num).isEnabled = item.selectNum > min
        val max = if (shipType == 3) {
            9999
        } else {
            10000 - 10000 % item.isCloudNum
        }
        helper.getView<TextView>(R.id.tv_add_num).isEnabled = item.selectNum < max
        //分割线
        helper.setVisible(R.id.divider, item != data.last())
        //点击事件
        helper.addOnClickListener(R.id.tvGoodsSelect)
            .addOnClickListener(R.id.tv_subtract_num)
            .addOnClickListener(R.id.tv_goods_num)
            .addOnClickListener(R.id.tv_add_num)
    }
}
