/*
 * Holds one shared, mutable CommonBean in a companion property, initially null.
 */
package com.velledor.biz_common.util

import com.velledor.biz_common.bean.CommonBean

/**
 * @Description: 公共工具
 */
class CommonDataUtil {
    companion object{

        var saveCommonBean:CommonBean?=null

    }
}
