/*
 * Binds one sub-good of a package inside an order-submit row: image, title, spec names joined with
 * ";", price and quantity. OrderSubmitAdapter creates one of these adapters per row and sets
 * saleType before passing it the sub-goods list.
 */
package com.velledor.ecommerce.page.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartBean
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

/**
 * 套餐列表
 */
class OrderSubmitPackageAdapter : BaseQuickAdapter<CartBean, BaseViewHolder>(R.layout.item_cart_package) {
   /**
    * Copied from the parent adapter. The values 1, 8 and 2 show price; anything else, including
    * null, shows marketPrice.
    */
   var saleType:Int?=null
    override fun convert(helper: BaseViewHolder, item: CartBean) {
        val specifications = item.specifications
        val img = helper.getView<MultipleImgView>(R.id.ivGoodsPic)//套餐商品图片
        // Loads picUrl as it is, without the resize parameters that the parent row adds.
        img.load(item.picUrl, R.mipmap.icon_default_small, -1, -1)
        helper.setText(R.id.tvGoodsTitle, item.goodsName)
        val nameList = ArrayList<String>()
        for (bean in specifications) {
            nameList.add(bean.name)
        }
        helper.setText(R.id.tvGoodsSpec, StringUtil.toString(nameList, ";"))
        if(saleType==1){
            helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.price))//价格
        }else if(saleType==8){
            helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.price))//价格
        }else if(saleType==2){
            helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.price))//价格
        }else{
            helper.setText(R.id.tvGoodsPrice, StringUtil.formatPrice(10, item.marketPrice))//价格
        }

        // The quantity is formatted with the pattern "x %d".
        helper.setText(R.id.tvGoodsNumber, StringUtil.format("x %d", item.number))//数量
    }
}
