package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * ShareSDK（cn.sharesdk.framework）平台操作回调的替身：分享、授权、取用户资料的结果。
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
