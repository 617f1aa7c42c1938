/*
 * The library's interface declares many more callbacks than these four.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * GSY 播放器事件回调（com.shuyu.gsyvideoplayer）的替身。objects 依次为标题和播放器视图。
 */
public interface VideoAllCallBack {

    /** 准备完成，开始播放。 */
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    /** 退出小窗播放（替身没有小窗，不会发生）。 */
    void onQuitSmallWidget(String url, Object... objects);
}
