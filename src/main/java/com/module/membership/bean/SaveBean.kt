/*
 * Carries a list of SaveItem entries, an Int total and a Double totalSave, and extends ApiResponse
 * with itself as the type argument.
 */
package com.module.membership.bean

import com.zenvavia.common.network.ApiResponse

data class SaveBean(
    var items: List<SaveItem>,
    var total: Int,
    var totalSave: Double
) : ApiResponse<SaveBean>()
