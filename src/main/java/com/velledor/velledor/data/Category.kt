package com.velledor.velledor.data

/**
 * Holds one category and its nested goodsList; every scalar field, ids and ordering values
 * included, is a String, so numeric use needs parsing.
 */
data class Category(
        val enable: String,
        val goodsList: List<Goods>,
        val iconUrl: String,
        val id: String,
        val indexs: String,
        val level: String,
        val name: String,
        val pid: String,
        val productUrl: String,
        val showIndexUrl: String,
        val showUrl: String,
        val status: String,
        val jumpType: String
)
