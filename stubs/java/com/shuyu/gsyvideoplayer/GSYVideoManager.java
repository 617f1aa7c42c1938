/*
 * Plays everything through one android.media.MediaPlayer, whereas GSYVideoPlayer by default plays
 * through its IJK-based kernel and lets the app pick another kernel; nothing here caches the
 * stream either.
 */
package com.shuyu.gsyvideoplayer;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

/**
 * GSYVideoManager（com.shuyu.gsyvideoplayer）的替身：全应用共用一个 android.media.MediaPlayer，
 * 同一时间只有一个播放器视图在播；新的开始播放时旧的被停下。记下在播的列表标记与位置，
 * 随 Activity 暂停/恢复，可整体静音。
 */
public class GSYVideoManager {

    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private StandardGSYVideoPlayer current;
    private Surface surface;
    private boolean prepared;
    private boolean needMute;
    private boolean pausedByLifecycle;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** 暂停正在播的视频（Activity 的 onPause 里调）。 */
    public static void onPause() {
        GSYVideoManager manager = instance();
        if (manager.isPlaying()) {
            manager.pause();
            manager.pausedByLifecycle = true;
        }
    }

    /** 继续 onPause 暂停的视频；seek 为 true 时从暂停处重新定位后再播。 */
    public static void onResume(boolean seek) {
        GSYVideoManager manager = instance();
        if (manager.pausedByLifecycle && manager.prepared && manager.mediaPlayer != null) {
            manager.pausedByLifecycle = false;
            if (seek) {
                manager.mediaPlayer.seekTo(manager.mediaPlayer.getCurrentPosition());
            }
            manager.start();
        }
    }

    /** 停止并释放播放，在播的视图回到未播状态。 */
    public static void releaseAllVideos() {
        instance().release();
    }

    /** 在播视频在列表中的位置；没有在播时为 -1。 */
    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    /** 在播视频在列表中的标记；没有在播时为空串。 */
    public String getPlayTag() {
        return current == null || current.getPlayTag() == null ? "" : current.getPlayTag();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyVolume();
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return current;
    }

    /**
     * 让 player 开始播 url：停下原来的，新建 MediaPlayer 异步准备，准备好后开播并通知 player。
     */
    public void prepare(StandardGSYVideoPlayer player, String url, Map<String, String> headers) {
        release();
        current = player;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        final MediaPlayer mp = mediaPlayer;
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) {
                return;
            }
            prepared = true;
            applyVolume();
            p.start();
            if (current != null) {
                current.onVideoPrepared();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p == mediaPlayer && current != null) {
                current.onVideoCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer && current != null) {
                current.onVideoError(what, extra);
            }
            return true;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (p == mediaPlayer && current != null) {
                current.onVideoSizeChanged(width, height);
            }
        });
        try {
            mp.setDataSource(player.getContext(), Uri.parse(url), headers);
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            player.onVideoError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** 在播视图的画面（TextureView 的 Surface）变了；null 为暂时没有画面。 */
    public void setDisplay(StandardGSYVideoPlayer player, Surface surface) {
        if (player != current) {
            return;
        }
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException ignored) {
                // 已释放
            }
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    private void release() {
        StandardGSYVideoPlayer old = current;
        current = null;
        surface = null;
        prepared = false;
        pausedByLifecycle = false;
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.reset();
            } catch (IllegalStateException ignored) {
                // 已在出错状态
            }
            mp.release();
        }
        if (old != null) {
            old.onVideoReleased();
        }
    }
}
