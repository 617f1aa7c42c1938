package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * 穿山甲广告管理器（com.bytedance.sdk.openadsdk）的替身：建出的加载器从不加载到广告。
 */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }
}
