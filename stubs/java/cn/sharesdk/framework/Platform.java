/*
 * Unlike the real ShareSDK, which shares and fetches profiles through the platform's own client,
 * this stub's share and showUser only post onError with an UnsupportedOperationException to the
 * main looper, and isAuthValid is always false.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * ShareSDK 分享/登录平台（cn.sharesdk.framework）的替身。这里没有任何第三方平台客户端和服务：
 * 不保存授权，每个分享、授权或取用户资料的请求都在主线程回调监听器的 onError，说明平台不可用。
 */
public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** 分享类型：网页、音乐。 */
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * 没有保存的授权，始终为 false。
     */
    public boolean isAuthValid() {
        return false;
    }

    /**
     * 没有保存的授权，无可清除。
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void showUser(String account) {
        reportUnavailable(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        reportUnavailable(ACTION_SHARE);
    }

    private void reportUnavailable(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        MAIN.post(() -> l.onError(Platform.this, action,
                new UnsupportedOperationException("platform " + name + " is unavailable here")));
    }

    /**
     * 分享内容：标题、文字、图片、链接等，按键保存。
     */
    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setMusicUrl(String musicUrl) {
            params.put("musicUrl", musicUrl);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }
    }
}
