package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * GSY 播放器的调试日志（com.shuyu.gsyvideoplayer）的替身：写到 android.util.Log。
 */
public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    /**
     * Always logs here, unlike the library, which logs only after debugging is enabled.
     */
    public static void printfLog(String log) {
        Log.d(TAG, log == null ? "null" : log);
    }
}
