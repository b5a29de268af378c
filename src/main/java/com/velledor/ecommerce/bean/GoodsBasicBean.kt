/*
 * Holds one product's fields and also serves as a bindable list item. getLayoutID supplies the row
 * layout, and onDo reacts to a view by opening the goods detail screen for this product's id.
 */
package com.velledor.ecommerce.bean

import android.view.View

import com.velledor.ecommerce.R
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.widget.rv.BaseBindModel

/**
 * The class extends ApiResponse typed on itself, so a response can carry a single product of this
 * same type.
 */
class GoodsBasicBean : ApiResponse<GoodsBasicBean>(), BaseBindModel {
    var id //商品表的主键id
            : String? = null
    var version : Int = 0//商品更新版本
    var goodsSn //商品编号
            : String? = null
    var name //商品名称
            : String? = null
    var categoryId//商品所属类目ID
            = 0
    var brandId //商品所属品牌ID
            = 0
    var gallery //商品宣传图片列表
            : List<String>? = null
    var coverImages //商品主图
            : List<String>? = null
    var keywords //商品关键字，采用逗号间隔
            : String? = null
    var brief //商品简介
            : String? = null
    var shareUrl //商品宣传链接
            : String? = null
    var isIsOnSale : Boolean = false//是否上架
    var sortOrder : Int = 0
    var picUrl //商品页面商品图片
            : String? = null
    var isIsNew : Boolean = false//是否新品首发
    var isIsHot : Boolean = false//是否人气推荐
    var unit //商品单位，例如件、盒
            : String? = null
    var counterPrice //专柜价格
            = 0.0
    var price //零售价格
            = 0.0
    var detail : List<String>? = null
    var counterVipPrice //vip专柜价格
            = 0.0
    var counterHighvipPrice //高档vip专柜价格
            = 0.0
    var sideName //副标题
            : String? = null
    var salesNum //热销数量
            = 0

    var isDeleted : Boolean = false

    var addTime : String? = null

    /**
     * Every instance returns the same layout, whatever its field values.
     */
    override fun getLayoutID(): Int {
        return R.layout.item_optimalenjoy
    }

    override fun onDo(v: View) {
        // Because id is nullable, a product without an id opens nothing. Otherwise its id and the
        // view's context are handed to GoodsDetailActivity.start.
        if (null != id){
            GoodsDetailActivity.start(v.context,id!!)
        }
    }
}
