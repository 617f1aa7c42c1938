package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * ShareSDK 入口（cn.sharesdk.framework）的替身：按名字给出平台对象（同名同一个），
 * 平台本身不可用，见 {@link Platform}。
 */
public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
