/*
 * Request item naming a product and quantity; saleId defaults to the string "0" when it is
 * omitted.
 */
package com.velledor.ecommerce.bean

data class ProductReq(
        var productId: String,
        var number: Int,
        var saleId: String = 0.toString()
)
