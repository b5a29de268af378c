/*
 * Serializable response holding a Column list and num, as an ApiResponse of its own type.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

data class CloudInfoBean(var column: List<Column>, var num: Int) : ApiResponse<CloudInfoBean>(),
    Serializable
