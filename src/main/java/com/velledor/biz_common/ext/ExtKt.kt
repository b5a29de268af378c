/*
 * Holds standalone helpers: level and income-type codes mapped to drawable ids, a two-button
 * confirm dialog shortcut, formatting of card numbers and dates, fixed option lists for ID-type,
 * month and year pickers, and a request id built from time and randomness. No helper keeps shared
 * state, and each call builds its result fresh.
 */
@file:JvmName("ExtKt")

package com.velledor.biz_common.ext

import android.app.Dialog
import android.content.Context

import androidx.annotation.DrawableRes

import com.velledor.biz_common.R
import com.velledor.biz_common.bean.IDTypeBean
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip

import java.util.Calendar

/**
 * Maps levels 0 to 4 to their badges; any other value gives 0, which is not a real resource id.
 */
@DrawableRes
fun Int.getLevelRes() = when (this) {
    0 -> R.mipmap.ic_ordinary
    1 -> R.mipmap.ic_members
    2 -> R.mipmap.ic_cuank
    3 -> R.mipmap.ic_goldmedal
    4 -> R.mipmap.ic_lianc
    else -> 0
}

@DrawableRes
fun getTuanRes(isTuan: Boolean) = if (isTuan) R.mipmap.ic_tuan else R.mipmap.ic_not_tuan

/**
 * Codes 1 to 8 and 10 have labels; 9, null and any other value give 0.
 */
@DrawableRes
fun getIncomeTypeRes(incomeType: Int?) = when (incomeType) {
    1 -> R.mipmap.label_goods_sale
    2 -> R.mipmap.label_leader_award
    3 -> R.mipmap.label_train_award
    4 -> R.mipmap.label_team_per
    5 -> R.mipmap.label_personal_per
    6 -> R.mipmap.label_recharge
    7 -> R.mipmap.label_adjust
    8 -> R.mipmap.label_cash_out
    10 -> R.mipmap.label_balance_pay
    else -> 0
}

/**
 * The left button only dismisses. The right button dismisses and then runs method.
 */
fun Context.showDialog(
    content: String,
    cancelText: String = "取消",
    okText: String,
    method: () -> Unit
) {
    DialogUtil.createDoubleButtonDialog(this, content, cancelText, okText,
        object : SimpleDialogTip.ICallback {
            override fun leftCallback(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun rightCallback(dialog: Dialog) {
                dialog.dismiss()
                method()
            }
        }).apply { show() }
}

fun getBankCardNoStr(bankCardNo:String): String {
    // A space goes after each four-digit group that is not at the end, so "6222020012345678"
    // becomes "6222 0200 1234 5678" and "12345" becomes "1234 5".
    return bankCardNo.replace(("\\d{4}(?!$)".toRegex()), "$0 ")
}

/**
 * Entries come in the order 0, 1, 3, 2, so a list position does not equal the type code.
 */
fun getIDTypeList():List<IDTypeBean>{

    val idTypeList:MutableList<IDTypeBean> = mutableListOf()

    val idTypeBean0 = IDTypeBean(0,"身份证","身份证")
    idTypeList.add(idTypeBean0)

    val idTypeBean1 = IDTypeBean(1,"香港身份证","香港身份证")
    idTypeList.add(idTypeBean1)

    val idTypeBean3 = IDTypeBean(3,"台湾居民来往大陆通行证","台胞证")
    idTypeList.add(idTypeBean3)

    val idTypeBean2 = IDTypeBean(2,"澳门身份证","澳门身份证")
    idTypeList.add(idTypeBean2)

    return idTypeList
}

fun getMonthList():List<String>{

    val list:MutableList<String> = mutableListOf()

    for (position in 0..11) {
        // Single-digit months are zero-padded, giving "01" to "12".
        list.add(if(position<9) "0${position+1}" else "${position+1}")
    }

    return list
}

fun getYearList():List<String>{

    val list:MutableList<String> = mutableListOf()

    val year = Calendar.getInstance().get(Calendar.YEAR)
    // The range is inclusive: the current year plus the next 20, which makes 21 entries.
    for (position in year..year+20)
        list.add("$position")

    return list
}

fun getMonthDay(date: String): String {

    // Expects dash-separated year-month-day, so "Y-05-09" gives "05/09"; input with fewer than two
    // dashes throws IndexOutOfBoundsException.
    val list = date.split("-")
    println("时间:$date,${list.size}")
    return "${list[1]}/${list[2]}"
}

/**
 * Epoch seconds followed by a six-digit random number: a value in [1,10) times 100000, truncated,
 * gives 100000 to 999999.
 */
fun getRequestId() = "${System.currentTimeMillis() / 1000}${((Math.random() * 9 + 1) * 100000).toInt()}"
