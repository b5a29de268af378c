/*
 * Holds one category node whose childrenList nests further CatItem nodes, forming a tree.
 */
package com.velledor.ecommerce.bean.category

data class CatItem (
    var childrenList: List<CatItem>,
    var iconUrl: String,
    var id: Int,
    var indexs: Int,
    var level: Int,
    var name: String,
    var pid: Int,
    var productUrl: String,
    var showUrl: String
)
