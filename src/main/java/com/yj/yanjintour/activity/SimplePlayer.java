/*
 * Plays the local video file named by the "path" extra, using the system MediaController for
 * controls. An empty or absent path shows a toast and closes the page before any player setup
 * happens. Playback pauses in onPause and is released in onDestroy.
 */
package com.yj.yanjintour.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.CommonUtils;

/**
 * 视频预览：播放 "path" 里的本地视频（发布动态前查看所选视频），带系统播放控制条，播完停在最后一帧。
 */
public class SimplePlayer extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("path");
        // TextUtils.isEmpty is true for both null and "", so a missing extra takes this branch.
        // The return stops the VideoView from being given an empty path.
        if (TextUtils.isEmpty(path)) {
            CommonUtils.showToast("视频不存在");
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            CommonUtils.showToast("视频无法播放");
            // Returning true marks the error as handled, so VideoView shows no dialog of its own
            // and does not go on to a completion callback.
            return true;
        });
        videoView.setVideoPath(path);
        videoView.start();
    }

    @OnClick({R.id.header_left})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a view that is already unbound. pause is called only while
        // playback is actually running.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback and frees the player before the base class tears the activity down.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
