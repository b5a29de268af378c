/*
 * Holds one goods record from an API response and also acts as a bound list row. It supplies the
 * row layout and, when the row is acted on, opens the goods detail screen for its id.
 */
package com.velledor.ecommerce.bean

import android.view.View
import com.velledor.ecommerce.R
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.widget.rv.BaseBindModel

class MemberDetailGoodsBean : ApiResponse<MemberDetailGoodsBean>(), BaseBindModel {
    var id: String? = null
    var categoryId: Int = 0
    var brandId: Int = 0
    var goodsSn: String? = null
    var name: String? = null
    var alias: String? = null
    var picUrl: String? = null
    var isIsOnSale: Boolean = false
    var sortOrder: Int = 0
    var gallery: ArrayList<String>? = null
    var brief: String? = null
    var isIsNew: Boolean = false
    var isIsHot: Boolean = false
    var unit: String? = null
    var counterPrice: Double = 0.0
    var price: Float = 0f
    var keywords: String? = null
    var detail: ArrayList<String>? = null
    var addTime: String? = null
    var isDeleted: Boolean = false
    var shareUrl: String? = null
    var counterVipPrice: Double = 0.0
    var counterHighvipPrice: Double = 0.0
    var sideName: String? = null
    var salesNum: Int = 0
    var version: Int = 0
    var coverImages: ArrayList<String>? = null

    override fun getLayoutID(): Int = R.layout.item_member_detail_goods


    override fun onDo(v: View?) {
        // Nothing happens when id is null. When id is set, v is forced non-null, so a null view
        // throws.
        id?.let {
            GoodsDetailActivity.start(v!!.context, it)
        }

    }

}
