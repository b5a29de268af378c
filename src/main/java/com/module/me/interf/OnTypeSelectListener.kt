package com.module.me.interf

import com.module.me.bean.ScreenType

import java.util.ArrayList

/**
 * 类型筛选接口
 */
interface OnTypeSelectListener {
    /**
     * statType may be null; the screen type list is null when no income type is selected.
     */
    fun onTypeSelect(statType: Int?, screenTypeList: ArrayList<ScreenType>?, isReset: Boolean)
}
