/*
 * Checks one text input against a rule chosen by an integer type code and shows a toast naming the
 * field when the input fails. A caller builds it with one of three constructors, which set the
 * type, the hint and up to two length bounds. doValidate first rejects empty input, then
 * dispatches on type either to a RegExpUtil format check or to a length comparison. All format
 * checks that fail share one generic message, while each length rule shows its own message with
 * its bounds.
 */
package com.zenvavia.common.utils.avalidations

import android.content.Context
import android.text.TextUtils

import com.zenvavia.common.R
import com.zenvavia.common.utils.RegExpUtil
import com.zenvavia.common.utils.ToastUtil

class UnifyValidation : ValidationExecutor {
    var type: Int = 0
    var hint: String = ""
    /**
     * Lower or single length bound; it stays 0 unless a length constructor sets it.
     */
    var length1: Int = 0
    /**
     * Upper bound, used only by SCOPE.
     */
    var length2: Int = 0

    constructor(type: Int, hint: String) {
        this.type = type
        this.hint = hint
    }

    constructor(type: Int, hint: String, length1: Int) {
        this.type = type
        this.hint = hint
        this.length1 = length1
    }

    /**
     * Always sets the type to SCOPE, so callers pass only the inclusive bounds.
     */
    constructor(hint: String, length1: Int, length2: Int) {
        this.type = SCOPE
        this.hint = hint
        this.length1 = length1
        this.length2 = length2
    }

    override fun doValidate(context: Context?, text: String?): Boolean {
        // TextUtils.isEmpty is true for both null and "", so the text!! calls further down never
        // see null.
        var isIllegal = TextUtils.isEmpty(text)
        if (isIllegal) {
            ToastUtil.toast(context?.getString(R.string.please_input) + hint)
            return false
        }
        if (type == PHONE) {//手机号
            if (RegExpUtil.checkMobileNumber(text)!!) {
                return true
            }
        } else if (type == CARD) {//身份证
            // Accepts either ID card form, checking the 18-character form first.
            if (RegExpUtil.checkCardNO18(text)!! || RegExpUtil.checkCardNO15(text)!!) {
                return true
            }
        } else if (type == QQNUMBER) {//QQ
            if (RegExpUtil.checkQQ(text)!!) {
                return true
            }
        } else if (type == WECHATNUMBER) {//微信
            if (RegExpUtil.checkWechat(text)!!) {
                return true
            }
        } else if (type == TELEPHONE) {//固定电话
            if (RegExpUtil.checkFixPhone(text)!!) {
                return true
            }
        } else if (type == EMAIL) {//邮箱
            if (RegExpUtil.checkEmail(text)!!) {
                return true
            }
        } else if (type == POSTCODE) {//邮政编码
            if (RegExpUtil.checkPostcode(text)!!) {
                return true
            }
        } else if (type == CHINESE) {//中文字符
            if (RegExpUtil.checkChineseCharacter(text)!!) {
                return true
            }
        } else if (type == ENGLISH) {//英文字符
            if (RegExpUtil.checkEnglishCharacter(text)!!) {
                return true
            }
        } else if (type == BANKCARD) {//银行卡
            if (RegExpUtil.checkBankCard(text)!!) {
                return true
            }
        } else if (type == GREATERTHAN) {//最小长度
            // A length equal to length1 passes: with length1 = 6, five characters show a toast and
            // six pass.
            if (text!!.length < length1) {
                ToastUtil.toast(context?.getString(R.string.tip_minimum_length, hint, length1))
                return false
            }
            return true
        } else if (type == LESSTHAN) {//最大长度
            if (text!!.length > length1) {
                ToastUtil.toast(context?.getString(R.string.tip_maximum_length, hint,length1))
                return false
            }
            return true
        } else if (type == EQUALTO) {//固定长度
            if (text!!.length != length1) {
                // The format arguments come in a different order here (length, then hint) than in
                // the minimum and maximum messages, so the string resource must match this order.
                ToastUtil.toast(context?.getString(R.string.tip_fixed_length, length1,hint))
                return false
            }
            return true
        } else if (type == SCOPE) {//长度范围
            // Both ends are inclusive: with bounds 6..12, both 6 and 12 characters pass and 13
            // fail. If length1 is greater than length2, the range is empty and every input fails.
            if (text!!.length in length1..length2) {
                return true
            }
            ToastUtil.toast(context?.getString(R.string.tip_length_range, length1,length2,hint))
            return false
        } else if (type == NONULL) {//不校验
            return true
        }
        // Format checks that fail and type codes not listed here all end at this generic message.
        ToastUtil.toast(context?.getString(R.string.tip_incorrect_input, hint))
        return false
    }

    /**
     * These are plain vals rather than const, so they are read through the companion object at
     * runtime.
     */
    companion object {
        /**
         * 手机号
         */
        val PHONE = 1

        /**
         * 身份证
         */
        val CARD = 2

        /**
         * QQ
         */
        val QQNUMBER = 3

        /**
         * 微信号
         */
        val WECHATNUMBER = 4

        /**
         * 固定电话
         */
        val TELEPHONE = 5

        /**
         * 邮箱
         */
        val EMAIL = 6

        /**
         * 邮政编码
         */
        val POSTCODE = 7

        /**
         * 中文
         */
        val CHINESE = 8

        /**
         * 英文
         */
        val ENGLISH = 9

        /**
         * 大于
         */
        val GREATERTHAN = 10

        /**
         * 小于
         */
        val LESSTHAN = 11

        /**
         * 等于
         */
        val EQUALTO = 12

        /**
         * 范围
         */
        val SCOPE = 13

        /**
         * 不校验
         */
        val NONULL = 14

        /**
         * 银行卡
         */
        val BANKCARD = 15

    }
}
