/*
 * Only moves one shared player between rows, without the small-window playback that the library's
 * helper offers.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * GSYVideoHelper（com.shuyu.gsyvideoplayer.utils）的替身：列表里共用一个播放器视图。每行绑定时用
 * addVideoPlayer 登记自己的封面、容器和播放键；被选为播放行（setPlayPositionAndTag）的那一行，
 * 容器里放播放器、藏起播放键，其余各行显示封面和播放键。startPlay 按构建器的参数开播。
 */
public class GSYVideoHelper {

    private final Context context;
    private final StandardGSYVideoPlayer player;
    private GSYVideoHelperBuilder builder;
    private int playPosition = -1;
    private String playTag = "";
    /** "标记@位置" → 该行最近一次登记的容器。 */
    private final Map<String, ViewGroup> containers = new HashMap<>();

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.context = context;
        this.player = player;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.builder = builder;
    }

    /**
     * 登记一行：是播放行时把播放器放进容器，否则在容器里放封面、显示播放键。
     */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playBtn) {
        // 回收复用的容器先从旧位置的登记里去掉
        for (Iterator<Map.Entry<String, ViewGroup>> it = containers.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue() == container) {
                it.remove();
            }
        }
        containers.put(key(tag, position), container);
        if (isCurrent(position, tag)) {
            showPlayer(container);
            if (playBtn != null) {
                playBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            if (player.getParent() == container) {
                container.removeView(player);
            }
            container.removeAllViews();
            if (cover != null) {
                detach(cover);
                container.addView(cover, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (playBtn != null) {
                playBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setPlayPositionAndTag(int playPosition, String playTag) {
        this.playPosition = playPosition;
        this.playTag = playTag == null ? "" : playTag;
    }

    /**
     * 按构建器的参数（地址、标题、回调……）在当前播放行开播。
     */
    public void startPlay() {
        if (playPosition < 0) {
            return;
        }
        if (builder != null) {
            builder.setPlayTag(playTag).setPlayPosition(playPosition);
            builder.build(player);
        } else {
            player.setPlayTag(playTag);
            player.setPlayPosition(playPosition);
        }
        ViewGroup container = containers.get(key(playTag, playPosition));
        if (container != null) {
            showPlayer(container);
        }
        player.startPlayLogic();
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTag;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    /**
     * 停止播放，把播放器从所在的行拿下，不再有播放行。
     */
    public void releaseVideoPlayer() {
        if (GSYVideoManager.instance().getCurrentPlayer() == player) {
            GSYVideoManager.releaseAllVideos();
        }
        detach(player);
        playPosition = -1;
        playTag = "";
    }

    private boolean isCurrent(int position, String tag) {
        return position == playPosition && playTag.equals(tag);
    }

    private void showPlayer(ViewGroup container) {
        if (player.getParent() == container) {
            return;
        }
        detach(player);
        container.removeAllViews();
        container.addView(player, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static String key(String tag, int position) {
        return tag + "@" + position;
    }

    /**
     * 列表播放用的构建器：另有全屏时隐藏标题栏、状态栏的选项（替身的全屏键总是隐藏两者，只记下）。
     */
    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {

        protected boolean hideActionBar;
        protected boolean hideStatusBar;

        public GSYVideoHelperBuilder setHideActionBar(boolean hideActionBar) {
            this.hideActionBar = hideActionBar;
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }
    }
}
