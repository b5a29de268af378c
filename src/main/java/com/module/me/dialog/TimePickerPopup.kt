/*
 * Shows a popup with a start label, an end label and a year-month-day wheel, letting the user pick
 * a date range or reset it. Tapping a label makes it the active target and moves the wheel to that
 * label's date. Scrolling the wheel rewrites the active label's text, and the label texts are the
 * only record of the chosen dates. The constructor runs bindEvent before initData because
 * initWheelTime builds the WheelTime from the timepicker view and the options that bindEvent
 * prepares. Submit passes both texts to onTimeSelectListener after a DateUtil check, and reset
 * passes two empty strings.
 */
package com.module.me.dialog

import android.annotation.SuppressLint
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
import com.zenvavia.common.utils.ToastUtil
import com.module.me.interf.OnTimeSelectListener

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.setTextColorResource

import razerdp.basepopup.BasePopupWindow

/**
 *自定义时间选择弹窗，带有重置功能
 */
@SuppressLint("ResourceAsColor")
class TimePickerPopup(context: Context, startdate: String, enddate: String, listener: OnTimeSelectListener) : BasePopupWindow(context), View.OnClickListener,
        OnTimeSelectChangeListener {
    private var startDate = ""
    private var endDate = ""
    private var tvStarTime: TextView? = null
    private var tvEndTime: TextView? = null
    private var btnReset: Button? = null
    private var btnSubmit: Button? = null
    private var timePickerView: LinearLayout? = null
    private var wheelTime: WheelTime? = null
    /**
     * Filled in by initPickerOptions and read by initWheelTime and setTime; changes here take
     * effect only if made before initWheelTime runs.
     */
    protected var mPickerOptions: PickerOptions = PickerOptions(2)
    var onTimeSelectListener: OnTimeSelectListener

    /**
     * Holds startType or endType and decides which label onTimeSelectChanged writes; it is null
     * until initData sets it to startType.
     */
    private var selectType:String?=null
    val startType="start"
    val endType="end"
    /**
     * startDate and endDate must be assigned before initData, since both initData and
     * initWheelTime test startDate against the empty string.
     */
    init {
        setAlignBackground(true)
        onTimeSelectListener = listener
        startDate=startdate
        endDate=enddate
        bindEvent()
        initData()
    }

    private fun bindEvent() {
        tvStarTime = findViewById(R.id.tvStarTime)  //开始
        tvEndTime = findViewById(R.id.tvEndTime)  //结束
        btnReset = findViewById(R.id.btnReset)  //重置
        btnSubmit = findViewById(R.id.btnSubmit) //查询
        timePickerView = findViewById<View>(R.id.timepicker) as LinearLayout
        btnReset!!.setOnClickListener(this)
        btnSubmit!!.setOnClickListener(this)
        tvStarTime!!.setOnClickListener(this)
        tvEndTime!!.setOnClickListener(this)

        initPickerOptions()

    }

    private fun initData() {

        // An empty startDate makes both labels show today's date; otherwise both passed strings
        // are shown as given, even if endDate alone is empty.
        if(startDate==""){
            tvStarTime?.text=DateUtil.getDayOfThisDay()
            tvEndTime?.text=DateUtil.getDayOfThisDay()
        }else{
            tvStarTime?.text=startDate
            tvEndTime?.text=endDate
        }

        tvStarTime?.setTextColorResource(R.color.color_ff6700)
        tvEndTime?.setTextColorResource(R.color.color_333333)
        // The start label begins highlighted and active, so the first wheel movement edits the
        // start date.
        selectType=startType

        initWheelTime(timePickerView)
    } //初始化数据

    /**
     * Called through the WheelTime callback set in initWheelTime; if selectType matches neither
     * constant, no label changes.
     */
    override fun onTimeSelectChanged(date: Date?) {
        if(selectType==startType){
            tvStarTime?.text=DateUtil.getFormatDate(date)
        }
        if(selectType==endType){
            tvEndTime?.text=DateUtil.getFormatDate(date)
        }
    } //滚轮滚动回调

    private fun initPickerOptions() {
        val calendar: Calendar = Calendar.getInstance()
        // Only the year, month and day wheels are shown; the hour, minute and second flags are
        // off.
        mPickerOptions.type= booleanArrayOf(true, true, true, false, false, false)
        mPickerOptions.date = calendar
        mPickerOptions.textSizeContent = 18
        mPickerOptions.lineSpacingMultiplier = 2.0f
        mPickerOptions.timeSelectChangeListener = this
        val startCalendar: Calendar = Calendar.getInstance()
        // Calendar months count from zero, so this is 1 February 2015, with the current time of
        // day kept; endDate is left unset, so initWheelTime takes its startDate-only branch.
        startCalendar.set(2015, 1, 1)
        mPickerOptions.startDate = startCalendar
    }

    /**
     * Called only when both years are nonzero and startYear is not after endYear.
     */
    private fun setRange() {
        wheelTime!!.setStartYear(mPickerOptions.startYear) //开始年
        wheelTime!!.setEndYear(mPickerOptions.endYear) //结束年
    }

    private fun initDefaultSelectedDate() {
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            if (mPickerOptions.date == null ||
                    mPickerOptions.date.getTimeInMillis() < mPickerOptions.startDate.getTimeInMillis() ||
                    mPickerOptions.date.getTimeInMillis() > mPickerOptions.endDate.getTimeInMillis()
            ) {
                mPickerOptions.date = mPickerOptions.startDate
            }
        } else if (mPickerOptions.startDate != null) {
            mPickerOptions.date = mPickerOptions.startDate
        } else if (mPickerOptions.endDate != null) {
            mPickerOptions.date = mPickerOptions.endDate
        }
    }

    private fun setRangDate() {
        wheelTime!!.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate)
    }

    /**
     * Builds the wheel inside the given layout and configures it in a fixed order: callback,
     * range, initial position, then labels and styling.
     */
    private fun initWheelTime(timePickerView: LinearLayout?) {
        wheelTime = WheelTime(timePickerView, mPickerOptions.type,
                mPickerOptions.textGravity, mPickerOptions.textSizeContent)
        if (mPickerOptions.timeSelectChangeListener != null) {
            // Each wheel change formats the wheel's current value as text, parses it back with
            // WheelTime.dateFormat and hands the Date to this popup; a parse failure is only
            // printed, and the label keeps its old text.
            wheelTime!!.setSelectChangeCallback(object : ISelectTimeCallback {
                override fun onTimeSelectChanged() {
                    try {
                        val date = WheelTime.dateFormat.parse(wheelTime!!.getTime())
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        wheelTime!!.setLunarMode(mPickerOptions.isLunarCalendar)
        // This class never sets startYear or endYear, so whether setRange runs depends on the
        // values PickerOptions starts with.
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0
                && mPickerOptions.startYear <= mPickerOptions.endYear
        ) {
            setRange()
        }

        // 若手动设置了时间范围限制
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            // Equal start and end instants are allowed; only a start later than the end throws.
            if (mPickerOptions.startDate.getTimeInMillis() > mPickerOptions.endDate.getTimeInMillis()) {
                throw java.lang.IllegalArgumentException("startDate can't be later than endDate")
            } else {
                setRangDate()
            }
        } else if (mPickerOptions.startDate != null) {
            // With the 2015 start set in initPickerOptions this check passes, and setRangDate gets
            // a null endDate when none was set.
            if (mPickerOptions.startDate.get(Calendar.YEAR) < 1900) {
                throw java.lang.IllegalArgumentException(
                        "The startDate can not as early as 1900")
            } else {
                setRangDate()
            }
        } else if (mPickerOptions.endDate != null) {
            if (mPickerOptions.endDate.get(Calendar.YEAR) > 2100) {
                throw java.lang.IllegalArgumentException(
                        "The endDate should not be later than 2100")
            } else {
                setRangDate()
            }
        } else {
            setRangDate()
        }

        // 设置默认时间
        if(startDate==""){
            // setTime reads mPickerOptions.date, which initPickerOptions set to now, so with no
            // passed start the wheel opens on today.
            setTime()
        }else{
            // Otherwise the wheel opens on the passed start date, which must be in yyyy-MM-dd form
            // to parse.
            setChangeTime(startDate)
        }
        // Labels, offsets and colours are applied after setPicker has positioned the wheel.
        wheelTime!!.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day, mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds)
        wheelTime!!.setTextXOffset(mPickerOptions.x_offset_year, mPickerOptions.x_offset_month, mPickerOptions.x_offset_day,
                mPickerOptions.x_offset_hours, mPickerOptions.x_offset_minutes, mPickerOptions.x_offset_seconds)
        wheelTime!!.setCyclic(mPickerOptions.cyclic)
        wheelTime!!.setDividerColor(mPickerOptions.dividerColor)
        wheelTime!!.setDividerType(mPickerOptions.dividerType)
        wheelTime!!.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier)
        wheelTime!!.setTextColorOut(mPickerOptions.textColorOut)
        wheelTime!!.setTextColorCenter(mPickerOptions.textColorCenter)
        wheelTime!!.isCenterLabel(mPickerOptions.isCenterLabel)
    }

    /**
     * Uses the options date when present and falls back to the current time; all six fields are
     * passed even though only year, month and day wheels show.
     */
    private fun setTime() {
        val year: Int
        val month: Int
        val day: Int
        val hours: Int
        val minute: Int
        val seconds: Int
        val calendar = Calendar.getInstance()
        if (mPickerOptions.date == null) {
            calendar.timeInMillis = System.currentTimeMillis()
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
            hours = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            seconds = calendar[Calendar.SECOND]
        } else {
            year = mPickerOptions.date[Calendar.YEAR]
            month = mPickerOptions.date[Calendar.MONTH]
            day = mPickerOptions.date[Calendar.DAY_OF_MONTH]
            hours = mPickerOptions.date[Calendar.HOUR_OF_DAY]
            minute = mPickerOptions.date[Calendar.MINUTE]
            seconds = mPickerOptions.date[Calendar.SECOND]
        }
        wheelTime!!.setPicker(year, month, day, hours, minute, seconds)
    }

    /**
     * Parses a label-style string and moves the wheel to it; for a March date the wheel gets month
     * 2, since Calendar months count from zero.
     */
    private fun setChangeTime(strTime:String){
        val year: Int
        val month: Int
        val day: Int
        val hours: Int
        val minute: Int
        val seconds: Int
        val calendar = Calendar.getInstance()
        // The text must match yyyy-MM-dd, which is also the form the labels are compared and
        // reported in.
        calendar.time= DateUtil.strToDate(strTime,"yyyy-MM-dd")
        year=calendar[Calendar.YEAR]
        month=calendar[Calendar.MONTH]
        day=calendar[Calendar.DAY_OF_MONTH]
        hours=calendar[Calendar.HOUR_OF_DAY]
        minute=calendar[Calendar.MINUTE]
        seconds=calendar[Calendar.SECOND]
        wheelTime!!.setPicker(year, month, day, hours, minute, seconds)
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides the popup down from 350dp above its resting place to its final spot in 200 ms at
        // constant speed.
        val animation =TranslateAnimation(0.0f,0.0f, -DensityUtils.dp2px(350.0F).toFloat(),0.0f)
        animation.duration = 200L
        animation.interpolator = LinearInterpolator()
        return animation
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.time_picker_layout)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnReset -> {//重置
                // Two empty strings tell the listener that the range was cleared.
                onTimeSelectListener.onTimeSelect("","")
                dismiss()
            }
            R.id.btnSubmit -> {//查询
                val startTime:String=tvStarTime?.text.toString()
                val endTime:String=tvEndTime?.text.toString()
                // A true result rejects the choice with a toast and leaves the popup open; only
                // false passes both texts on and dismisses.
                val res=DateUtil.dataCompare(startTime,endTime)
                if(res){
                    ToastUtil.toast("日期选择不正确！")
                    return
                }else{
                    onTimeSelectListener.onTimeSelect(tvStarTime?.text.toString(),tvEndTime?.text.toString())
                    dismiss()
                }
            }
            // Makes the start label the target, swaps the highlight colours and moves the wheel to
            // the start label's current date, so later scrolling edits only the start.
            R.id.tvStarTime->{
                selectType=startType
                tvStarTime?.setTextColorResource(R.color.color_ff6700)
                tvEndTime?.setTextColorResource(R.color.color_333333)
                setChangeTime(tvStarTime?.text.toString().trim())
            }
            R.id.tvEndTime->{
                // Same as the start case but for the end label; the wheel jumps to the end date's
                // text.
                selectType=endType
                tvStarTime?.setTextColorResource(R.color.color_333333)
                tvEndTime?.setTextColorResource(R.color.color_ff6700)
                setChangeTime(tvEndTime?.text.toString().trim())
            }
        }

    }

}
