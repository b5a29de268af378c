/*
 * A brand goods row model that binds to item_brand_goods and, when clicked, opens the goods detail
 * page for its id.
 */
package com.velledor.ecommerce.bean

import android.view.View
import com.velledor.ecommerce.R
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.widget.rv.BaseBindModel

/**
 * @Description: 品牌商品Bean
 */
data class BrandGoodsBean(
    val id: String,  //商品ID
    val name: String,  //商品名称
    val alias: String,  //商品别名
    val coverImages: ArrayList<String>  //商品封面集合
) : ApiResponse<BrandGoodsBean>(), BaseBindModel {
    override fun getLayoutID(): Int {
        return R.layout.item_brand_goods
    }

    override fun onDo(v: View?) {
        // id is non-null, so no check is made, but a null v would throw.
        GoodsDetailActivity.start(v!!.context, id)
    }
}
