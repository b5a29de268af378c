/*
 * Response holding AssetsBean items plus totalIncome and total, as an ApiResponse of its own type.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

data class AssetsListBean(val totalIncome: Double, val total: Int, val items: List<AssetsBean>) :
    ApiResponse<AssetsListBean>()
