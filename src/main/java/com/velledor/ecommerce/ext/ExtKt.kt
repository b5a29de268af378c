/*
 * Two pure lookups over integer codes: a per-level price from a goods detail bean, and a sale type
 * for a goods type.
 */
package com.velledor.ecommerce.ext

import com.velledor.ecommerce.bean.GoodsDetailBean

//获取会员分类价格
fun getLevelPrice(level: Int?, goodsDetailBean: GoodsDetailBean): Double {
    return when (level) {
        0 -> goodsDetailBean.plain
        1 -> goodsDetailBean.plus
        2 -> goodsDetailBean.train
        3 -> goodsDetailBean.serv
        4 -> goodsDetailBean.partner
        else -> {
            goodsDetailBean.price
        }
    }
}

//根据商品goodsType获取对应的saleType
fun getSaleType(goodsType: Int): Int {
    return when (goodsType) {
        1 -> 6
        2 -> 10
        3 -> 9;
        else -> {
            0;
        }
    }
}
