/*
 * Shows a countdown as days, hours, minutes and seconds in a horizontal row, with each field split
 * into a tens digit and a units digit that have their own boxed TextView and are followed by a
 * unit label. The constructors call init, which builds all children once in screen order. Each
 * call to setRemainingTime turns a millisecond count into the four fields through calculate, then
 * setView writes the digits. The view never updates itself, so the caller must call
 * setRemainingTime again for each tick.
 */
package com.velledor.ecommerce.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.ecommerce.R
import com.zenvavia.common.utils.ResourceUtil
import org.jetbrains.anko.dip

class CountdownView : LinearLayout {

    /**
     * These fields hold the components of the last remaining time; calculate writes them and
     * setView reads them.
     */
    private var day: Long = 0
    private var hour: Long = 0
    private var minute: Long = 0
    private var second: Long = 0

    /**
     * These are the tens and units digit views for each field, and init assigns every one of them
     * before setRemainingTime can use them.
     */
    private lateinit var tvDay1: TextView
    private lateinit var tvDay2: TextView
    private lateinit var tvHour1: TextView
    private lateinit var tvHour2: TextView
    private lateinit var tvMinute1: TextView
    private lateinit var tvMinute2: TextView
    private lateinit var tvSecond1: TextView
    private lateinit var tvSecond2: TextView

    /**
     * Every constructor ends in the three-argument form, so init runs exactly once whichever one a
     * layout or caller uses.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // The order of the addView calls is the on-screen order: tens digit, units digit, then the
        // unit label, for days, hours, minutes and seconds in turn.
        tvDay1 = createTimeText(context).also {
            addView(it)
        }
        tvDay2 = createTimeText(context).also {
            addView(it)
        }
        addView(createTimeUnit(context, "天"))

        tvHour1 = createTimeText(context).also {
            addView(it)
        }
        tvHour2 = createTimeText(context).also {
            addView(it)
        }
        addView(createTimeUnit(context, "时"))

        tvMinute1 = createTimeText(context).also {
            addView(it)
        }
        tvMinute2 = createTimeText(context).also {
            addView(it)
        }
        addView(createTimeUnit(context, "分"))

        tvSecond1 = createTimeText(context).also {
            addView(it)
        }
        tvSecond2 = createTimeText(context).also {
            addView(it)
        }
        addView(createTimeUnit(context, "秒"))

    }

    private fun createTimeText(context: Context): TextView {
        val timeText = TextView(context)
        // A digit shows "0" until the first setRemainingTime call.
        timeText.text = 0.toString()
        timeText.setTextColor(ResourceUtil.getColor(R.color.color_edad39))
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        timeText.gravity = Gravity.CENTER_HORIZONTAL
        // The negative top padding of -2dp lifts the 14sp digit inside its fixed 12 by 18dp box,
        // and the 2dp start margin spaces the boxes apart.
        timeText.setPadding(0, context.dip(-2), 0, context.dip(0))
        timeText.setBackgroundResource(R.drawable.bg_r2_ffffff)
        val params = LayoutParams(
            context.dip(12),
            context.dip(18)
        )
        params.marginStart = context.dip(2)
        timeText.layoutParams = params

        return timeText
    }

    private fun createTimeUnit(context: Context, unit: String): TextView {
        val timeUnit = TextView(context)
        timeUnit.text = unit
        timeUnit.setTextColor(Color.WHITE)
        timeUnit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.marginStart = context.dip(2)
        timeUnit.layoutParams = params
        return timeUnit
    }

    /**
     * remainingTime毫秒
     */
    fun setRemainingTime(remainingTime: Long) {
        // calculate must run first because setView only formats the fields it leaves behind.
        calculate(remainingTime)
        setView()
    }

    private fun setView() {
        // The day count is capped at two digits. For example, 5 days becomes "5" and is padded to
        // "05", while 120 days is shown as "99".
        var strDay = if (day > 99) "99" else day.toString()
        if (strDay.length != 2) {
            strDay = "0$strDay"
        }
        tvDay1.text = strDay[0].toString()
        tvDay2.text = strDay[1].toString()
        // An hour value of 15 splits into "1" and "5", and 7 is shown as "0" and "7"; minutes and
        // seconds use the same rule.
        tvHour1.text = if (hour >= 10) hour.toString()[0].toString() else "0"
        tvHour2.text = if (hour >= 10) hour.toString()[1].toString() else hour.toString()
        tvMinute1.text = if (minute >= 10) minute.toString()[0].toString() else "0"
        tvMinute2.text = if (minute >= 10) minute.toString()[1].toString() else minute.toString()
        tvSecond1.text = if (second >= 10) second.toString()[0].toString() else "0"
        tvSecond2.text = if (second >= 10) second.toString()[1].toString() else second.toString()
    }

    /**
     * remainingTime毫秒
     */
    private fun calculate(remainingTime: Long) {
        // Each unit takes away the whole larger units already counted. For example, 90,061,000 ms
        // gives 1 day, then 25 − 24 = 1 hour, then 1501 − 1440 − 60 = 1 minute, then 90061 − 86400
        // − 3600 − 60 = 1 second.
        day = remainingTime / (24 * 60 * 60 * 1000)
        hour = remainingTime / (60 * 60 * 1000) - day * 24
        minute = remainingTime / (60 * 1000) - day * 24 * 60 - hour * 60
        second = remainingTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
    }

}
