/*
 * Response of provinces, each holding City children that hold Area children; toString and
 * pickerViewText on a province both return its name.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse

/**
 * 省市区三级地区
 */
data class AddressListBean(var items: List<ProvinceBean>) : ApiResponse<AddressListBean>() {
    data class ProvinceBean(var id: Int, var name: String, var children: List<City>) {
        override fun toString() = name
        val pickerViewText get() = name
    }

    data class City(var id: Int, var name: String, var children: List<Area>)

    data class Area(var id: Int, var name: String)
}
