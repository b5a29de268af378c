/*
 * Shows a year/month wheel in a popup, copies each wheel change into tvStarTime, and on submit
 * passes that text to the listener and closes. The init block must run bindEvent before initData:
 * bindEvent finds the views and fills mPickerOptions, and initData then uses both to build the
 * wheel. Wheel scrolls go through the ISelectTimeCallback, which parses wheelTime.getTime() and
 * calls this class's onTimeSelectChanged. An empty startdate opens the wheel at the date held in
 * the options; any other value is parsed as "yyyy-MM" and selected.
 */
package com.module.me.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.ISelectTimeCallback
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.WheelTime
import com.example.me.R
import com.zenvavia.common.utils.DateUtil
import com.zenvavia.common.utils.DensityUtils
import com.module.me.interf.OnTimeSingleSelectListener

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import razerdp.basepopup.BasePopupWindow

/**
 * 选择时间
 */
class TimePickerSinglePopup(context: Context, startdate: String,listener: OnTimeSingleSelectListener) : BasePopupWindow(context), View.OnClickListener,
    OnTimeSelectChangeListener {

    private var timePickerView: LinearLayout? = null
    private var btnSubmit: Button? = null
    private var wheelTime //自定义控件
            : WheelTime? = null
    private var tvStarTime: TextView? = null

    /**
     * Holds the configuration that initPickerOptions writes and initWheelTime reads; it is not
     * given to the library's own picker view.
     */
    protected var mPickerOptions: PickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
    /**
     * onTimeSelectChanged updates the text only while this equals startType, and only initData
     * sets it.
     */
    private var selectType: String? = null

    /**
     * The date string passed in. Empty means no preset date.
     */
    private var startDate: String = ""


    var onTimeSelectListener: OnTimeSingleSelectListener

    /**
     * bindEvent must come first: initData reads tvStarTime, timePickerView and the options that
     * bindEvent fills.
     */
    init {
        setAlignBackground(true)
        onTimeSelectListener = listener
        startDate = startdate
        bindEvent()
        initData()
    }

    private fun bindEvent() {
        btnSubmit = findViewById<Button>(R.id.btnSubmit)
        tvStarTime = findViewById<TextView>(R.id.tvStarTime)
        timePickerView = findViewById<View>(R.id.timepicker) as LinearLayout
        btnSubmit!!.setOnClickListener(this)
        initPickerOptions()
    }

    private fun initData() {
        if (startDate=="") {
            // With no preset date, the label starts with DateUtil's current-month text instead of
            // a value from the wheel.
            tvStarTime?.text = DateUtil.getMonthOfThisMonth()
        }
        else{
            tvStarTime?.text = startDate
        }
        selectType = startType
        initWheelTime(timePickerView)
    }

    /**
     * Always "start". It is compared with selectType.
     */
    val startType: String
        get() = "start"

    override fun onTimeSelectChanged(date: Date?) {
        if (selectType == startType) {
            tvStarTime?.text = DateUtil.getFormatDateOfMonth(date)
        }
    }

    private fun initPickerOptions() {
        // 获取日历实例的当前日期，作为控件初始化的默认日期
        val instance = Calendar.getInstance()

        // This array is not read when the wheel is built, because initWheelTime gives WheelTime
        // its own flags with only the first two columns on.
        mPickerOptions.type = booleanArrayOf(true, true, true, false, false, false)
        mPickerOptions.date = instance
        mPickerOptions.textSizeContent = 18
        mPickerOptions.lineSpacingMultiplier = 2.0f

        // initWheelTime registers its change callback only if this is non-null, so wheel changes
        // reach onTimeSelectChanged only because of this line.
        mPickerOptions.timeSelectChangeListener = this

        // This local hides the startDate string field inside this method.
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so this is 1 February 2015, keeping the current time of day.
        startDate.set(2015, 1, 1)
        mPickerOptions.startDate = startDate

    }

    /**
     * Called only when both years are non-zero and startYear is not after endYear.
     */
    private fun setRange() {
        wheelTime!!.setStartYear(mPickerOptions.startYear)
        wheelTime!!.setEndYear(mPickerOptions.endYear)
    }

    /**
     * 设置默认日期
     */
    private fun initDefaultSelectedDate() {
        //如果手动设置了时间范围
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (mPickerOptions.date == null
                || mPickerOptions.date.timeInMillis < mPickerOptions.startDate.timeInMillis
                || mPickerOptions.date.timeInMillis > mPickerOptions.endDate.timeInMillis
            ) {
                // For example, with a range of 2015-02-01 to 2020-01-01 and a default of
                // 2021-06-01, the default is after the end and becomes 2015-02-01.
                mPickerOptions.date = mPickerOptions.startDate
            }
        } else if (mPickerOptions.startDate != null) {
            // 只设置了开始时间，若默认时间未设置或早于开始时间，则设置开始时间为默认时间
            if (mPickerOptions.date == null
                || mPickerOptions.date.timeInMillis < mPickerOptions.startDate.timeInMillis
            ) {
                mPickerOptions.date = mPickerOptions.startDate
            }
        } else if (mPickerOptions.endDate != null) { //同理
            // 则设置可选时间的结束时间为默认时间
            mPickerOptions.date = mPickerOptions.endDate
        }
    }

    /**
     * 设置选择的时间范围
     */
    private fun setRangDate() {
        // The upper bound is the current moment, not mPickerOptions.endDate, so the wheel never
        // offers a date later than now.
        wheelTime!!.setRangDate(mPickerOptions.startDate, Calendar.getInstance())

        // With no endDate set, this replaces mPickerOptions.date with startDate only when date is
        // unset or earlier than startDate, and setTime later reads that date.
        initDefaultSelectedDate()
    }

    private fun initWheelTime(timePickerView: LinearLayout?) {

        // 时间选择器
        wheelTime = WheelTime(
            timePickerView, booleanArrayOf(true, true, false, false, false, false),
            mPickerOptions.textGravity, mPickerOptions.textSizeContent
        )

        // 设置选择监听
        if (mPickerOptions.timeSelectChangeListener != null) {
            wheelTime!!.setSelectChangeCallback(object : ISelectTimeCallback {
                override fun onTimeSelectChanged() {
                    try {
                        // The wheel's text is parsed back into a Date with the library's own
                        // format, so it can be reformatted for the label.
                        val date = WheelTime.dateFormat.parse(wheelTime!!.getTime())

                        mPickerOptions.timeSelectChangeListener
                            .onTimeSelectChanged(date)
                    } catch (e: ParseException) {

                        // A parse failure is only logged, and the label keeps its previous text.
                        e.printStackTrace()
                    }
                }
            })
        }

        wheelTime!!.setLunarMode(mPickerOptions.isLunarCalendar)

        //设置年月日时分的显示
        //设置年份
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0 && mPickerOptions.startYear <= mPickerOptions.endYear) {
            setRange()
        }

        /**
         * 设置开始时间和结束时间
         * 开始时间不能晚于结束时间
         */
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            // With the options from initPickerOptions, which set startDate (2015) and no endDate,
            // the start-only branch below runs, and it passes the 1900 check.
            if (mPickerOptions.startDate.timeInMillis > mPickerOptions.endDate.timeInMillis) {
                throw IllegalArgumentException("startDate can't be later than endDate")
            } else {
                setRangDate()
            }
        } else if (mPickerOptions.startDate != null) {
            //若只设置了开始时间，开始时间不能早于1900年。
            if (mPickerOptions.startDate[Calendar.YEAR] < 1900) {
                throw IllegalArgumentException("The startDate can not as early as 1900")
            } else {
                setRangDate()
            }
            //若只设置了终止时间，且终止时间不能晚于2100年
        } else if (mPickerOptions.endDate != null) {
            if (mPickerOptions.endDate[Calendar.YEAR] > 2100) {
                throw IllegalArgumentException("The endDate should not be later than 2100")
            } else {
                setRangDate()
            }
        } else { //没有设置时间范围限制
            setRangDate()
        }
        // 未传入日期时使用默认日期，否则选中传入的日期
        if (startDate==""){
            // initPickerOptions set the options date to now, which is after the 2015 start, so the
            // wheel opens on the current month.
            setTime()
        }else{
            // In this branch the wheel shows the passed string, which matches what initData
            // already put in the label.
            setChangeTime(startDate)
        }

        // 设置显示的文字
        wheelTime!!.setLabels(
            mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
            mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds
        )

        // 设置偏移数量
        wheelTime!!.setTextXOffset(
            mPickerOptions.x_offset_year, mPickerOptions.x_offset_month,
            mPickerOptions.x_offset_day, mPickerOptions.x_offset_hours,
            mPickerOptions.x_offset_minutes, mPickerOptions.x_offset_seconds
        )

        // 设置是否循环滚动
        wheelTime!!.setCyclic(mPickerOptions.cyclic)
        // 设置分割线的颜色
        wheelTime!!.setDividerColor(mPickerOptions.dividerColor)
        // 设置分割线的类型
        wheelTime!!.setDividerType(mPickerOptions.dividerType)
        // 设置间距倍数
        wheelTime!!.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier)
        // 设置字体颜色
        wheelTime!!.setTextColorOut(mPickerOptions.textColorOut)
        wheelTime!!.setTextColorCenter(mPickerOptions.textColorCenter)
        // 设置是否只显示中间的label文字
        wheelTime!!.isCenterLabel(mPickerOptions.isCenterLabel)
    }

    private fun setTime() {
        var year: Int
        var month: Int
        var day: Int
        var hours: Int
        var minute: Int
        var seconds: Int

        val instance = Calendar.getInstance()

        // Falls back to the current time if no default date is set.
        if (mPickerOptions.date == null) {
            instance.timeInMillis = System.currentTimeMillis()
            year = instance.get(Calendar.YEAR)
            month = instance.get(Calendar.MONTH)
            day = instance.get(Calendar.DAY_OF_MONTH)
            hours = instance.get(Calendar.HOUR_OF_DAY)
            minute = instance.get(Calendar.MINUTE)
            seconds = instance.get(Calendar.SECOND)
        } else {
            year = mPickerOptions.date[Calendar.YEAR]
            month = mPickerOptions.date[Calendar.MONTH]
            day = mPickerOptions.date[Calendar.DAY_OF_MONTH]
            hours = mPickerOptions.date[Calendar.HOUR_OF_DAY]
            minute = mPickerOptions.date[Calendar.MINUTE]
            seconds = mPickerOptions.date[Calendar.SECOND]
        }
        // All six fields are passed, even though the wheel shows only year and month.
        this.wheelTime!!.setPicker(year, month, day, hours, minute, seconds)
    }

    private fun setChangeTime(strTime: String) {
        val year: Int
        val month: Int
        val day: Int
        val hours: Int
        val minute: Int
        val seconds: Int
        // 按传入的日期设置选中时间
        val instance = Calendar.getInstance()
        // The pattern holds only a year and a month, so the string passed in must use that form.
        instance.time = DateUtil.strToDate(strTime,"yyyy-MM")
              year = instance.get(Calendar.YEAR)
              month = instance.get(Calendar.MONTH)
              day = instance.get(Calendar.DAY_OF_MONTH)
              hours = instance.get(Calendar.HOUR_OF_DAY)
              minute = instance.get(Calendar.MINUTE)
              seconds = instance.get(Calendar.SECOND)
        this.wheelTime!!.setPicker(year, month, day, hours, minute, seconds)
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides the popup down from 350dp above its resting place to its final position.
        val mShowAnim: Animation = TranslateAnimation(
            0f, 0f,
            -DensityUtils.dp2px(350f).toFloat(), 0f
        )
        mShowAnim.interpolator = LinearInterpolator()
        // The slide runs at a constant speed for 200 ms.
        mShowAnim.duration = 200L
        return mShowAnim
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.time_single_picker_layout)
    }

    override fun onClick(view: View) {
        val tag = view.id
        if (tag == R.id.btnSubmit) {
            // Sends the label text, not a Date. Its format depends on where the text came from:
            // DateUtil's current-month text, the string passed in, or getFormatDateOfMonth.
            this.onTimeSelectListener.onTimeSelect(tvStarTime?.text.toString())
            dismiss()
        }
    }
}
