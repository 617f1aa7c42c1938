/*
 * Shows a short message by passing the text to CommonUtils.showToast.
 */
package com.yj.yanjintour.utils;

/**
 * 提示信息
 */
public class ToastUtils {

    public static void show(String text) {
        CommonUtils.showToast(text);
    }
}
