package com.velvalia.hcicloudsdk.common.asr;

import com.velvalia.hcicloudsdk.common.ParamProcessor;

/**
 * 灵云 ASR 识别配置（com.velvalia.hcicloudsdk）的替身：按 ParamProcessor 解析配置串。
 */
public class AsrConfig extends ParamProcessor {
}
