/*
 * Plain value: an integer id with full and short names.
 */
package com.velledor.biz_common.bean

data class IDTypeBean(var id: Int, var name: String, var shortName: String)
