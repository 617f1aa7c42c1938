package com.yj.yanjintour.network;

/**
 * 接口地址
 */
public class ApiConstants {

    /**
     * 后台接口地址，取系统属性 yanjintour.host（须以 / 结尾），未设置时为本机 8080 端口。
     * utils/OSSUtils 的上传地址也取同一属性。
     */
    public static final String AIP_HOST = System.getProperty("yanjintour.host", "http://127.0.0.1:8080/");

    /**
     * 微信开放平台接口地址（网页授权 access_token、用户信息）
     */
    public static final String AIP_HOST_WX = "https://api.weixin.qq.com/";
}
