package com.bytedance.sdk.openadsdk;

/**
 * 穿山甲广告位请求参数（com.bytedance.sdk.openadsdk）的替身：保存调用方设的各项。
 */
public class AdSlot {

    private String codeId;
    private int imageWidth;
    private int imageHeight;
    private boolean renderControl;
    private float expressWidth;
    private float expressHeight;
    private int nativeAdType;
    private int adCount = 1;
    private boolean supportDeepLink;

    private AdSlot() {
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder supportRenderControl() {
            slot.renderControl = true;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setNativeAdType(int type) {
            slot.nativeAdType = type;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        /**
         * This stub's build returns the builder's one slot, so setters called afterwards change
         * slots already built; Pangle's builder makes a new AdSlot on each build.
         */
        public AdSlot build() {
            return slot;
        }
    }
}
