/*
 * Holds one goods entry from a category listing and serves as a list item model: getLayoutID
 * supplies the row layout, and onDo, called with the tapped view, opens the detail screen for this
 * goods id. Prices default to 0.0 and flags to false until filled in.
 */
package com.velledor.ecommerce.bean

import android.view.View
import com.velledor.biz_common.util.CommonDataUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.widget.rv.BaseBindModel

class CategoryGoodsBasicBean : ApiResponse<CategoryGoodsBasicBean>(),BaseBindModel{
    var coverImages: List<String>? = null
    var id: String? = null
    var name: String? = null
    var goodsType: String? = null
    var brief: String? = null
    var picUrl: String? = null
    var isIsNew: Boolean = false
    var isIsHot: Boolean = false
    var counterPrice: Double = 0.0
    var price: Double = 0.0
    var originalPrice: Double = 0.0
    var sale: Double = 0.0
    var version: Int = 0
    var quickPrice: Double? = null
    var categoryId: Int = 0
    var goodsSn: String? = null
    var brandId: Int = 0
    var salesNum: Int = 0
    var keywords: String? = null
    var sortOrder: Int = 0
    var isIsOnSale: Boolean = false
    var gallery: List<String>? = null
    var detail: List<String>? = null
    var sideName: String? = null
    var unit: String? = null
    var shareUrl: String? = null
    var addTime: String? = null
    var isDeleted: Boolean = false
    var counterVipPrice: Double = 0.0
    var counterHighvipPrice: Double = 0.0

    /**
     * Runs at construction, so each instance copies quickPrice from CommonDataUtil.saveCommonBean
     * when it is made, and quickPrice stays null when that bean is null.
     */
    init {
        quickPrice = CommonDataUtil.saveCommonBean?.quickPirce
    }

    override fun getLayoutID(): Int {
        return R.layout.item_categroy_goods
    }

    override fun onDo(v: View) {
        // Nothing opens when id is null.
        id?.apply {
            GoodsDetailActivity.start(v.context,this)
        }
    }
}
