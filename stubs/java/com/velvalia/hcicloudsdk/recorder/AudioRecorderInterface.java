package com.velvalia.hcicloudsdk.recorder;

/**
 * 灵云录音库的录音器接口（com.velvalia.hcicloudsdk.recorder）的替身，按
 * BufferedAudioRecorder 和 RecognizeThread 的用法写成。
 */
public interface AudioRecorderInterface {

    /**
     * 按配置初始化录音器；成功时返回每次读取的字节数（大于 0），失败返回 -1。
     */
    int initRecorder(String config);

    void startRecorder();

    /**
     * 读出录到的数据；暂无数据返回 0，录音器未开始或已结束返回 -1。
     */
    int read(byte[] buffer, int byteOffset, int byteCount);

    void stopRecorder();

    void releaseRecorder();
}
