/*
 * Wraps android.util.Log under one fixed tag; String.valueOf turns a null message into the text
 * "null" before it reaches Log.
 */
package com.lj.yanjintour.ljframe;

import android.util.Log;

/**
 * 日志工具：d/i 只在 LjConfig.IS_DEBUG 时输出，e 总是输出
 */
public class MLog {

    private static final String TAG = "yanjintour";

    public static void d(String msg) {
        if (LjConfig.IS_DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (LjConfig.IS_DEBUG) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
