/*
 * Unlike the real SDK's loader, this one never loads ads and always posts onError.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * 穿山甲广告加载器的替身实现：没有广告服务，每次加载都在主线程回调 onError（无广告）。
 */
class NoAdNative implements TTAdNative {

    /** 无广告可填充时的错误码。 */
    static final int ERROR_NO_AD = 20001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
        if (listener == null) {
            return;
        }
        final String codeId = adSlot == null ? null : adSlot.getCodeId();
        MAIN.post(() -> listener.onError(ERROR_NO_AD, "no ad for slot " + codeId + ": no ad service here"));
    }
}
