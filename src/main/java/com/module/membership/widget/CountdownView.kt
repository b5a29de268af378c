/*
 * Shows a remaining duration as day, hour and minute digit boxes in one horizontal row, each pair
 * followed by a unit label. The constructors build all child views once through init.
 * setRemainingTime then splits the milliseconds into the day, hour and minute fields in calculate,
 * and setView writes their digits, so calculate must run first.
 */
package com.module.membership.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvavia.common.utils.ResourceUtil
import com.module.membership.R
import org.jetbrains.anko.dip

class CountdownView : LinearLayout {

  private var day: Long = 0

  private var hour: Long = 0

  private var minute: Long = 0

  /**
   * Each unit has two boxes: the first holds the tens digit and the second holds the ones digit.
   */
  private lateinit var tvDay1: TextView
  private lateinit var tvDay2: TextView
  private lateinit var tvHour1: TextView
  private lateinit var tvHour2: TextView
  private lateinit var tvMinute1: TextView
  private lateinit var tvMinute2: TextView

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
    init(context)
  }

  /**
   * The order of the addView calls sets the on-screen order: day boxes, 天, hour boxes, 时, minute
   * boxes, 分.
   */
  private fun init(context: Context){

    orientation = LinearLayout.HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL

    //添加天数
    tvDay1 = createTimeText(context)
    addView(tvDay1)
    tvDay2 = createTimeText(context)
    addView(tvDay2)
    addView(createTimeUnit(context, "天"))

    //添加小时
    tvHour1 = createTimeText(context)
    addView(tvHour1)
    tvHour2 = createTimeText(context)
    addView(tvHour2)
    addView(createTimeUnit(context, "时"))

    //添加分钟
    tvMinute1 = createTimeText(context)
    addView(tvMinute1)
    tvMinute2 = createTimeText(context)
    addView(tvMinute2)
    addView(createTimeUnit(context, "分"))
  }

  private fun createTimeText(context: Context): TextView{

    val tv = TextView(context)
    tv.text = 0.toString()
    tv.setTextColor(Color.WHITE)
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
    tv.gravity = Gravity.CENTER
    tv.setBackgroundResource(R.drawable.bg_countdown_text)
    // Sizes are converted from dp, so each digit box is 12 by 18 dp with a 2 dp start margin.
    val width = this.context.dip(12)
    val height = this.context.dip(18)
    val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(width, height)
    lp.marginStart = this.context.dip(2)
    tv.layoutParams = lp

    return tv
  }

  private fun createTimeUnit(context: Context, time: String): TextView{

    val tv = TextView(context)
    tv.text = time
    tv.setTextColor(ResourceUtil.getColor(R.color.color_999999))
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
    val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    lp.marginStart = this.context.dip(2)
    tv.layoutParams = lp

    return tv
  }

  /**
   * 设置剩余时间
   */

  fun setRemainingTime(remainingTime: Long){
    calculate(remainingTime)
    setView()
  }

  private fun setView(){

    /**
     * 天数
     */

    val dayStr = if (day > 99){
      "99"
    }else{
      day.toString()
    }

    // A one-digit day gets a leading zero so that both boxes can read characters 0 and 1, for
    // example 7 becomes "07".
    val dayText = if (dayStr.length == 2){
      dayStr
    }else{
      "0$dayStr"
    }

    tvDay1.text = dayText[0].toString()
    tvDay2.text = dayText[1].toString()

    /**
     * 小时
     */

    tvHour1.text = if (hour >= 10){
      hour.toString()[0].toString()
    }else{
      "0"
    }

    // For non-negative input, calculate keeps hours within 0–23, so a second character exists
    // whenever hour is 10 or more. Below 10, the first box shows 0 and this box shows the single
    // digit.
    tvHour2.text = if (hour >= 10){
      hour.toString()[1].toString()
    }else{
      hour.toString()
    }

    /**
     * 分钟
     */

    tvMinute1.text = if (minute >= 10){
      minute.toString()[0].toString()
    }else{
      "0"
    }

    tvMinute2.text = if (minute >= 10){
      minute.toString()[1].toString()
    }else{
      minute.toString()
    }

  }

  private fun calculate(remainingTime: Long){

    // Integer division drops remainders. For 90,061,000 ms, day is 1, hour is 25 − 24 = 1 and
    // minute is 1501 − 1440 − 60 = 1, which shows as 01天01时01分. Leftover seconds are discarded.
    day = remainingTime / (1000 * 60 * 60 * 24)
    hour = remainingTime / (1000 * 60 * 60) - day * 24
    minute = (remainingTime / (1000 * 60) - day * 24 * 60 - hour *60)

  }

}
