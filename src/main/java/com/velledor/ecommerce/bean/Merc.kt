package com.velledor.ecommerce.bean

import java.io.Serializable

/**
 * Describe: 商户实体类
 */
class Merc(val mercId: String, val mercName: String) : Serializable {

}
