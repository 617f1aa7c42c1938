/*
 * Overlay component for the player controller, built entirely in code. It stays hidden until the
 * play state reaches playback completed, then shows a translucent layer above its siblings with a
 * centred replay button that calls replay on the attached ControlWrapper. Any other play state
 * hides it again.
 */
package com.yj.yanjintour.video;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放完成层：半透明遮罩上一个“重新播放”按钮，点击从头再播。只在播放完成时显示。
 */
public class CompleteView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;

    public CompleteView(@NonNull Context context) {
        super(context);
        // Starts hidden; only onPlayStateChanged makes it visible.
        setVisibility(GONE);
        setBackgroundColor(Color.parseColor("#66000000"));
        // 遮住下面的控件，不让点击穿透
        setClickable(true);

        LinearLayout replay = new LinearLayout(context);
        replay.setOrientation(LinearLayout.VERTICAL);
        replay.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_rotate);
        TextView text = new TextView(context);
        text.setText("重新播放");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        replay.addView(icon);
        replay.addView(text);
        // Before attach the wrapper is null and a click does nothing.
        replay.setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.replay(true);
            }
        });
        // Only the icon-and-text group is clickable for replay, centred in the overlay.
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Stores the wrapper that the replay click uses.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Visibility of this layer follows play state only, so the controller's show and hide are
     * ignored.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            // bringToFront lifts it above the other controller layers so the replay button gets
            // the touches.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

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
