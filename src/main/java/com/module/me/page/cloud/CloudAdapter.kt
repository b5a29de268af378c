/*
 * Binds each goods row of the cloud list. It shows the cover image, a title with a package marker,
 * the joined specs, the buying price at the user's level, the cloud stock count and a nested list
 * of the package contents. The user level is read once per adapter, on the first bind, and reused
 * for every row's price.
 */
package com.module.me.page.cloud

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
import com.module.me.page.stock.StockPackageAdapter

class CloudAdapter : BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_cloud) {

    /**
     * Read lazily, once per adapter. When there is no user info it stays null, and that null is
     * passed to getLevelPrice.
     */
    private val ptLevel: Int? by lazy { UserUtil.getUserInfo()?.ptLevel }

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean) {
        helper.getView<MultipleImgView>(R.id.ivGoodsPic).load(item.coverImages[0], R.mipmap.icon_default_small, DensityUtils.dp2px(70f), DensityUtils.dp2px(70f))
        val title = SpannableStringUtils.getBuilder()
        // Only isPackage == 1 adds the prefix text and package icon before the name.
        if (item.isPackage == 1) {
            title.append("套装").setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
        }
        val charSequence = title.append(item.name).create()
        helper.setText(R.id.tvGoodsTitle, charSequence)

        // Takes the first specification name of each attribute. Two attributes whose first specs
        // are A and B show as "A;B".
        val list = ArrayList<String>()
        item.attributes.forEach {
            list.add(it.specifications[0].name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(list, ";"))
        val buyingPrice = SpannableStringUtils.getBuilder().append("进货价:").setTextSize(14).append(StringUtil.formatPrice(14, getLevelPrice(ptLevel, item))).create()
        helper.setText(R.id.tvBuyingPrice, buyingPrice)
        helper.setText(R.id.tvGoodsStock, StringUtil.format("库存:%s", item.cloudNumber))

        // The nested list gets a fresh layout manager and adapter on every bind, so a recycled row
        // never keeps the previous item's packages. Clicking a package opens that package's own
        // goods detail, not the row's.
        val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
        rvPackageList.layoutManager = LinearLayoutManager(mContext)
        rvPackageList.setHasFixedSize(true)
        val packageAdapter = StockPackageAdapter()
        rvPackageList.adapter = packageAdapter
        packageAdapter.setNewData(item.packages)
        packageAdapter.setOnItemClickListener { _, _, i ->
            packageAdapter.data[i].let { GoodsDetailActivity.start(mContext, it.id) }
        }
    }

}
