/*
 * Response pairing a num string with GoodsDetailBean goods; goods is nullable, so callers must
 * handle its absence.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

data class ScanSnQueryBean(
        var num: String,
        var goods: GoodsDetailBean?
) : ApiResponse<ScanSnQueryBean>(), Serializable
