/*
 * Holds one goods record as an immutable data class, with each scalar field typed as String, so
 * callers must parse price, count and flag values themselves.
 */
package com.velledor.velledor.data

/**
 * No parameter has a default, so every field must be supplied. The elements of videoUrl are typed
 * as Any, so readers must check their type before use.
 */
data class Goods(
    val addTime: String,
    val alias: String,
    val baseScore: String,
    val brandId: String,
    val brief: String,
    val buyerNumber: String,
    val buyerPartner: String,
    val categoryId: String,
    val coverImages: List<String>,
    val deleted: String,
    val goodsSn: String,
    val goodsType: String,
    val higherOnePrice: String,
    val higherTwoPrice: String,
    val id: String,
    val name: String,
    val originalPrice: String,
    val price: String,
    val salesNum: String,
    val sharePrice: String,
    val sideName: String,
    val status: String,
    val supplierCode: String,
    val traceType: String,
    val unit: String,
    val updateTime: String,
    val videoUrl: List<Any>
)
