/*
 * Wraps one private preferences file, yanjintour_user, with typed get and save calls keyed by the
 * constants below. Every instance opens the same file, so a value saved through one instance can
 * be read through any other. Saves use apply, so readers in the process see the new value at once
 * while the disk write happens in the background. Getters return a fixed default (an empty string,
 * false or 0) for a key that was never saved, and clean wipes the whole file.
 */
package com.yj.yanjintour.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences），键见下方常量，由 UserEntityUtils 读写
 */
public class SharedPre {

    /**
     * Each stored key is its constant name in lower case; changing a string leaves values saved
     * under the old key out of reach.
     */
    public static final String ACCOUUNNEM = "accouunnem";
    public static final String ACHIEVE = "achieve";
    public static final String AGETYPE = "agetype";
    public static final String ALBUMIMAGES = "albumimages";
    public static final String ALLMUNA = "allmuna";
    public static final String ARPORTS_HISTOR = "arports_histor";
    public static final String COLLECTIONNUMBER = "collectionnumber";
    public static final String COUNT = "count";
    public static final String FIRST = "first";
    public static final String GENDER = "gender";
    public static final String IMAGEURL = "imageurl";
    public static final String ISPAYPSW = "ispaypsw";
    public static final String ISWANT = "iswant";
    public static final String LIKESE = "likese";
    public static final String LIVEAREA = "livearea";
    public static final String NAMEESE = "nameese";
    public static final String NICKNAME = "nickname";
    public static final String ORDERSTUTER = "orderstuter";
    public static final String PERSONAL = "personal";
    public static final String PHONE = "phone";
    public static final String RJECT = "rject";
    public static final String RUNYUNID = "runyunid";
    public static final String SHENFENRENZHENG = "shenfenrenzheng";
    public static final String SIGNATURE = "signature";
    public static final String STAGENAME = "stagename";
    public static final String UNUMSE = "unumse";
    public static final String UPDATA = "updata";
    public static final String UPDATAV = "updatav";
    public static final String USERAVATAR = "useravatar";
    public static final String USERID = "userid";
    public static final String USERINFOAUTHENTI = "userinfoauthenti";
    public static final String USERINFOAUTHENTICATION = "userinfoauthentication";
    public static final String USERINFOWCHAAR = "userinfowchaar";
    public static final String USERINFOZHIFUBAO = "userinfozhifubao";
    public static final String USERTOKEN = "usertoken";
    public static final String USER_LOCATION = "user_location";
    public static final String USER_LOCATION_CITY = "user_location_city";
    public static final String USER_LOCATION_CITY_CHENGSHI_ID = "user_location_city_chengshi_id";
    public static final String USER_LOCATION_CITY_ID = "user_location_city_id";
    public static final String VOICELONG = "voicelong";
    public static final String VOICEURL = "voiceurl";
    public static final String WINDOS = "windos";
    public static final String WINDOSTWO = "windostwo";

    private static final String FILE_NAME = "yanjintour_user";

    private final SharedPreferences sp;

    public SharedPre(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未保存时返回 ""
     */
    public String getStringValue(String key) {
        // Reading a key that was saved with another type, such as an int, makes the typed getters
        // throw ClassCastException, so each key must keep one type.
        return sp.getString(key, "");
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * 值为 null 时删除该键
     */
    public void saveStringValue(String key, String value) {
        // There is no null branch here, unlike the Boolean and Integer savers, because
        // SharedPreferences treats a null string as a removal.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 未保存时返回 false
     */
    public boolean getBooleanValue(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * 值为 null 时删除该键
     */
    public void saveBooleanValue(String key, Boolean value) {
        // A null wrapper is removed instead of being unboxed, which would throw
        // NullPointerException.
        if (value == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 未保存时返回 0
     */
    public int getIntValue(String key) {
        return sp.getInt(key, 0);
    }

    public int getIntValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * 值为 null 时删除该键
     */
    public void saveIntValue(String key, Integer value) {
        if (value == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putInt(key, value).apply();
        }
    }

    /**
     * 未保存时返回 0
     */
    public long getLongValue(String key) {
        // saveLongValue takes a primitive, so no null can be passed and a long is never removed
        // this way.
        return sp.getLong(key, 0L);
    }

    public void saveLongValue(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * 清空全部保存的值
     */
    public void clean() {
        // Every key in the file is removed, including USERTOKEN and USERID.
        sp.edit().clear().apply();
    }
}
