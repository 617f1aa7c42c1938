/*
 * Plays back a recorded file named by the "path" extra, with a play/pause toggle, a seekable
 * progress bar refreshed by a repeating timer, and a Visualizer on the player's audio session
 * drawn in a VisualizerView. initView creates the player, attaches the visualizer and starts
 * playback; loadData reads the player's duration, so it needs that player to exist. Saving returns
 * RESULT_OK with no extras, and the calling screen saves its own path. onDestroy releases the
 * visualizer, the player and the timer.
 */
package com.yj.yanjintour.ui;

import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ljly.commons.TimeUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.SwipeBackActivity;
import com.yj.yanjintour.views.VisualizerView;

import velvalia.obfuscated.ActivityLuyinShitingBinding;
import velvalia.obfuscated.Cancelable;
import velvalia.obfuscated.IntervalTimer;
import velvalia.obfuscated.ValueConsumer;
import velvalia.obfuscated.ViewClickHandler;

public class LuYinShiTingActivity extends SwipeBackActivity<ActivityLuyinShitingBinding> {

    private VisualizerView visualizerView;
    private MediaPlayer player;
    private String audioPath;
    private ObservableBoolean playing = new ObservableBoolean(false);
    private Visualizer visualizer;
    private Cancelable progressTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luyin_shiting;
    }

    @Override
    protected int getBackIconRes() {
        return R.drawable.fanhuibaise;
    }

    @Override
    protected void loadData() {
        // The label shows whole seconds, while the bar's maximum is in milliseconds, so progress
        // and seekTo use the same unit.
        binding.durationText.setText(TimeUtils.formatSeconds(
                player.getDuration() / 1000 + ""
        ));
        binding.progressSeekBar.setMax(player.getDuration());
        // Each tick updates the labels only while playing, so a paused position stays on screen.
        progressTimer = IntervalTimer.every(500).subscribe(new ValueConsumer() {
            @Override
            public void accept(Object o) throws Exception {
                onTick((Long) o);
            }

            public void onTick(Long aLong) throws Exception {
                if (player != null && player.isPlaying()) {
                    binding.currentTimeText.setText(TimeUtils.formatSeconds(
                            player.getCurrentPosition() / 1000 + ""
                    ));
                    binding.progressSeekBar.setProgress(player.getCurrentPosition());
                }
            }
        });
    }

    @Override
    protected void initView() {
        audioPath = getIntent().getStringExtra("path");
        getToolbar().setTitleTextColor(Color.WHITE);
        getToolbar().setTitle("试听");
        binding.setPlayState(playing);
        binding.setClickHandler(new ViewClickHandler() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.bofang_tv:
                        // The toggle follows the player's real state and mirrors it into playing
                        // for the binding.
                        if (player.isPlaying()) {
                            player.pause();
                            playing.set(false);
                        } else {
                            player.start();
                            playing.set(true);
                        }
                        break;
                    case R.id.baocun_tv:
                        // No data is attached; LuYinActivity treats request code 1002 with
                        // RESULT_OK as a save of its own path.
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        });
        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts, not on every progress change.
                player.seekTo(seekBar.getProgress());
            }
        });
        player = MediaPlayer.create(this, Uri.parse(audioPath));
        setupVisualizer();
        visualizer.setEnabled(true);
        // On completion the current-time label is set to the full duration, because the timer
        // stops updating once playback ends.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing.set(false);
                binding.currentTimeText.setText(TimeUtils.formatSeconds("" + player.getDuration() / 1000));
            }
        });
        player.start();
        playing.set(true);
    }

    /**
     * Sets up the Visualizer programmatically
     */
    private void setupVisualizer() {
        visualizerView = new VisualizerView(this);
        visualizerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        binding.visualizerContainer.addView(visualizerView);
        visualizer = new Visualizer(player.getAudioSessionId());
        // Uses the smallest capture size the device supports.
        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
        visualizerView.setVisualizer(visualizer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The visualizer is released before the player whose session it captures; clearing
            // player also makes any later timer tick skip its update.
            visualizer.release();
            player.release();
            player = null;
        }
        if (progressTimer != null && !progressTimer.isCanceled()) {
            progressTimer.cancel();
        }
    }
}
