/*
 * Serializable data class with mutable sn, productId and num fields; all three, num included, are
 * strings.
 */
package com.velledor.ecommerce.bean

import java.io.Serializable

data class SnDeliveryBean(
        var sn:String,
        var productId:String,
        var num:String
):Serializable
