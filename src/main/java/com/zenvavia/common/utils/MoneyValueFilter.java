/*
 * InputFilter for money amounts that checks the text as it would read after each edit.
 */
package com.zenvavia.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只允许一个小数点，小数最多两位，以 . 开头时补 0
 */
public class MoneyValueFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the full text after the edit. Returning "" rejects the edit and null keeps it, so
        // "12.34" followed by "5" is rejected for having three decimals.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.equals(".")) {
            return "0.";
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > DECIMAL_DIGITS)) {
            return "";
        }
        return null;
    }
}
