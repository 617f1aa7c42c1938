package com.velvalia.hcicloudsdk.common.asr;

/**
 * 灵云 ASR 的一条识别结果（com.velvalia.hcicloudsdk）的替身：识别出的文字。
 */
public class AsrRecogItem {

    private String recogResult;

    public String getRecogResult() {
        return recogResult;
    }

    public void setRecogResult(String recogResult) {
        this.recogResult = recogResult;
    }
}
