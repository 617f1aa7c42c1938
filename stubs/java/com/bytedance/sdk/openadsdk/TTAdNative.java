package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * 穿山甲广告加载器接口（com.bytedance.sdk.openadsdk）的替身。
 */
public interface TTAdNative {

    void loadNativeAd(AdSlot adSlot, NativeAdListener listener);

    interface NativeAdListener {

        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }
}
