package com.shuyu.gsyvideoplayer.listener;

/**
 * GSY 播放器回调的空实现（com.shuyu.gsyvideoplayer）的替身：按需覆写。
 */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
