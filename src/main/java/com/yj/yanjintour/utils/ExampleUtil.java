/*
 * Reads device and app details for push registration: the IMEI through TelephonyManager with a
 * caller-supplied fallback, the JPUSH_APPKEY value from the manifest meta-data, and
 * Settings.Secure.ANDROID_ID. The methods are static and independent of each other. The first two
 * turn lookup failures into the fallback or null instead of throwing.
 */
package com.yj.yanjintour.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 推送设备登记用的设备信息
 */
public class ExampleUtil {

    private static final String KEY_APP_KEY = "JPUSH_APPKEY";

    /**
     * 手机的 IMEI；没有读手机状态的权限或系统不给（Android 10 起普通应用拿不到）时返回 imei
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context, String imei) {
        // A missing phone service, an empty id and a denied permission all lead to the caller's
        // imei being returned.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telephonyManager == null ? null : telephonyManager.getDeviceId();
            return TextUtils.isEmpty(deviceId) ? imei : deviceId;
        } catch (SecurityException e) {
            return imei;
        }
    }

    /**
     * 清单 application 下 meta-data JPUSH_APPKEY 的值；没有配置时为 null
     */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            // The value is read as an Object and passed through String.valueOf, so a key that the
            // manifest stores as a number still comes back as text, e.g. 12345 becomes "12345".
            Object value = metaData.get(KEY_APP_KEY);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 设备标识（Settings.Secure.ANDROID_ID）
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
