/*
 * A StandardGSYVideoPlayer subclass that adds only a context-only constructor and changes no
 * behaviour.
 */
package com.yj.yanjintour.mediacodec;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表小窗播放用的播放器（交给 GSYVideoHelper）
 */
public class MediaCodecVideo extends StandardGSYVideoPlayer {

    public MediaCodecVideo(Context context) {
        super(context);
    }
}
