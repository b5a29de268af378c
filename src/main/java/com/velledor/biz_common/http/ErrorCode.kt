/*
 * Named numeric error codes, kept in the companion so responses can be compared against them.
 */
package com.velledor.biz_common.http

/**
 * 错误码
 */
class ErrorCode {
    companion object {
        val LOAN_UN_PARTNER = 10029
        val LOAN_UN_WXBIND = 10036
    }
}
