/*
 * Static accessors for the platform, merchant and signing values and for the default small, middle
 * and big image resources; @JvmStatic lets Java call them without going through INSTANCE.
 */
package com.velledor.biz_common.helper

import com.velledor.biz_common.R

object ParamHelper {

    @JvmStatic
    fun getPlatform(): String {
        return ""
    }

    @JvmStatic
    fun getMercId(): String {
        return ""
    }

    @JvmStatic
    fun getSignKey(): String {
        return ""
    }

    @JvmStatic
    fun getSignVer(): String {
        return "v1"
    }

    @JvmStatic
    fun getIcDefaultSmall(): Int {
        return R.mipmap.icon_default_small
    }

    /**
     * Because this is a property, Java still sees it as getIcDefaultMiddle(), the same as the
     * other two.
     */
    @JvmStatic
    val icDefaultMiddle: Int get() {
        return R.mipmap.icon_default_middle
    }

    @JvmStatic
    fun getIcDefaultBig(): Int {
        return R.mipmap.icon_default_big
    }

}
