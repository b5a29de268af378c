/*
 * Date helpers that create a new SimpleDateFormat in the default locale on each call. They format
 * today as a day or month, parse strings and return null on failure, compare yyyy-MM-dd strings,
 * and render second-based Unix timestamps and millisecond durations.
 */
package com.zenvavia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";

    public static String getDayOfThisDay() {
        return getFormatDate(new Date());
    }

    public static String getMonthOfThisMonth() {
        return getFormatDateOfMonth(new Date());
    }

    public static String getFormatDate(Date date) {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(DAY, Locale.getDefault()).format(date);
    }

    public static String getFormatDateOfMonth(Date date) {
        return new SimpleDateFormat(MONTH, Locale.getDefault()).format(date);
    }

    public static Date strToDate(String str, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            // Unparseable input returns null. dataCompare turns that into false.
            return null;
        }
    }

    /**
     * 开始日期晚于结束日期时返回 true（yyyy-MM-dd）
     */
    public static boolean dataCompare(String startTime, String endTime) {
        Date start = strToDate(startTime, DAY);
        Date end = strToDate(endTime, DAY);
        // Equal dates, or a date that fails to parse, give false.
        return start != null && end != null && start.after(end);
    }

    /**
     * 当前时间的秒级时间戳
     */
    public static String getSecondTimestampTwo() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 秒级时间戳转 HH:mm
     */
    public static String convertToTimeHS(long timeUnix) {
        // Seconds are multiplied by 1000 because Date takes milliseconds.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeUnix * 1000));
    }

    /**
     * 秒级时间戳描述为 今天/明天 HH:mm，其余为 MM月dd日 HH:mm
     */
    public static String descriptiveTime(long timeUnix) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeUnix * 1000);
        Calendar today = Calendar.getInstance();
        String hm = convertToTimeHS(timeUnix);
        int days = time.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // "Today" needs the same year and day of year. "Tomorrow" is checked against a clone moved
        // forward one day, so 31 December correctly rolls over to 1 January of the next year.
        if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR) && days == 0) {
            return "今天 " + hm;
        } else if (time.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && time.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            return "明天 " + hm;
        }
        // Anything else, including yesterday or a past year, falls back to the month-day format
        // without a year.
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(time.getTime());
    }

    /**
     * 毫秒时长转 mm:ss，满一小时为 HH:mm:ss
     */
    public static String stringForTime(long timeMs) {
        // 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the result is 01:02:05. 65000
        // ms gives 01:05. Hours do not wrap at 24.
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
