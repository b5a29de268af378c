/*
 * Mutable promotion settings: an integer saleType, a promoId that may be null, and an integer
 * limitnum.
 */
package com.velledor.ecommerce.bean

class PromoteParam(
    var saleType:Int,
    var promoId:String?,
    var limitnum:Int)
