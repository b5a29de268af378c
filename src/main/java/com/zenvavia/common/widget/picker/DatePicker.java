/*
 * Shows a bottom dialog with three NumberPicker wheels for year, month and day, kept inside a
 * configurable range of years 1900 to 2100 by default. The setters only store values in fields.
 * The dialog and its views are built once, on the first show(), from those fields and then reused,
 * so styling, range and selected-item setters must come before that first show.
 * setCanceledOnTouchOutside is applied again on every show. When the year or month wheel moves,
 * updateRanges narrows the month and day wheels to the range bounds and the real length of the
 * month. Confirm dismisses and passes the wheel values to the listener as strings, while cancel
 * only dismisses.
 */
package com.zenvavia.common.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenvavia.common.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 底部弹出的年月日滚轮：取消 / 确定，确定时回调所选日期（月、日两位）
 */
public class DatePicker {
    private final Activity activity;
    private Dialog dialog;
    private boolean canceledOnTouchOutside = true;
    /**
     * true splits the width equally among the three wheels; false lets each wheel wrap its
     * content.
     */
    private boolean useWeight;
    private boolean resetWhileWheel = true;
    private int titleTextColor = Color.BLACK, cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    /**
     * Used as the wheel text color only on API 29 and later.
     */
    private int selectedTextColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private int topPadding;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year = 1900, month = 1, day = 1;
    private OnYearMonthDayPickListener onDatePickListener;
    private NumberPicker yearView, monthView, dayView;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTextColor(int selectedColor, int normalColor) {
        selectedTextColor = selectedColor;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /**
     * Months are 1-based, from 1 to 12, as on the month wheel.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        // Built once and reused, so a reopened dialog keeps the last wheel positions.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createView());
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    private View createView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText(activity.getString(R.string.cancel), cancelTextColor, 0);
        TextView title = headerText("", titleTextColor, 1);
        TextView submit = headerText(activity.getString(R.string.confirm), submitTextColor, 0);
        // Cancel fires no callback.
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (onDatePickListener != null) {
                // The year is a plain number, and month and day are zero-padded: 3 gives "03" and
                // 7 gives "07".
                onDatePickListener.onDatePicked(String.valueOf(yearView.getValue()),
                        String.format(Locale.US, "%02d", monthView.getValue()),
                        String.format(Locale.US, "%02d", dayView.getValue()));
            }
        });
        header.addView(cancel);
        header.addView(title);
        header.addView(submit);
        root.addView(header);
        View divider = new View(activity);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setPadding(0, topPadding, 0, 0);
        yearView = wheel(wheels);
        monthView = wheel(wheels);
        dayView = wheel(wheels);
        root.addView(wheels);
        yearView.setMinValue(startYear);
        yearView.setMaxValue(endYear);
        yearView.setValue(year);
        // Shared by the year and month wheels; the day wheel needs none because no range depends
        // on it.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            // Only a year change resets month and day, and updateRanges then raises them to the
            // start bounds where needed.
            if (resetWhileWheel && picker == yearView) {
                monthView.setValue(1);
                dayView.setValue(1);
            }
            updateRanges();
        };
        yearView.setOnValueChangedListener(listener);
        monthView.setOnValueChangedListener(listener);
        // Each range is set before the value it bounds: the month range from the year, then the
        // day range from the year and month. Whatever the month wheel holds at first is clamped
        // into its new range.
        updateRanges();
        monthView.setValue(month);
        updateRanges();
        dayView.setValue(day);
        return root;
    }

    private void updateRanges() {
        int y = yearView.getValue();
        int m = monthView.getValue();
        // Only the boundary years narrow the months, so a start in month 5 of the start year gives
        // months 5 to 12 in that year.
        setRange(monthView, y == startYear ? startMonth : 1, y == endYear ? endMonth : 12);
        // Re-read after clamping so the day range uses the month actually shown.
        m = monthView.getValue();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based. Day 1 keeps today's day of month from rolling the date into
        // the next month.
        calendar.set(y, m - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The end day is capped by the month's length, so endDay 31 in a 30-day end month gives
        // 30.
        setRange(dayView, y == startYear && m == startMonth ? startDay : 1,
                y == endYear && m == endMonth ? Math.min(endDay, days) : days);
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        // The value is clamped before the bounds change and applied again after, so day 31 moving
        // into a 30-day month becomes 30.
        int value = Math.max(min, Math.min(max, picker.getValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private TextView headerText(String text, int color, float weight) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels, with half of that as the vertical padding.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // A weighted view gets width 0 so the weight sets its width; the title fills the space
        // between cancel and confirm.
        view.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(activity);
        // Keeps the picker's inner text field from taking focus, so values are chosen by scrolling
        // rather than typing.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(selectedTextColor);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(useWeight ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, useWeight ? 1 : 0));
        return picker;
    }
}
