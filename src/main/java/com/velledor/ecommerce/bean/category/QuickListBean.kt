/*
 * Carries a list of CatItem entries and extends ApiResponse parameterized by itself.
 */
package com.velledor.ecommerce.bean.category

import com.zenvavia.common.network.ApiResponse

data class QuickListBean(
    var items:List<CatItem>
):ApiResponse<QuickListBean>()
