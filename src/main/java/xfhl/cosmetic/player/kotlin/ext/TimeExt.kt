/*
 * Builds date-time display text by keeping fixed-length prefixes, with empty text standing in for
 * null parts.
 */
package xfhl.cosmetic.player.kotlin.ext

/**
 *  时间格式化
 */

fun getTime(ymd: String?, hms: String?): String{
    val time: String
    val ymdString = ymd ?: ""
    val hmsString = hms?.subSequence(0, 5) ?: ""
    time = String.format("%s %s", ymdString, hmsString)

    return time
}

fun getTime(time: String?): String{
    val dateTime: String
    dateTime = time?.subSequence(0, 16)?.toString() ?: ""
    return dateTime
}
