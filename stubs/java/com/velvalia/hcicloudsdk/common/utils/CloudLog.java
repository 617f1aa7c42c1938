package com.velvalia.hcicloudsdk.common.utils;

import android.util.Log;

/**
 * 灵云 SDK 日志工具（com.velvalia.hcicloudsdk）的替身：写到 android.util.Log。
 */
public class CloudLog {

    private CloudLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
