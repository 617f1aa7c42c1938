package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * GSY 播放参数构建器（com.shuyu.gsyvideoplayer）的替身：记下地址、标题、请求头、
 * 列表中的标记与位置、回调和显示选项，build 时设给播放器。
 */
public class GSYVideoOptionBuilder {

    protected String url;
    protected String videoTitle;
    protected Map<String, String> mapHeadData;
    protected String playTag = "";
    protected int playPosition = -1;
    protected VideoAllCallBack videoAllCallBack;
    protected boolean isTouchWiget = true;
    protected boolean cacheWithPlay;
    protected boolean rotateViewAuto;
    protected boolean lockLand;
    protected boolean showFullAnimation;
    protected boolean needLockFull;
    protected boolean autoFullWithSize;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData == null ? null : new HashMap<>(mapHeadData);
        return this;
    }

    /** 播放器在列表中的标记，与 setPlayPosition 一起认出是哪一行在播。 */
    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    /** 是否可在画面上拖动调进度。 */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    /** 边播边缓存；替身直接播放，不缓存，只记下。 */
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    /** 以下为全屏时的方向和动画选项；替身全屏不转屏、不做动画，只记下。 */
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    /**
     * Passes only the URL, cache flag, title, headers, tag, position, callback and touch option to
     * the player. The rotateViewAuto, lockLand, showFullAnimation, needLockFull and
     * autoFullWithSize values are stored but never applied, unlike the library's builder, which
     * sets them on the player.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, cacheWithPlay, videoTitle);
        player.setMapHeadData(mapHeadData);
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setIsTouchWiget(isTouchWiget);
    }
}
