package com.velvalia.hcicloudsdk.api.asr;

import com.velvalia.hcicloudsdk.common.Session;
import com.velvalia.hcicloudsdk.common.asr.AsrRecogResult;

/**
 * 灵云语音识别 ASR 接口（com.velvalia.hcicloudsdk，原为原生引擎）的替身：这里没有识别引擎，
 * 开启会话、识别和关闭会话都返回“没有引擎”的错误码，会话 ID 保持 -1，结果不被填写。
 */
public class HciCloudAsr {

    /** 没有可用的识别引擎（能力未初始化）。 */
    public static final int ERROR_NO_ENGINE = 6;

    private HciCloudAsr() {
    }

    public static int hciAsrSessionStart(String config, Session session) {
        return ERROR_NO_ENGINE;
    }

    public static int hciAsrRecog(Session session, byte[] voiceData, String config, String grammar,
                                  AsrRecogResult result) {
        return ERROR_NO_ENGINE;
    }

    public static int hciAsrSessionStop(Session session) {
        return ERROR_NO_ENGINE;
    }
}
