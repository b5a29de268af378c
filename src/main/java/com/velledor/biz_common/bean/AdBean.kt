package com.velledor.biz_common.bean

import java.io.Serializable

/**
 * 广告
 */
data class AdBean(
    var id: Int = 0,
    var name: String? = "",
    var url: String? = "",
    var position: Int = -1,//位置
    var startTime: String? = "",
    var endTime: String? = "",
    var type: Int = -1,//广告类型
    var params: String = "",
    var urlIos: String = "",
    var urlAndroid: String = ""
) : Serializable {
}
