package com.bytedance.sdk.openadsdk;

/**
 * 穿山甲广告图片（com.bytedance.sdk.openadsdk）的替身：地址和尺寸。
 */
public class TTImage {

    private final int width;
    private final int height;
    private final String imageUrl;

    public TTImage(int width, int height, String imageUrl) {
        this.width = width;
        this.height = height;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 有地址且宽高为正时可用。
     */
    public boolean isValid() {
        return imageUrl != null && imageUrl.length() > 0 && width > 0 && height > 0;
    }
}
