/*
 * Response bean whose mutable fields default to zero or empty strings, so unset fields read empty,
 * not null.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

class PoolBean : ApiResponse<PoolBean>() {

    var id = 0
    var nickname = ""
    var headImgUrl = ""
    var content = ""

}
