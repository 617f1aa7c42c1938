package com.bytedance.sdk.openadsdk;

/**
 * 穿山甲“不感兴趣”弹窗接口（com.bytedance.sdk.openadsdk）的替身。
 */
public interface TTAdDislike {

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();

    interface DislikeInteractionCallback {

        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
