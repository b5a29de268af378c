/*
 * Classifies a seckill time against the current clock, returning 1 when the time is still in the
 * future and 0 otherwise.
 */
package com.velledor.biz_common.template

object MiaoShaTimeUtils {
    fun miaoshaStatus(time: Long): Int {
        val currentTimeMillis = System.currentTimeMillis()
        // Integer division truncates toward zero, so a time two hours ahead gives -7200000 /
        // 86400000 = 0, which reaches the branch returning 1.
        val day = (currentTimeMillis - time) / (1000 * 60 * 60 * 24)
        //已过去至少一天
        if (day >= 1) {
            return 0
        } else if (day < 1) {
            return if (time > currentTimeMillis) {
                //即将开始
                1

            } else {
                //   距离结束时间
                0
            }

        } else {
            return 1

        }

    }
}
