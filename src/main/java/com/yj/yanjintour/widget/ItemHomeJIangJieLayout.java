/*
 * Card for a guide's stage profile that also plays the guide's voice introduction with a seconds
 * countdown. setData shows the names, photo and clip length, hides the length and play button when
 * the length is 0, and registers this view with the shared MediaPlayerUtils instance. Tapping play
 * runs DownLoadThread, which stops playback or switches it to this clip. The player then calls
 * mMediaPlayerStart or mMediaPlayerStop, and only the card whose url matches counts down. Tapping
 * the card opens the user's home page when the login check passes.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.UserHomeActivity;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;

public class ItemHomeJIangJieLayout extends RelativeLayout implements View.OnClickListener, MediaPlayerUtils.interfaceMediaPlayer {
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.texts)
    TextView texts;
    @BindView(R.id.image_button)
    ImageView image_button;
    @BindView(R.id.text2)
    TextView text2;

    StageBean homeBenYueitemBean;
    /**
     * Seconds left in the countdown. It is reset to the full clip length by setData, by
     * mMediaPlayerStop, and when the countdown reaches 0.
     */
    private Integer time = 0;
    private boolean isLogin = false;
    /**
     * Created on the thread that builds the view, so runnable and its delayed reposts run on that
     * thread's looper and can update texts there.
     */
    private Handler handler = new Handler();

    public ItemHomeJIangJieLayout(Context context) {
        this(context, null);
    }

    public ItemHomeJIangJieLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHomeJIangJieLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.home_jieangjie_item, this);
        ButterKnife.bind(this);
    }

    public void setData(StageBean homeBenYueitemBean) {
        this.homeBenYueitemBean = homeBenYueitemBean;
        time = homeBenYueitemBean.getVoiceIntroductionLong();
        texts.setText(String.valueOf(homeBenYueitemBean.getVoiceIntroductionLong()));

        try {
            //录音时长
            texts.setVisibility(homeBenYueitemBean.getVoiceIntroductionLong() == 0 ? GONE : VISIBLE);
            image_button.setVisibility(homeBenYueitemBean.getVoiceIntroductionLong() == 0 ? GONE : VISIBLE);
        } catch (Exception e) {
        }
        textView.setText(homeBenYueitemBean.getStageName());
        text2.setText(homeBenYueitemBean.getName());

        Tools.showImageCorners(getContext(), imageView, homeBenYueitemBean.getHeadPortrait(), 1, "2");
        setOnClickListener(this);
        // Every setData call adds this view as a listener on the shared player; this is how
        // mMediaPlayerStart and mMediaPlayerStop reach the card.
        MediaPlayerUtils.instantiation(getContext()).addInterfaceMediaPlayer(this);
        //播放录音
        image_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new thread that runs the stop or start decision outside the
                // click handler.
                DownLoadThread downLoadThread = new DownLoadThread();
                downLoadThread.start();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // isLoginAndPickup gates navigation; when it returns false the tap does nothing here.
        if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
            //周边游人信息详情
            Intent intent = new Intent(getContext(), UserHomeActivity.class);
            intent.putExtra("extra_data_string", homeBenYueitemBean.getUserInfoId());
            getContext().startActivity(intent);
        }
    }

    @Override
    public void mMediaPlayerStart() {
        // Every registered card receives the start event, but only the card whose clip url equals
        // the player's current url starts its countdown.
        if (TextUtils.equals(MediaPlayerUtils.instantiation(getContext()).getUrl(), homeBenYueitemBean.getVoiceIntroductionUrl())) {
            handler.post(runnable);
        }
    }

    @Override
    public void mMediaPlayerStop() {
        // Removing pending callbacks stops any countdown in progress before the label and time are
        // restored to the full length.
        handler.removeCallbacks(runnable);
        texts.setText(String.valueOf(homeBenYueitemBean.getVoiceIntroductionLong()));
        time = homeBenYueitemBean.getVoiceIntroductionLong();
    }

    /**
     * Ticks once a second: it shows the current value, then decrements it. With a length of 3 the
     * label shows 3, 2 and 1 one second apart; on the next tick time is 0, so the label and time
     * go back to 3 and no further tick is posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                if (time != 0) {
                    texts.setText(String.valueOf(time--));
                } else {
                    texts.setText(String.valueOf(0));
                }
                handler.postDelayed(this, 1000);
            } else {
                if (time != null) {
                    texts.setText(String.valueOf(homeBenYueitemBean.getVoiceIntroductionLong()));
                    time = homeBenYueitemBean.getVoiceIntroductionLong();
                }
            }
        }
    };

    /**
     * Acts as a play toggle for this card's clip: when isaBoolean is true and the player already
     * holds this url, it only stops playback. In every other case it stops whatever is playing and
     * loads this card's url.
     */
    private class DownLoadThread extends Thread {
        @Override
        public void run() {
            if (MediaPlayerUtils.instantiation(getContext()).isaBoolean()) {
                if (TextUtils.equals(MediaPlayerUtils.instantiation(getContext()).getUrl(), homeBenYueitemBean.getVoiceIntroductionUrl())) {
                    MediaPlayerUtils.instantiation(getContext()).mMediaPlayerStop();
                } else {
                    MediaPlayerUtils.instantiation(getContext()).mMediaPlayerStop();
                    MediaPlayerUtils.instantiation(getContext()).initMediaPlayer(homeBenYueitemBean.getVoiceIntroductionUrl());
                }
            } else {
                MediaPlayerUtils.instantiation(getContext()).mMediaPlayerStop();
                MediaPlayerUtils.instantiation(getContext()).initMediaPlayer(homeBenYueitemBean.getVoiceIntroductionUrl());
            }
        }
    }
}
