/*
 * Wraps an API response whose only own field is a nullable picture string.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

class MyWxCardBean : ApiResponse<MyWxCardBean>(), Serializable {

    var wxpic: String? = null

}
