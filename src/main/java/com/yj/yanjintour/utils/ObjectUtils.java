/*
 * Validates Chinese resident ID numbers and masks phone numbers for display, using stateless
 * static helpers.
 */
package com.yj.yanjintour.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 字符串校验与处理
 */
public class ObjectUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 居民身份证号：18 位（出生日期合法且末位校验码正确，x 不分大小写）或 15 位老号码
     */
    public static boolean isIDNumber(String id) {
        if (id == null) return false;
        id = id.trim().toUpperCase();
        // The 15-digit form is checked by pattern only, with no calendar or check-code test, so
        // 0231 as month and day passes.
        if (id.matches("[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}")) {
            return true;
        }
        if (!id.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9X]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects dates that the pattern allows, such as 20230230.
        format.setLenient(false);
        try {
            format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Each of the first 17 digits is weighted and summed; the sum mod 11 picks the expected
        // last character, e.g. a remainder of 2 requires 'X'.
        return id.charAt(17) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * 隐藏手机号中间四位：13812345678 -> 138****5678；不足 7 位原样返回
     */
    public static String replacePhone(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
