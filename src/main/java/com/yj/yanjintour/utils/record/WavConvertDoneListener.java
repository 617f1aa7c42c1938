package com.yj.yanjintour.utils.record;

/**
 * 录音停止后 WAV 文件写完的回调（在写文件的后台线程里调用）
 */
public interface WavConvertDoneListener {

    void done();
}
