package com.bytedance.sdk.openadsdk;

/**
 * 穿山甲广告 SDK 入口（com.bytedance.sdk.openadsdk）的替身：这里没有广告服务，
 * 每次加载都回报“没有广告”。
 */
public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
