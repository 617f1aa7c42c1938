/*
 * Shows one voice-report profile and lets the user play its recorded voice introduction. initViews
 * reads the "Sex" extra, requests the report for that value, and builds a MediaPlayer. The
 * successful response fills the views and hands the voice URL to that player. Because results are
 * observed on the main thread, onSucceed runs after initViews has returned, so mediaPlayer already
 * exists when it is used. isPrepared is shared between the prepare listener, the play button and
 * onDestroy.
 */
package com.yj.yanjintour.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.VoiceReportBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.CircleImageView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 语音报到
 */
public class VoiceRepotrActivity extends BaseActivity {

    @BindView(R.id.HeadImageView)
    CircleImageView HeadImageView;
    @BindView(R.id.playImageView)
    ImageView playImageView;
    @BindView(R.id.nicknameTextView)
    TextView nicknameTextView;
    @BindView(R.id.ageTextView)
    TextView ageTextView;
    @BindView(R.id.attrTextView)
    TextView attrTextView;
    @BindView(R.id.introduceTextView)
    TextView introduceTextView;

    /**
     * Falls back to 0 when the intent lacks "Sex", and is sent as text, so 1 becomes "1".
     */
    int sex = 0;

    private VoiceReportBean bean;
    private MediaPlayer mediaPlayer;
    /**
     * Set only by the prepared callback and cleared on destroy; the play button checks it so
     * start() is never called before prepareAsync has finished.
     */
    private boolean isPrepared = false;


    @Override
    public int getContentViewId() {
        return R.layout.activity_voice_report;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (getIntent() != null) {
            sex = getIntent().getIntExtra("Sex", 0);
        }
        getData();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
            }
        });
        //播放完成后按钮状态还原
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playImageView.setSelected(false);
            }
        });


    }

    private void getData() {

        // The request runs on an io thread and its result is delivered on the main thread, where
        // views and the player may be touched.
        RetrofitHelper.soundReport(sex + "")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<VoiceReportBean>>(getContext()) {
                    @Override
                    public void onSucceed(DataBean<VoiceReportBean> dataBean) {
                        bean = dataBean.getData();
                        // One try block covers every step, so a failing setDataSource skips
                        // prepareAsync. In that case isPrepared stays false and the play button
                        // does nothing.
                        try {
                            Glide.with(VoiceRepotrActivity.this).load(bean.getHeadImg()).into(HeadImageView);
                            nicknameTextView.setText(bean.getNickName());
                            // Joins the two bounds with a dash, so a minimum of 18 and a maximum
                            // of 25 show as "18-25".
                            ageTextView.setText(String.format("%s-%s", bean.getMinAge(), bean.getMaxAge()));
                            attrTextView.setText(bean.getAttribute());
                            introduceTextView.setText(bean.getDetails());
                            mediaPlayer.setDataSource(bean.getVoiceIntroductionUrl());
                            // Returns at once, and readiness arrives later through the
                            // OnPreparedListener set in initViews.
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setLooping(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }

    @OnClick({R.id.playImageView, R.id.doneTextView, R.id.header_left})
    public void onClick(View view) {

        // While playing, a click pauses. Otherwise it starts only once prepared, and an unprepared
        // click is ignored. The selected state follows playback and is cleared again by the
        // completion listener.
        if (view.getId() == R.id.playImageView) {
            //播放/暂停语音
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playImageView.setSelected(false);
            } else if (isPrepared) {
                mediaPlayer.start();
                playImageView.setSelected(true);
            }
        } else if (view.getId() == R.id.doneTextView) {
            finish();
        } else if (view.getId() == R.id.header_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native player and drops the reference. Clearing isPrepared keeps the
        // prepared state from outliving the player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            isPrepared = false;
        }
        super.onDestroy();
    }

}
