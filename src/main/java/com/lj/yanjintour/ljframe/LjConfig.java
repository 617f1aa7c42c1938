package com.lj.yanjintour.ljframe;

/**
 * 框架配置，由 MyApplication 在启动时填写 Dialog
 */
public class LjConfig {

    /**
     * 调试模式：为 true 时 MLog 输出 d/i 日志，JsonUtils 抛出解析异常
     */
    public static boolean IS_DEBUG = false;

    /**
     * 微信开放平台 AppID
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 加载对话框的类：须有 static getInstance(Activity)，返回 DialogUtilInterface
     */
    public static Class Dialog;
}
