/*
 * Static validators that test a string against a fixed regular expression and return whether the
 * whole string matches. Every regex check catches any exception from matching and returns false
 * instead of throwing. Bank card validation uses a Luhn digit sum: checkBankCard hands all but the
 * last digit to getBankCardCheckCode and compares its result with the last digit. checkWechat is
 * defined as the negation of checkChineseCharacter.
 */
package com.zenvavia.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式验证工具类
 */
public class RegExpUtil {
    /*
     *  这里加一个名词解释
     *  ^ 匹配一行的开头位置
     *  (?!re)  前面条件的后面不是跟着指定字符串re
     *  (?=re)  前面条件的后面是跟着指定字符串re
     *  $ 匹配一行的结束位置
     * */
    /**
     * 手机号验证 13 15 17 18 开头
     */
    public static boolean checkMobileNumber(String inputText) {
        boolean flag = false;
        try {
            // The 15 branch accepts 15 followed by any digit except 4, since the class excludes
            // '4', ',' and non-digits; eight more digits give 11 in all.
            Pattern regex = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9])|(17[0-9]))\\d{8}$");
            Matcher matcher = regex.matcher(inputText);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * 纯数字
     */
    public static boolean checkAllNumber(String inputStr) {
        boolean flag = false;
        try {
            // The first digit must be 1-9, so the input must be a positive integer with no leading
            // zero: "0" and "012" fail.
            Pattern p = Pattern.compile("^[1-9]\\d*$");
            Matcher m = p.matcher(inputStr);
            flag = m.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * 身份证18位
     */
    public static boolean checkCardNO18(String cardNO18) {
        boolean matches = false;
        try {
            // Six-digit prefix not starting with 0, a year beginning 18, 19, 2 or 3, month 01-12,
            // day 01-31, three digits, then a digit or X/x.
            String REGEX_ID_CARD = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
            matches = Pattern.compile(REGEX_ID_CARD).matcher(cardNO18).matches();
        } catch (Exception e) {
            matches = false;
        }
        return matches;
    }

    /**
     * 身份证15位
     */
    public static boolean checkCardNO15(String cardNO15) {
        boolean matches = false;
        try {
            String REGEX_ID_CARD = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$";
            matches = Pattern.compile(REGEX_ID_CARD).matcher(cardNO15).matches();
        } catch (Exception e) {
            matches = false;
        }
        return matches;
    }

    /**
     * qq号规则：5位及以上数字，第一位不为0。
     */
    public static boolean checkQQ(String qq) {
        boolean matches = false;
        try {
            String REGEX_ID_CARD = "[1-9][0-9]{4,}";
            // Although the pattern has no anchors, matches() requires the whole string to match,
            // so "12345" passes and "a12345" fails.
            matches = Pattern.compile(REGEX_ID_CARD).matcher(qq).matches();

        } catch (Exception e) {
            matches = false;
        }
        return matches;
    }

    /**
     * 微信号验证：不能全为中文
     */
    public static boolean checkWechat(String wechat) {
        // This is true whenever checkChineseCharacter returns false, including when the input
        // mixes Chinese with other characters.
        return !checkChineseCharacter(wechat);
    }

    /**
     * 固定电话验证
     */
    public static boolean checkFixPhone(String fixPhone) {
        boolean matches = false;
        try {
            // Two to five digits, a hyphen, then seven or eight digits, e.g. "010-12345678".
            String REGEX_FIXPHONE = "^\\d{2,5}-\\d{7,8}$";
            matches = Pattern.compile(REGEX_FIXPHONE).matcher(fixPhone).matches();

        } catch (Exception e) {
            matches = false;
        }

        return matches;
    }

    public static boolean checkEmail(String email) {
        boolean matches = false;
        try {
            String REGEX_FIXPHONE= "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            matches = Pattern.compile(REGEX_FIXPHONE).matcher(email).matches();

        } catch (Exception e) {
            matches = false;
        }

        return matches;
    }


    /**
     * 邮编
     *
     * @param postcode
     * @return
     */
    public static boolean checkPostcode(String postcode) {
        boolean matches = false;
        try {
            String REGEX_ID_CARD = "[1-9]\\d{5}";
            // Pattern.matches tests the whole string, so exactly six digits not starting with 0.
            matches = Pattern.matches(REGEX_ID_CARD, postcode);
        } catch (Exception e) {
            matches = false;
        }
        return matches;
    }

    /**
     * 验证是否是中文
     *
     * @param text
     * @return
     */
    public static boolean checkChineseCharacter(String text) {
        boolean matches = false;
        try {
            String REGEX_ID_CARD = "[\\u4e00-\\u9fa5]+";
            matches = Pattern.compile(REGEX_ID_CARD).matcher(text).matches();
        } catch (Exception e) {

            matches = false;
        }
        return matches;

    }

    /**
     * 验证是否是英文字母
     *
     * @param text
     * @return
     */
    public static boolean checkEnglishCharacter(String text) {
        boolean matches = false;
        try {
            matches = Pattern.compile("[a-zA-Z]+").matcher(text).matches();
        } catch (Exception e) {
            matches = false;
        }
        return matches;

    }

    /**
     * 银行卡号校验
     *
     * @param cardNumber 银行卡号
     * @return 校验是否通过
     */
    public static boolean checkBankCard(String cardNumber) {
        int lastNum = cardNumber.length() - 1;
        // The substring is the card number minus its final check digit; the 'N' result means that
        // part was empty or not all digits.
        char N = getBankCardCheckCode(cardNumber.substring(0, lastNum));
        if (N == 'N') {
            return false;
        } else if (cardNumber.charAt(cardNumber.length() - 1) != N) {
            return false;
        }
        return true;
    }

    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // 'N' is a sentinel that checkBankCard treats as failure, since it can never equal a
        // digit.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0 || !nonCheckCodeCardId.matches("\\d+")) {
            // 如果传的不是数据返回N
            return 'N';
        } else {
            char[] chs = nonCheckCodeCardId.trim().toCharArray();
            int luhmSum = 0;
            // j counts positions from the right, and even j is doubled because the check digit
            // will sit to the right of this part. Example for 7992739871: 2+7+7+9+6+7+4+9+9+7 =
            // 67, so the code is '3'.
            for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
                int k = chs[i] - '0';
                if (j % 2 == 0) {
                    k *= 2;
                    // A doubled digit is at most 18; summing its digits, e.g. 16 gives 1+6 = 7, is
                    // the Luhn step.
                    k = k / 10 + k % 10;
                }
                luhmSum += k;
            }

            // This gives the digit that brings the total up to a multiple of 10, with '0' when it
            // is already one.
            return luhmSum % 10 == 0 ? '0' : (char) ((10 - luhmSum % 10) + '0');
        }
    }

    /**
     * 邀请码 只能以Y开头
     */
    public static boolean checkInviteCode(String masterName) {
        boolean matches = false;
        try {
            // A capital Y followed by zero or more digits, so "Y" alone passes.
            String REGEX_ID_CARD = "^[Y][\\d]*$";
            matches = Pattern.compile(REGEX_ID_CARD).matcher(masterName).matches();
        } catch (Exception e) {
            matches = false;
        }
        return matches;
    }
}
