/*
 * Models one offline recharge record shown as a list row. Getters derive display text for status,
 * price and apply time anew on each read.
 */
package com.module.me.bean

import android.view.View

import com.example.me.R
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.rv.BaseBindModel

import java.io.Serializable

class OfflineChargeRecordBean : Serializable, BaseBindModel {
    override fun getLayoutID(): Int = R.layout.item_offlinecharge_record
    var status: String? = null

    override fun onDo(v: View) {

    }

    val orderStatusStr: String
        get() {
            // Maps status A, S or R to under review, approved or rejected; null or any other code
            // gives an empty label.
            return when (status) {
                "A" -> {
                    "审核中"
                }
                "S" -> {
                    "已通过"
                }
                "R" -> {
                    "已拒绝"
                }
                else -> {
                    ""
                }
            }

        }

    val priceStr: String
        get() {
            // Appends 元 to the price as formatPriceNoUnit renders it.
            return StringUtil.format("%s元", StringUtil.formatPriceNoUnit(price))
        }
    val timeStr: String
        get() {
            // Joins apply date and apply time with one space.
            return StringUtil.format("%s %s", applyDate, applyTime)
        }

    var price: Double = 0.0

    /**
     * 充值描述
     */
    var content: String? = null

    /**
     * 充值申请日期
     */
    var applyDate: String? = null

    /**
     * 充值申请时间
     */
    var applyTime: String? = null

    /**
     * 充值审核时间
     */
    var auditTime: String? = null


}
