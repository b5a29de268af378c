/*
 * Plain mutable holder whose String fields start as null; AuthInfoActivity fills all but
 * authPeriod before submitting.
 */
package com.module.me.bean

import java.io.Serializable

/**
 * 授权信息提交参数，字段名即提交的参数名
 */
class AuthInfoBean : Serializable {
    var name: String? = null
    var idNumber: String? = null
    var phone: String? = null
    var wxNo: String? = null
    var safetyCode: String? = null
    var area: String? = null
    var authPeriod: String? = null
}
