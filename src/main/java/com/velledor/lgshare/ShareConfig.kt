/*
 * Holds six mutable string settings, paired as id and key or secret, all starting empty.
 */
package com.velledor.lgshare

class ShareConfig {
    var QQId: String = ""
    var QQKey: String = ""
    var WXId: String = ""
    var WXSecret: String = ""
    var WBId: String = ""
    var WBKey: String = ""
}
