package com.velvalia.hcicloudsdk.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 灵云 SDK 配置串解析（com.velvalia.hcicloudsdk）的替身。配置串形如
 * "capKey=asr.cloud.freetalk,realtime=yes,audioFormat=pcm16k16bit"：逗号分项，等号分键值。
 */
public abstract class ParamProcessor {

    private final Map<String, String> params = new LinkedHashMap<>();

    public void parseStringConfig(String config) {
        params.clear();
        if (config == null) {
            return;
        }
        for (String item : config.split(",")) {
            int eq = item.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            params.put(item.substring(0, eq).trim(), item.substring(eq + 1).trim());
        }
    }

    /**
     * 键的值；没有这一项时为 null。
     */
    public String getParam(String key) {
        return params.get(key);
    }
}
