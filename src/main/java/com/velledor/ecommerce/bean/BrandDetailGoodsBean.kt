/*
 * A goods item shown in a brand's detail list, filled from an API response and bound into a list
 * row through BaseBindModel. getLayoutID picks the row layout, and onDo opens the goods detail
 * page for this item's id when clicked.
 */
package com.velledor.ecommerce.bean

import android.view.View
import com.velledor.biz_common.util.CommonDataUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.widget.rv.BaseBindModel

/**
 * @Description: 品牌详情显示的商品
 */
class BrandDetailGoodsBean : ApiResponse<BrandDetailGoodsBean>(), BaseBindModel {

    var counterPrice = 0.0//专柜价格
    var originalPrice = 0.0//商品原价
    var counterVipPrice = 0.0//VIP 专柜价格
    var counterHighvipPrice = 0.0//至尊VIP 专柜价格
    var goodsType: String? = null//商品类型
    /**
     * Read once when the object is built, from the shared CommonBean in CommonDataUtil. It is null
     * if that bean is not set yet, and later changes to the bean do not reach it.
     */
    var quickPrice:Double?=CommonDataUtil.saveCommonBean?.quickPirce  //	闪购价
    var keywords: String? = null
    var gallery: ArrayList<String>? = null
    var addTime: String? = null
    var price = 0.0
    var brandId = 0
    var isIsNew = false
    var id: String? = null
    var isIsHot = false
    var detail: ArrayList<String>? = null
    var name: String? = null
    var sideName: String? = null  //别名
    var categoryId = 0
    var shareUrl: String? = null
    var isIsOnSale = false
    var brief: String? = null
    var isDeleted = false
    var picUrl: String? = null
    var salesNum = 0  //销售量
    var sortOrder = 0
    var goodsSn: String? = null
    var unit: String? = null
    var coverImages: ArrayList<String>?=null  //商品封面图
    var version = 0


    override fun getLayoutID(): Int {
        return R.layout.item_brand_detail_goods
    }

    /**
     * 跳转到商品详情
     */
    override fun onDo(v: View?) {

        // Does nothing when id is null, and v must be non-null.
        id?.let {
            GoodsDetailActivity.start(v!!.context,it)
        }

    }
}
