// Stand-in for Android-PickerView's WheelTime: year/month/day/hour/minute/second wheels built inside a LinearLayout, kept to a date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final String[] DEFAULT_LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private ISelectTimeCallback callback;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;

    public WheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(view.getContext());
            wheel.setGravity(gravity);
            wheel.setTextSize(textSize);
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final int which = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(which));
            view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
            values.add(new ArrayList<>());
        }
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.callback = callback;
    }

    public void setLunarMode(boolean lunar) {
        // Lunar mode is refused here with an UnsupportedOperationException, whereas the library's
        // WheelTime switches its wheels to lunar dates.
        if (lunar) throw new UnsupportedOperationException("lunar calendar is not supported");
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    public void setPicker(int year, int month, int day, int h, int m, int s) {
        fill(YEAR, startYear, endYear, year);
        fillMonthAndDay(month + 1, day);
        fill(HOUR, 0, 23, h);
        fill(MINUTE, 0, 59, m);
        fill(SECOND, 0, 59, s);
    }

    private void fill(int which, int from, int to, int selected) {
        List<Integer> list = values.get(which);
        list.clear();
        for (int v = from; v <= to; v++) list.add(v);
        wheels[which].setItems(list);
        wheels[which].setCurrentItem(Math.max(0, Math.min(selected - from, list.size() - 1)));
    }

    private void fillMonthAndDay(int month, int day) {
        int year = value(YEAR);
        int fromMonth = year == startYear ? startMonth : 1;
        int toMonth = year == endYear ? endMonth : 12;
        month = Math.max(fromMonth, Math.min(month, toMonth));
        fill(MONTH, fromMonth, toMonth, month);
        int fromDay = year == startYear && month == startMonth ? startDay : 1;
        int length = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int toDay = year == endYear && month == endMonth ? Math.min(endDay, length) : length;
        fill(DAY, fromDay, toDay, day);
    }

    private int value(int which) {
        List<Integer> list = values.get(which);
        return list.isEmpty() ? 0 : list.get(wheels[which].getCurrentItem());
    }

    private void onWheelChanged(int which) {
        if (which == YEAR || which == MONTH) fillMonthAndDay(value(MONTH), value(DAY));
        if (callback != null) callback.onTimeSelectChanged();
    }

    public String getTime() {
        return value(YEAR) + "-" + value(MONTH) + "-" + value(DAY) + " "
                + value(HOUR) + ":" + value(MINUTE) + ":" + value(SECOND);
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i] != null ? labels[i] : DEFAULT_LABELS[i]);
        }
    }

    public void setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        int[] offsets = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) wheels[i].setTextXOffset(offsets[i]);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) wheel.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType type) {
        for (WheelView wheel : wheels) wheel.setDividerType(type);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) wheel.setLineSpacingMultiplier(multiplier);
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorOut(color);
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorCenter(color);
    }

    public void isCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) wheel.isCenterLabel(centerLabel);
    }
}
