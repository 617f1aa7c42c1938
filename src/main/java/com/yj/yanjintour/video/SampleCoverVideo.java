/*
 * Subclass of StandardGSYVideoPlayer that only forwards the two constructors, so it behaves
 * exactly like the base player and can be declared in layouts.
 */
package com.yj.yanjintour.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 推荐视频页每一页的播放器（条目布局里的 video_item_player），用法同 StandardGSYVideoPlayer。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
