package com.velledor.ecommerce.bean

/**
 * Describe: 商户实体类
 */
class Merc(val mercId: String, val mercName: String) {

}
