/*
 * Checks a string against the mainland mobile pattern; null gives false, and extra characters such
 * as +86 fail.
 */
package com.yj.yanjintour.utils;

import java.util.regex.Pattern;

/**
 * 手机号格式校验
 */
public class PhoneFormatCheckUtils {

    /**
     * 中国大陆手机号：11 位，1 开头，第二位 3-9
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
