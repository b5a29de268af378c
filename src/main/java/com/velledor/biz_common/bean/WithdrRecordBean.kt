/*
 * Represents one withdrawal record bound to a list row, with getters that turn raw fields into
 * display text. bankName is rebuilt on each read, priceStr adds a currency suffix and
 * orderStatusStr maps status codes to labels.
 */
package com.velledor.biz_common.bean

import android.text.TextUtils
import android.view.View

import com.velledor.biz_common.R
import com.zenvavia.common.utils.AESCoder
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.rv.BaseBindModel

import java.io.Serializable

class WithdrRecordBean : Serializable, BaseBindModel {

    var addTime: String? = null
    var bankCardNo: String? = null
    var bankCode: String? = null
    var bankName: String? = null
        // For bank cards, appends the last four digits of the decrypted card number
        get() {
            // The two wallet codes and a missing card number skip decryption and show only the
            // stored name.
            if (bankCode == "WEIXIN" || bankCode == "ALIPAY" || TextUtils.isEmpty(bankCardNo)) {
                return StringUtil.format("提现到%s", field)
            } else {
                try {
                    val no: String = AESCoder.decrypt(bankCardNo, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER")
                    return StringUtil.format("提现到%s(%s)", field, no.substring(no.length - 4, no.length))
                } catch (e: Exception) {
                    return StringUtil.format("提现到%s", field)
                }
            }
        }
    var orderNo: String? = null
    var orderStatus: String? = null
    var price: Double = 0.toDouble()
    var remark: String? = null
    var withdrPrice: Double = 0.toDouble()
    var withdrRatio: Double = 0.toDouble()

    override fun getLayoutID() = R.layout.item_withdraw_record

    val priceStr: String
        get() = StringUtil.format("%s元", StringUtil.formatPriceNoUnit(price))

    val orderStatusStr: String
        get() {
            when (orderStatus) {
                "W" -> return "等待第三方机构处理"
                "A" -> return "审核中"
                "S" -> return "提现成功"
                "F" -> return "提现失败"
                "R" -> return "审核被拒"
                "TS" -> return "等待第三方机构处理"
            }
            // Null or unknown codes give an empty label; W and TS share the same text.
            return ""
        }

    override fun onDo(v: View) {

    }


}
