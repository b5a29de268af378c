package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

/**
 * Every field is required and non-null. Serializing it also serializes orderGoods, so OrderGood
 * must be serializable too.
 */
data class LogisticsBean(
    val id: Int, //订单物流ID
    val orderGoodsId: Int, //订单商品ID
    val deleted: Int, //是否删除
    val orderNo: String, //订单编号
    val orderDate: String, //下单日期
    val orderTime: String, //下单时间
    val orderStatus: String, //订单状态
    val shipChannel: String, //快递公司渠道
    val shipName: String, //快递公司名称
    val shipSn: String, //快递单号
    val routeInfo: String, //物流信息
    val addTime: String, //创建时间
    val updateTime: String, //更新时间
    var orderGoods: OrderGood

):ApiResponse<LogisticsBean>(),Serializable{

}
