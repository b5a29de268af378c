/*
 * Response type with no fields of its own beyond ApiResponse.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse

class RegionBean : ApiResponse<RegionBean>()
