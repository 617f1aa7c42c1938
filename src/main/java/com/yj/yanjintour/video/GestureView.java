/*
 * Gesture hint for the player controller, built in code: a rounded dark box in the centre with a
 * text line and a 0–100 bar. Slide callbacks show it, update the text (and for brightness and
 * volume the bar) while sliding, and fade it out when the slide ends. The whole component hides
 * itself in play states without a playing picture.
 */
package com.yj.yanjintour.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 手势提示框：左右滑动调进度、左半屏上下滑调亮度、右半屏上下滑调音量时，屏幕中间显示当前数值，
 * 松手后消失。
 */
public class GestureView extends FrameLayout implements IGestureComponent {
    private ControlWrapper mControlWrapper;
    private final LinearLayout mCenterContainer;
    private final TextView mTextPercent;
    private final ProgressBar mProPercent;

    public GestureView(@NonNull Context context) {
        super(context);
        // Density turns the dp sizes below into pixels, e.g. 12 dp padding is 24 px at density 2.
        float density = context.getResources().getDisplayMetrics().density;
        mCenterContainer = new LinearLayout(context);
        mCenterContainer.setOrientation(LinearLayout.VERTICAL);
        mCenterContainer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * density);
        mCenterContainer.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        // The corner radius is in pixels, so 6 dp is scaled the same way.
        background.setCornerRadius(6 * density);
        mCenterContainer.setBackground(background);
        // The box starts hidden; onStartSlide shows it.
        mCenterContainer.setVisibility(GONE);

        mTextPercent = new TextView(context);
        mTextPercent.setTextColor(Color.WHITE);
        mTextPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The horizontal style is passed as defStyleAttr because ProgressBar otherwise draws a
        // spinner; max 100 matches the percent values.
        mProPercent = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProPercent.setMax(100);
        mCenterContainer.addView(mTextPercent);
        // The bar is fixed at 100 by 4 dp below the text.
        mCenterContainer.addView(mProPercent, new LinearLayout.LayoutParams((int) (100 * density), (int) (4 * density)));
        addView(mCenterContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartSlide() {
        if (mControlWrapper != null) {
            // Hides the controller through the wrapper before the hint appears; skipped before
            // attach.
            mControlWrapper.hide();
        }
        mCenterContainer.setVisibility(VISIBLE);
        // Alpha is reset to 1 because onStopSlide leaves it at 0 after its fade.
        mCenterContainer.setAlpha(1f);
    }

    @Override
    public void onStopSlide() {
        // Fades out over 300 ms and sets GONE only at the end of the animation.
        mCenterContainer.animate().alpha(0f).setDuration(300).withEndAction(() -> mCenterContainer.setVisibility(GONE)).start();
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Position hints show only text, slide position over total duration, so the bar is hidden.
        mProPercent.setVisibility(GONE);
        mTextPercent.setText(String.format("%s/%s", PlayerUtils.stringForTime(slidePosition), PlayerUtils.stringForTime(duration)));
    }

    @Override
    public void onBrightnessChange(int percent) {
        // The bar is shown again because a position hint may have hidden it.
        mProPercent.setVisibility(VISIBLE);
        mTextPercent.setText("亮度 " + percent + "%");
        // percent is used directly as progress against the max of 100.
        mProPercent.setProgress(percent);
    }

    @Override
    public void onVolumeChange(int percent) {
        mProPercent.setVisibility(VISIBLE);
        mTextPercent.setText("音量 " + percent + "%");
        mProPercent.setProgress(percent);
    }

    /**
     * The hint box is driven by slide callbacks only, so controller visibility changes are
     * ignored.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 只在有画面时响应手势
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_START_ABORT
                || playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PREPARED
                || playState == VideoView.STATE_ERROR || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // GONE hides the whole component, hint box included, in these states.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Player state, progress and lock changes do not affect the hint.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
