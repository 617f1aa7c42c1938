/*
 * Holds one WeChat API object for the whole process, registered with the configured app id, and
 * uses it to check whether WeChat is installed. Sharing to Sina Weibo is a separate static method
 * that goes through ShareSDK and does not touch that object.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;

import com.lj.yanjintour.ljframe.LjConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yj.yanjintour.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * 微信客户端检查（微信 SDK）与微博分享（ShareSDK）
 */
public class WXShareUtils {

    private static WXShareUtils instance;

    private final IWXAPI api;

    private WXShareUtils(Activity activity) {
        // Only the application context is passed on, so the singleton does not keep the Activity
        // given to getInstance.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), LjConfig.WX_APP_ID, true);
        api.registerApp(LjConfig.WX_APP_ID);
    }

    /**
     * The Activity is used only on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static synchronized WXShareUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new WXShareUtils(activity);
        }
        return instance;
    }

    /**
     * 是否装了微信
     *
     * @param isToast 没装时是否提示
     */
    public boolean isInstall(boolean isToast) {
        boolean installed = api.isWXAppInstalled();
        if (!installed && isToast) {
            // The hint is shown only when WeChat is missing and the caller asked for it; the
            // result is returned either way.
            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
        }
        return installed;
    }

    /**
     * 分享到新浪微博：微博正文为 text 加链接 url，配图 imageUrl。不回调结果。
     */
    public static void shareWeiBo(String imageUrl, String title, String text, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        // The link is appended to the body after a space, e.g. text "Hi" and url "u" give "Hi u".
        params.setText(text + " " + url);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        // No action listener is set before share, so success or failure is not reported back.
        ShareSDK.getPlatform("SinaWeibo").share(params);
    }
}
