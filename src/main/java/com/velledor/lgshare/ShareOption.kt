/*
 * Carries one share request as mutable fields with empty defaults, and numbers the share kinds 1
 * to 6 in its companion.
 */
package com.velledor.lgshare

import java.io.File

class ShareOption {

    companion object {
        val TEXT = 1
        val IMAGEURL = 2
        val IMAGEPATH = 3
        val URL = 4
        val VIDEO = 5
        val MIN_APP = 6
    }

    /**
     * Starts at 0, which matches none of those kinds.
     */
    var shareType: Int = 0

    var title: String = ""

    var content: String = ""

    var imageUrl: String = ""

    var imageDrawable: Int = -1

    var url: String = ""

    var pathUrl: String = ""

    var username: String = ""

    var weiboTag: String = ""

    var wechatCircleContent: String = ""

    var imageFile: File? = null
}
