/*
 * String helpers: price formatting with a ¥ prefix and two decimals, list joining, a length count
 * in which non-ASCII characters weigh 2, and cutting a prefix by that count.
 */
package com.zenvavia.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.List;
import java.util.Locale;

public class StringUtil {
    private static final String UNIT = "¥";

    public static String formatPrice(Object price) {
        return formatPrice(price, UNIT);
    }

    public static String formatPrice(Object price, String unit) {
        return unit + formatPriceNoUnit(price);
    }

    /**
     * 价格前的 ¥ 用 textSizeSp 的字号
     */
    public static CharSequence formatPrice(int textSizeSp, Object price) {
        SpannableString text = new SpannableString(formatPrice(price));
        // Spans only the first UNIT.length() characters, the ¥ sign, because the one-argument
        // formatPrice always puts UNIT in front.
        text.setSpan(new AbsoluteSizeSpan(textSizeSp, true), 0, UNIT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static String formatPriceNoUnit(Object price) {
        // Locale.US keeps "." as the decimal separator: 5 gives "5.00", "3.1" gives "3.10" and
        // null gives "0.00".
        return String.format(Locale.US, "%.2f", toDouble(price));
    }

    private static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String s = value == null ? "" : value.toString().trim();
        // Null or blank input counts as 0; any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, unlike the price methods.
        return String.format(format, args);
    }

    public static String toString(List<?> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) builder.append(separator);
                // A null list gives "", and null elements print as "null".
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * 中文等非 ASCII 字符算 2 个长度
     */
    public static int getCharLength(String str) {
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            // Each UTF-16 char at or above 128 counts 2, so an emoji made of a surrogate pair
            // counts 4.
            length += str.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /**
     * 截取长度（同 getCharLength）不超过 maxLength 的开头部分
     */
    public static String getCharLenthString(String str, int maxLength) {
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += str.charAt(i) < 128 ? 1 : 2;
            if (length > maxLength) {
                // Cuts just before the char that would pass the limit: "ab中" with maxLength 3
                // counts 1, 2, 4 and returns "ab".
                return str.substring(0, i);
            }
        }
        return str;
    }

    public static boolean isMobile(String str) {
        return str != null && RegExpUtil.checkMobileNumber(str);
    }

    /**
     * 补足两位，如 5 -> 05
     */
    public static String formatDoubleLength(long value) {
        // Values of 100 or more are not cut, so 123 gives "123".
        return String.format(Locale.US, "%02d", value);
    }
}
