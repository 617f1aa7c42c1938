package com.velvalia.hcicloudsdk.recorder;

/**
 * 灵云录音库的录音出错回调（com.velvalia.hcicloudsdk.recorder）的替身。
 */
public interface RecorderErrorListener {

    void onError();
}
