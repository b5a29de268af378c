package com.velledor.ecommerce.bean

import java.io.Serializable

/**
 * Each flag says whether that order action is offered; none has a default.
 */
data class HandleOption(
    val cancel: Boolean, // 取消操作
    val comment: Boolean, // 评论操作
    val confirm: Boolean, // 收货操作
    val delete: Boolean, // 删除操作
    val pay: Boolean, // 支付操作
    val rebuy: Boolean, // 再次购买
    val refund: Boolean,// 退款操作
) : Serializable
