package com.velvalia.hcicloudsdk.common.asr;

import java.util.ArrayList;

/**
 * 灵云 ASR 识别结果（com.velvalia.hcicloudsdk）的替身：识别条目列表，开始为空。
 */
public class AsrRecogResult {

    private final ArrayList<AsrRecogItem> recogItemList = new ArrayList<>();

    public ArrayList<AsrRecogItem> getRecogItemList() {
        return recogItemList;
    }
}
