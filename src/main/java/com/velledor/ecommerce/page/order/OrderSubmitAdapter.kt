/*
 * Binds each goods row of the order-submit screen from a CartBean: thumbnail, name with an
 * optional package badge, quantity, spec names and a price chosen by saleType. Each row also gets
 * a nested list that shows the item's sub-goods through a new OrderSubmitPackageAdapter. That
 * adapter receives the same saleType, so parent and child rows pick the same price field. saleType
 * is read at bind time, so set it before rows are bound or refresh the list afterwards.
 */
package com.velledor.ecommerce.page.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartBean
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

/**
 * 支付商品item
 */
class OrderSubmitAdapter(data: List<CartBean>?) : BaseQuickAdapter<CartBean, BaseViewHolder>(R.layout.item_order_goods,data) {

    /**
     * If this is null or any value other than 1, 8 or 2, rows show marketPrice instead of price.
     */
    var saleType: Int? = null
    override fun convert(helper: BaseViewHolder, item: CartBean?) {
        item?.let {
            // Appends image-processing parameters that request a copy 320 px wide at quality 80 in
            // WebP format instead of the full image.
            val link = "${it.picUrl}?x-oss-process=image/resize,w_320/quality,q_80/format,webp"
            val imgView = helper.getView<MultipleImgView>(R.id.img_goods_icon)
            imgView.load(link, R.mipmap.icon_default_small, -1, -1)

            val builder = SpannableStringUtils.getBuilder()
            // When isPackage is 1, the name is prefixed with a package label drawn with
            // ic_package; otherwise the name appears alone.
            if (it.isPackage == 1) {
                builder.append("套装")
                        .setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
            }
            val spannableStringBuilder = builder.append(it.goodsName).create()
            helper.setText(R.id.tv_goods_name, spannableStringBuilder)
            helper.setText(R.id.tv_goods_number, "${it.number}")


            val specifications = it.specifications
            val nameList = ArrayList<String>()
            for (item in specifications) {
                nameList.add(item.name)
            }
            // Spec names are passed in the order of specifications, with ";" as the separator.
            helper.setText(R.id.tv_goods_spec, StringUtil.toString(nameList, ";"))//规格参数
            if(saleType==1){
                helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(14, it.price))

            }else if(saleType==8){
                helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(14, it.price))

            }else if(saleType==2){

                helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(14, it.price))
            }else{

                helper.setText(R.id.tv_goods_price, StringUtil.formatPrice(14, it.marketPrice))
            }



            // The nested list gets a new layout manager and adapter on every bind, so a recycled
            // row never keeps the sub-goods of the item it showed before.
            val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
            rvPackageList.layoutManager = LinearLayoutManager(mContext)
            rvPackageList.setHasFixedSize(true)
            val packageAdapter = OrderSubmitPackageAdapter()
            packageAdapter.saleType=saleType
            rvPackageList.adapter = packageAdapter
            packageAdapter.setNewData(it.subGoodsList)
        }
    }

}
