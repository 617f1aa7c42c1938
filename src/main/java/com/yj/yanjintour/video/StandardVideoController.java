/*
 * Gesture controller for list videos that builds its views in code and adds a centred buffering
 * spinner on top of the base controller. onPlayStateChanged lets the base class react first. It
 * then shows the spinner while preparing or buffering, hides it otherwise, and clears the lock
 * when the player returns to idle. onBackPressed checks the lock first, then full screen, then
 * falls back to the base handling.
 */
package com.yj.yanjintour.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 列表视频的控制器：在 dkplayer 手势控制器上加一个缓冲加载圈，其余界面由加入的组件
 * （封面、完成、出错、手势提示）负责。全屏时返回键先退出全屏，锁定时返回键只显示控件。
 */
public class StandardVideoController extends GestureVideoController {
    private ProgressBar mLoadingProgress;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 界面在 initView 里用代码搭，不用布局文件
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        // super.initView runs first so the base controller's own setup is in place before the
        // spinner is added on top.
        super.initView();
        mLoadingProgress = new ProgressBar(getContext());
        mLoadingProgress.setVisibility(GONE);
        addView(mLoadingProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                // Clearing the lock on idle keeps a released player from leaving the next video
                // locked.
                setLocked(false);
                mLoadingProgress.setVisibility(GONE);
                break;
            default:
                mLoadingProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // While locked, the back press is consumed and only reveals the controls, so it cannot
        // leave full screen or the page.
        if (isLocked()) {
            show();
            return true;
        }
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }
}
