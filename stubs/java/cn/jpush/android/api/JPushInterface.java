package cn.jpush.android.api;

import android.content.Context;

/**
 * 极光推送 SDK（cn.jpush）的替身：这里没有推送服务，设备不会注册，所以注册 ID 为空串。
 * 只含应用调用的成员。
 */
public class JPushInterface {

    private JPushInterface() {
    }

    /**
     * 本设备在推送服务的注册 ID；没有推送服务，始终为空串（未注册）。
     */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
