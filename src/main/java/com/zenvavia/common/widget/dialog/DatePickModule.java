/*
 * Sets up a DatePicker with fixed colors, a range from 1900-01-01 to 2051-01-01 and an initial
 * selection, and passes the picked date straight to the caller's listener. Both constructors build
 * the picker at once; show opens it only when it is not already showing.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Activity;
import android.content.Context;

import cn.qqtheme.framework.util.ConvertUtils;

import com.zenvavia.common.R;
import com.zenvavia.common.widget.picker.DatePicker;

/**
 * 日期选择器
 */


public class DatePickModule {


    private Context mContext;
    private DatePicker picker;
    private DatePicker.OnYearMonthDayPickListener mOnYearMonthDayPickListener;
    /**
     * Defaults used by the two-argument constructor, so that picker opens on 1900-01-01.
     */
    private int defYear = 1900, defMonth = 1, defDay = 1;

    public DatePickModule(Context mContext, int year, int month, int day, DatePicker.OnYearMonthDayPickListener mOnYearMonthDayPickListener) {
        this.mContext = mContext;
        this.mOnYearMonthDayPickListener = mOnYearMonthDayPickListener;
        defYear = year;
        defMonth = month;
        defDay = day;
        init();
    }


    public DatePickModule(Context mContext, DatePicker.OnYearMonthDayPickListener mOnYearMonthDayPickListener) {
        this.mContext = mContext;
        this.mOnYearMonthDayPickListener = mOnYearMonthDayPickListener;
        init();
    }

    private void init() {
        // The cast means mContext must be an Activity.
        picker = new DatePicker((Activity) mContext);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTitleTextColor(mContext.getResources().getColor(R.color.txt_content));
        picker.setCancelTextColor(mContext.getResources().getColor(R.color.txt_content));
        picker.setSubmitTextColor(mContext.getResources().getColor(R.color.txt_content));
        picker.setTextColor(mContext.getResources().getColor(R.color.colorPrimary),
                mContext.getResources().getColor(R.color.txt_hint));
        // 10 is a dp value, converted to pixels for this context.
        picker.setTopPadding(ConvertUtils.toPx(mContext, 10));
        picker.setRangeEnd(2051, 1, 1);
        picker.setRangeStart(1900, 1, 1);
        picker.setDividerColor(mContext.getResources().getColor(R.color.divider_light));
        // Only the year is range-checked. Year 2000 keeps the given month and day, while year 1850
        // or 2060 falls back to 1900-01-01.
        if(defYear>=1900&&defYear<=2051)
        picker.setSelectedItem(defYear, defMonth, defDay);
        else picker.setSelectedItem(1900,1,1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(mOnYearMonthDayPickListener);
    }

    public void show() {
        if (picker != null && !picker.isShowing())
            picker.show();

    }


}
