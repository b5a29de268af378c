/*
 * Describes a file; host and path sit outside the constructor, so equality uses only type.
 */
package com.velledor.biz_common.bean

data class FileInfo(
    var type: String,
) {
    var host: String? = null
    var path: String? = null
}
