/*
 * Decides whether the user is logged in through UserEntityUtils and otherwise sends them to
 * RegisterActivity. The single LoginManager instance is created lazily with double-checked locking
 * on a volatile field.
 */
package com.yj.yanjintour.utils;

import android.content.Context;
import android.content.Intent;

import com.yj.yanjintour.activity.RegisterActivity;

/**
 * 登录检查
 */
public class LoginManager {

    private static volatile LoginManager mInstance;

    public static LoginManager getInstance() {
        if (mInstance == null) {
            synchronized (LoginManager.class) {
                if (mInstance == null) {
                    mInstance = new LoginManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 已登录返回 true；未登录时打开登录页并返回 false
     */
    public boolean checkLogin(Context context) {
        if (UserEntityUtils.getSharedPre().isLogin(context)) {
            return true;
        }
        Intent intent = new Intent(context, RegisterActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }
}
