package com.velledor.biz_common.template.bean

import com.zenvavia.common.network.ApiResponse

/**
 * @Description: 厚礼秒杀物品Bean
 */
data class MiaoshaBodyBean(
    val goodsId: String,  //商品ID
    val img: String,  //封面图
    val nowPrice: String,  //现在价格
    val oldPrice: String,  //老的价格
    val title: String  //商品标题
) : ApiResponse<MiaoshaBodyBean>()
