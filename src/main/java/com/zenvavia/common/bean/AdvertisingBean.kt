/*
 * Response type whose items field holds AdBean entries and stays null until set.
 */
package com.zenvavia.common.bean

import com.zenvavia.common.network.ApiResponse

class AdvertisingBean : ApiResponse<AdvertisingBean>() {
    var items: MutableList<AdBean>? = null

}
