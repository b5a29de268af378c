/*
 * Pairs a full item bind with a partial bind driven by change payloads.
 */
package com.velledor.ecommerce.page.cart

import com.chad.library.adapter.base.BaseViewHolder

interface InterfaceConvert<T> {
    fun convert(itemBean: T, helper: BaseViewHolder)
    fun partConvert(itemBean: T, helper: BaseViewHolder, payloads: List<Any>)
}
