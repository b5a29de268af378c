package com.velledor.velledor.data

import com.zenvavia.common.network.ApiResponse

/**
 * Carries the category list as a common ApiResponse typed on itself.
 */
data class CategoryHomeListBean(val categoryList: ArrayList<Category>) : ApiResponse<CategoryHomeListBean>()
