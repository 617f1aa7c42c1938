package com.mob;

import android.content.Context;

/**
 * MobSDK（ShareSDK 的初始化入口，com.mob）的替身：只记住应用的 Context，不连任何服务。
 */
public class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    /**
     * init 传入的应用 Context；没有 init 时为 null。
     */
    public static Context getContext() {
        return context;
    }
}
