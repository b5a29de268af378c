package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

/**
 * A shown category (oneCategory: title and banner picture) and its sub-categories, one tab each.
 */
class CategoryOuterBean(val items: List<Category>, val oneCategory: Category) : ApiResponse<CategoryOuterBean>() {
    class Category(val id: String, val name: String, val productUrl: String?)
}
