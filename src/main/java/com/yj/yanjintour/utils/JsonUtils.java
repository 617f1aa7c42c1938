/*
 * Holds one shared Gson in an enum singleton and offers static conversions between JSON text,
 * objects and generic Types. When LjConfig.IS_DEBUG is set, the fromJson variants let parse errors
 * propagate; otherwise they return null. getObject and getNativeObject never catch errors, while
 * both toJson variants return null on any exception.
 */
package com.yj.yanjintour.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lj.yanjintour.ljframe.LjConfig;

import java.lang.reflect.Type;

public enum JsonUtils {
    INSTANCE;

    private Gson gson;

    private JsonUtils() {
        gson = new Gson();
    }

    public Gson getGson() {
        return gson;
    }

    public static <T> T fromJson(String string, Class<T> type) {
        if (LjConfig.IS_DEBUG) {
            return INSTANCE.gson.fromJson(string, type);
        } else {
            T object = null;
            try {
                object = INSTANCE.gson.fromJson(string, type);
            } catch (Exception e) {
            }
            return object;
        }
    }

    /**
     * Strings are parsed directly; any other object is serialised and parsed back, which converts,
     * for example, a Map or another bean into type.
     */
    public static <T> T fromJson(Object object, Class<T> type) {
        if (LjConfig.IS_DEBUG) {
            if (object instanceof String) {
                return INSTANCE.gson.fromJson((String) object, type);
            }else{
                String gsonStr = INSTANCE.gson.toJson(object);
                return INSTANCE.gson.fromJson(gsonStr, type);
            }
        } else {
            Object key = null;
            try {
                if (object instanceof String) {
                    return INSTANCE.gson.fromJson((String) object, type);
                }else{
                    String object1 = INSTANCE.gson.toJson(object);
                    return INSTANCE.gson.fromJson(object1, type);
                }
            } catch (Exception e) {
            }
            return (T) key;
        }

    }

    /**
     * Taking a Type allows generic targets, such as a list type built with a TypeToken; parse
     * errors propagate to the caller.
     */
    public static <T> T getObject(String string, Type type) {
        return INSTANCE.gson.fromJson(string, type);
    }

    /**
     * 读取本地json数据
     * @param path
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T getNativeObject(String path, Type type) {
        // File reading is delegated to FileUtil, and the text is parsed with the shared Gson;
        // nothing is caught here.
        String str = FileUtil.getNativeFile(path);
        return INSTANCE.gson.fromJson(str, type);
    }

    public static  String toJson(Object src) {
        String string = null;
        try {
            string = INSTANCE.gson.toJson(src);
        } catch (Exception e) {

        }
        return string;
    }

    public static String toJson(Object src, Type typeOfSrc) {
        String string = null;
        try {
            string = INSTANCE.gson.toJson(src, typeOfSrc);
        } catch (Exception e) {
        }
        return string;
    }

    public static boolean isJson(String json) {
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * 读取assets下的json
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String getJsonStr(Context context, String fileName) {
        // CommonUtils.getJson takes the file name first and the context second.
        return CommonUtils.getJson(fileName, context);
    }
}
