/*
 * Models one order goods record that is both an ApiResponse wrapping a list of its own type and
 * Serializable; goodsList and subOrderGoodsList nest further OrderGood records, so one instance
 * can hold a tree of them.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * goodsList is the only var and is mutable, so it alone can be reassigned or edited after
 * construction; Java serialization of an instance also needs every SpecificationsBean in
 * specifications to be Serializable.
 */
data class OrderGood(
    val orderGoodsId: Int,//订单商品ID
    val deleted: Int,
    val orderNo: String,//订单编号
    val orderDate: String,
    val orderTime: String,
    val orderStatus: String,
    val shipStatus: String,
    val shipChannel: String,
    val shipName: String,//发货物流名称
    val shipSn: String,//发货物流编号
    val routeInfo: String,//物流路由
    val addTime: String,
    val updateTime: String,
    val shipId: String,
    val saleType: Int,
    var goodsList: MutableList<OrderGood>,//子订单商品数据
    val goodsId: String,
    val goodsType: Int,
    val id: Int,//订单商品ID
    val goodsName: String,//商品名称
    val number: Int,//商品数量
    val picUrl: String,//商品图片
    val price: Double,
    val marketPrice: Double,
    val origPrice: Double,
    val productId: Int,
    val specifications: List<SpecificationsBean>,//商品规格
    val isPackage: Int,
    val subOrderGoodsList: List<OrderGood>,
) : ApiResponse<List<OrderGood>>(),Serializable
