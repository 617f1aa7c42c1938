package com.velvalia.hcicloudsdk.recorder;

import com.velvalia.hcicloudsdk.common.asr.AsrRecogResult;

/**
 * 灵云录音库的识别录音器（com.velvalia.hcicloudsdk.recorder）的替身：RecognizeThread
 * 回报状态、音量、中间/最终结果和错误的对象。状态值：1 空闲（识别完成），2 录音中，3 识别中。
 */
public abstract class ASRCommonRecorder {

    private volatile int recorderState = 1;

    public void setRecorderState(int state) {
        recorderState = state;
    }

    public abstract void onStateChange(RecorderEvent event);

    public abstract void onRecordingData(byte[] data, int volume);

    public abstract void onRecogProcess(RecorderEvent event, AsrRecogResult result);

    public abstract void onRecogFinish(RecorderEvent event, AsrRecogResult result);

    public abstract void onError(RecorderEvent event, int code);
}
