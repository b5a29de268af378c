/*
 * Callback contract for a payment outcome: success, or an error code with message.
 */
package com.velledor.pay_lib.helper

interface PayResultListener {

    fun paySuccess()

    fun payError(code: Int , error: String)
}
