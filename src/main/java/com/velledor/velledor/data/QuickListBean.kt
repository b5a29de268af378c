/*
 * Immutable record of one quick-list entry; it is Serializable so it can travel whole, and only
 * iconUrl defaults (to an empty string) when omitted.
 */
package com.velledor.velledor.data

import java.io.Serializable

data class QuickListBean(
        val addTime: String,
        val adminId: Int,
        val categoryId: Int,
        val deleted: Int,
        val id: Int,
        val indexs: Int,
        val status: Int,
        val level: Int,
        val iconUrl: String = "",
        val name: String,
        val operator: String,
        val redirectUrl: String,
        val updateTime: String) : Serializable
