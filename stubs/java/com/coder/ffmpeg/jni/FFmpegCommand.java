/*
 * Unlike the library, this stub never runs the command; it only posts onStart and then onError.
 */
package com.coder.ffmpeg.jni;

import android.os.Handler;
import android.os.Looper;

import com.coder.ffmpeg.call.IFFmpegCallBack;

/**
 * FFmpegCommand（com.coder.ffmpeg，原为 JNI 里的 ffmpeg）的替身：这里没有 ffmpeg 编解码器，
 * 命令不会执行；回调在主线程先收到 onStart，再收到说明没有编解码器的 onError。
 */
public class FFmpegCommand {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FFmpegCommand() {
    }

    public static void runAsync(final String[] cmd, final IFFmpegCallBack callBack) {
        if (callBack == null) {
            return;
        }
        MAIN.post(() -> {
            callBack.onStart();
            callBack.onError(new UnsupportedOperationException(
                    "no ffmpeg codec here, cannot run: " + (cmd == null ? "null" : String.join(" ", cmd))));
        });
    }
}
