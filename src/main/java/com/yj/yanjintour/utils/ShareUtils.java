/*
 * Builds ShareSDK parameters and hands them to the chosen platform. createParams fills in the
 * title, text, image and link. The public methods set the share type, webpage or music, and music
 * also gets the audio URL. share then looks up the platform by name, attaches the listener and
 * starts the share.
 */
package com.yj.yanjintour.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 经 ShareSDK 分享到微信好友、微信朋友圈、QQ。结果（成功、失败、取消）由 ShareSDK 回调 listener。
 */
public class ShareUtils {

    /**
     * 分享目标：1 微信好友，2 微信朋友圈，3 QQ（与分享弹窗的三个按钮对应），其它值按微信好友
     */
    private static String getPlatformName(int type) {
        switch (type) {
            case 2:
                return "WechatMoments";
            case 3:
                return "QQ";
            default:
                // Type 1 and every unlisted value, including 0, fall through to WeChat friends.
                return "Wechat";
        }
    }

    /**
     * 分享网页链接
     *
     * @param type     1 微信好友，2 微信朋友圈，3 QQ
     * @param imageUrl 缩略图
     * @param url      点开后打开的链接
     */
    public static void showShare(int type, String imageUrl, String title, String text, String url,
                                 Context context, PlatformActionListener listener) {
        Platform.ShareParams params = createParams(type, imageUrl, title, text, url);
        params.setShareType(Platform.SHARE_WEBPAGE);
        share(type, params, listener);
    }

    /**
     * 分享音频：musicUrl 为可直接播放的音频地址，url 为点开后打开的链接
     */
    public static void showShareMusic(int type, String imageUrl, String title, String text, String url,
                                      String musicUrl, Context context, PlatformActionListener listener) {
        Platform.ShareParams params = createParams(type, imageUrl, title, text, url);
        params.setShareType(Platform.SHARE_MUSIC);
        params.setMusicUrl(musicUrl);
        share(type, params, listener);
    }

    private static Platform.ShareParams createParams(int type, String imageUrl, String title, String text, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        // QQ reads the link from the title URL and WeChat from the plain URL, so only one of the
        // two is set.
        if (type == 3) {
            // QQ 的标题链接
            params.setTitleUrl(url);
        } else {
            params.setUrl(url);
        }
        return params;
    }

    private static void share(int type, Platform.ShareParams params, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(getPlatformName(type));
        // The listener is attached before share is called, so it is in place for the result
        // callbacks.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
