package com.coder.ffmpeg.call;

/**
 * FFmpegCommand 命令执行回调（com.coder.ffmpeg）的替身。
 */
public interface IFFmpegCallBack {

    void onStart();

    void onProgress(int progress);

    void onCancel();

    void onError(Throwable errorMsg);

    void onComplete();
}
