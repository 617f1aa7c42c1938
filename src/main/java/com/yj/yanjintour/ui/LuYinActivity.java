/*
 * Records audio into a timestamped .mp3 file under the app's external "recorder" folder,
 * optionally while a chosen background track loops aloud. The record button, the background-music
 * switch, the help and navigation actions and the screen results all go through updateRecordState.
 * It restarts the chronometer and wave view from the saved offset, creates the recorder on demand
 * through startRecording, and falls back to stopRecording when both flags are off. prepareBgm
 * builds the track for the recorder on a background thread and swaps it in under the activity's
 * monitor, while a looping MediaPlayer plays the same file. Saving either returns the path to the
 * caller or passes it with the incoming bean to AddYinPingActivity.
 */
package com.yj.yanjintour.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.czt.mp3recorder.e;
import com.czt.mp3recorder.f;
import com.ljly.commons.StringUtils;
import com.ljly.commons.TimeUtils;
import com.ljly.commons.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AddAudioBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;
import com.yj.yanjintour.views.RateWaveView;

import java.io.File;
import java.io.IOException;

import velvalia.obfuscated.ActivityLauncher;
import velvalia.obfuscated.ActivityLuyinBinding;
import velvalia.obfuscated.AsyncStream;
import velvalia.obfuscated.HelpDialog;
import velvalia.obfuscated.StreamEmitter;
import velvalia.obfuscated.StreamSource;
import velvalia.obfuscated.UiSchedulers;
import velvalia.obfuscated.ValueConsumer;
import velvalia.obfuscated.ViewClickHandler;
import velvalia.obfuscated.WorkSchedulers;

public class LuYinActivity extends SwipeBackActivity<ActivityLuyinBinding> {

    private ObservableBoolean recordState = new ObservableBoolean(false); // 录制状态
    private ObservableBoolean playState = new ObservableBoolean(false); // 播放状态
    /**
     * Seek-bar value (0–100) applied when background music plays while recording; it changes only
     * when the user releases the seek bar in that mode.
     */
    private int recordVolume = 10; // 录制模式下，音量
    /**
     * Seek-bar value applied when background music plays without recording; it is kept apart from
     * recordVolume so each mode keeps its own level.
     */
    private int playVolume = 60; // 播放模式下，音量
    /**
     * Null until startRecording succeeds and again after a re-record; updateRecordState treats
     * null after startRecording as a failed start.
     */
    private f recorder;
    /**
     * Written from prepareBgm's background thread and read when startRecording builds a recorder,
     * both inside synchronized(this), so a recorder built later still receives the current track.
     */
    private com.czt.mp3recorder.b bgmTrack; // 背景音乐
    /**
     * Milliseconds shown on the chronometer when it last stopped; for example 12000 makes the next
     * start set the base 12 s in the past, so the count resumes at 00:12.
     */
    private long pausedElapsed = 0; // 计时器暂停时，记录已经过去时间
    /**
     * Stays empty until the first recording starts; goBack uses this to decide between finishing
     * at once and asking for confirmation.
     */
    private String audioPath;
    private MediaPlayer player;
    private e audioProcessor;
    private AddAudioBean recordingData; // 其他界面传递过来的数据
    private AddAudioBean selectedBgm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luyin;
    }

    @Override
    protected int getBackIconRes() {
        return R.drawable.fanhuibaise;
    }

    @Override
    protected void goBack() {
        // With no recording there is nothing to lose, so the activity closes without a dialog.
        if (StringUtils.isEmpty(audioPath)) {
            finish();
            return;
        } else {
            updateRecordState(false, false);
            // If the switch was checked, unchecking it fires its listener, which after the
            // permission check calls updateRecordState with playback off and so stops again.
            binding.bgmSwitch.setChecked(false);
        }
        new android.support.v7.app.AlertDialog.Builder(this).a("退出提醒")
                .b("录音未保存，确认放弃吗?")
                .b("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .a("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .c();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // Null when the caller passed no "data" extra; saving then returns the path as a result
        // instead of opening AddYinPingActivity.
        recordingData = getIntent().getParcelableExtra("data");
        getToolbar().setTitleTextColor(Color.WHITE);
        getToolbar().setTitle("录音");
        binding.setRecordState(recordState);
        binding.setPlayState(playState);
        binding.setClickHandler(new ViewClickHandler() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.help_tv:
                        updateRecordState(false, false);
                        binding.bgmSwitch.setChecked(false);
                        new HelpDialog(LuYinActivity.this).show(HelpDialog.RECORDING_HELP);
                        break;
                    // Re-record discards the current take: it stops the UI and lights, drops the
                    // recorder so the next start makes a new file, rewinds the player and track,
                    // resets the timer display and deletes the file.
                    case R.id.chonglu_tv:
                        binding.actionLayout.setVisibility(View.INVISIBLE);
                        recordState.set(false);
                        binding.chronometer.stop();
                        binding.waveView.stop();
                        binding.micLight.turnOff();
                        binding.bgmSwitch.setChecked(false);
                        if (recorder != null) {
                            recorder.e();
                            recorder = null;
                        }
                        if (player != null) {
                            player.seekTo(0);
                        }
                        binding.chronometer.setBase(SystemClock.elapsedRealtime());
                        binding.waveView.reset();
                        if (bgmTrack != null) {
                            bgmTrack.a(0);
                        }
                        com.ljly.commons.FileUtils.deleteFile(audioPath);
                        break;
                    case R.id.luyin_iv:
                        // Recording only toggles once RECORD_AUDIO is granted; a denial leaves
                        // both flags unchanged.
                        new com.tbruyelle.rxpermissions2.RxPermissions(LuYinActivity.this)
                                .b(new String[]{Manifest.permission.RECORD_AUDIO})
                                .subscribe(new ValueConsumer() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        onPermissionResult((Boolean) o);
                                    }

                                    public void onPermissionResult(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            updateRecordState(!recordState.get(), playState.get());
                                        }
                                    }
                                });
                        break;
                    case R.id.genghuan_iv:
                    case R.id.tianjia_iv:
                        // Both the change and add buttons open the same picker under request code
                        // 1001; navigateTo stops recording and music first.
                        navigateTo(AddBgMusic.class).startForResult(1001);
                        break;
                    case R.id.baocun_tv:
                        // Stopping first means the recorder's pause calls run before the path is
                        // handed on.
                        stopRecording();
                        if (recordingData == null) {
                            Intent intent = new Intent();
                            intent.putExtra("path", audioPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            recordingData.setAudioUrl(audioPath);
                            navigateTo(AddYinPingActivity.class).putExtra("data", recordingData).start();
                            finish();
                        }
                        break;
                    case R.id.shiting_tv:
                        // The preview screen's save result arrives as request code 1002 and
                        // triggers the same save in onActivityResult.
                        navigateTo(LuYinShiTingActivity.class).putExtra("path", audioPath).startForResult(1002);
                        break;
                }
            }
        });
        binding.bgmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch toggles only music playback and passes the current recording flag
                // through unchanged, also behind the microphone permission.
                new com.tbruyelle.rxpermissions2.RxPermissions(LuYinActivity.this)
                        .b(new String[]{Manifest.permission.RECORD_AUDIO})
                        .subscribe(new ValueConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onPermissionResult((Boolean) o);
                            }

                            public void onPermissionResult(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    updateRecordState(recordState.get(), isChecked);
                                }
                            }
                        });
            }
        });
        // A range of 0–100 maps directly to a player volume of 0.0–1.0.
        binding.volumeSeekBar.setMax(100);
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.volumeText.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // For example, progress 45 gives 0.45 on both channels and on the recorder.
                float volume = (float) seekBar.getProgress() / 100;
                if (player != null) {
                    player.setVolume(volume, volume);
                }
                if (recorder != null) {
                    recorder.a(volume);
                }
                // The level is stored only in the two modes where music plays, so the next switch
                // between recording and not recording restores the right value.
                if (recordState.get() && playState.get()) {
                    recordVolume = seekBar.getProgress();
                }
                if (!recordState.get() && playState.get()) {
                    playVolume = seekBar.getProgress();
                }
            }
        });
        binding.chronometer.setTypeface(Typeface.createFromAsset(getAssets(), "shijian.ttf"));
        binding.waveView.setOnGetVolumeListener(new RateWaveView.VolumeListener() {
            @Override
            public double getVolume() {
                // Polled by the wave view; before any recording there is no level source, so it
                // reports silence.
                if (recorder == null) {
                    return 0;
                }
                // Recorder readings are divided by 8000 to give the light levels.
                binding.micLight.setLightNum((float) recorder.c() / 8000.0F);
                binding.bgmLight.setLightNum((float) recorder.d() / 8000.0F);
                if (player != null && player.isPlaying()) {
                    // Remaining seconds are truncated by integer division; for example (180000 −
                    // 45500) / 1000 = 134. The text is delivered on the main scheduler before the
                    // label is set.
                    AsyncStream.of(TimeUtils.formatSeconds(
                            (player.getDuration() - player.getCurrentPosition()) / 1000 + ""
                    )).observeOn(UiSchedulers.main()).subscribe(new ValueConsumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onRemainingTime((String) o);
                        }

                        public void onRemainingTime(String s) throws Exception {
                            binding.remainingTimeText.setText(s);
                        }
                    });
                }
                return recorder.b() / 8000.0;
            }
        });
        binding.waveView.setBarDuration(5000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 returns the picked background-music bean, which must be loaded before
        // the switch can play it.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            selectedBgm = data.getParcelableExtra("data");
            prepareBgm();
        }
        // Request code 1002 means the user saved from the preview, so the same save path as the
        // save button runs here.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            stopRecording();
            if (recordingData == null) {
                Intent intent = new Intent();
                intent.putExtra("path", audioPath);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                recordingData.setAudioUrl(audioPath);
                navigateTo(AddYinPingActivity.class).putExtra("data", recordingData).start();
                finish();
            }
        }
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // The tip is hidden and the action buttons are shown even if the folder cannot be created
        // below.
        binding.tipView.setVisibility(View.GONE);
        binding.actionLayout.setVisibility(View.VISIBLE);
        // A new file and recorder are made only when there is no recorder or its f() check is
        // false; otherwise the existing recorder and audioPath are kept.
        if (recorder == null || !recorder.f()) { // 没有录音或录音停止
            File recordDir = new File(getExternalFilesDir(null), "recorder");
            if (!recordDir.exists() && !recordDir.mkdirs()) {
                // Returning leaves recorder null, which updateRecordState reads as a failure and
                // answers by stopping.
                return;
            }
            final File tmpFile = new File(recordDir, TimeUtils.currentTimeString() + ".mp3");
            // The path is set before the start attempt, so it is already non-empty if starting
            // throws.
            audioPath = tmpFile.getAbsolutePath();
            // Locks together with prepareBgm so the constructor gets whichever track was swapped
            // in last.
            synchronized (this) {
                recorder = new f(tmpFile, bgmTrack);
            }
            recorder.a(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // A message whose what is 22 shows a missing-microphone-permission toast.
                    if (msg.what == 22) {
                        ToastUtils.show(LuYinActivity.this, "没有麦克风权限");
                    }
                }
            });
            try {
                recorder.a();
                // A fresh file restarts the chronometer from zero.
                binding.chronometer.setBase(SystemClock.elapsedRealtime());
                binding.chronometer.start();
                binding.waveView.start();
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing the reference marks the start as failed for the callers.
                recorder = null;
                return;
            }
        }
        if (recorder.g()) {
            recorder.a(true);
        }
    }

    /**
     * 结束录音
     */
    private void stopRecording() {
        // Elapsed time is only captured while something is running; after a stop the base no
        // longer advances, so a repeated stop would inflate the offset.
        if (recordState.get() || playState.get()) {
            pausedElapsed = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
        }
        binding.chronometer.stop();
        binding.waveView.stop();
        recordState.set(false);
        playState.set(false);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        // The recorder is kept rather than released, so a later start reuses it.
        if (recorder != null) {
            recorder.b(true);
            recorder.a(true);
        }
        binding.bgmLight.turnOff();
        binding.micLight.turnOff();
    }

    /**
     * Moves toward the requested pair of flags, recording and music, handling each flag only if it
     * differs from the current state. Example: music only at volume 60, then recording on moves
     * the seek bar to recordVolume 10.
     */
    private void updateRecordState(boolean recordOn, boolean playOn) {
        if (!recordOn && !playOn) {
            stopRecording();
            return;
        }
        if (!recordState.get() && !playState.get()) {
            // Starting from fully idle resumes the timer from pausedElapsed instead of zero.
            binding.chronometer.setBase(SystemClock.elapsedRealtime() - pausedElapsed);
            binding.chronometer.start();
            binding.waveView.start();
        }
        if (recordOn != recordState.get()) {
            if (recordOn) {
                startRecording();
                if (recorder == null) {
                    // startRecording failed, so everything is stopped and neither flag is set.
                    stopRecording();
                    return;
                }
                recordState.set(recordOn);
                recorder.a(!recordState.get());
                binding.micLight.turnOn();
            } else {
                recordState.set(recordOn);
                recorder.a(!recordState.get());
                binding.micLight.turnOff();
            }
            // With music playing, changing the recording state swaps the seek bar between the two
            // remembered levels.
            if (playState.get()) {
                if (recordState.get()) {
                    setPlaybackVolume(recordVolume);
                } else {
                    setPlaybackVolume(playVolume);
                }
            }
        }
        if (playOn != playState.get()) {
            if (playOn) {
                // Music also needs a recorder, so it is created here if missing; player.start()
                // relies on prepareBgm having created the player.
                startRecording();
                if (recorder == null) {
                    stopRecording();
                    return;
                }
                playState.set(playOn);
                player.start();
                if (recordState.get()) {
                    setPlaybackVolume(recordVolume);
                } else {
                    setPlaybackVolume(playVolume);
                }
                recorder.b(!playState.get());
                binding.bgmLight.turnOn();
            } else {
                playState.set(playOn);
                player.pause();
                recorder.b(!playState.get());
                binding.bgmLight.turnOff();
            }
        }
    }

    /**
     * A programmatic setProgress updates the volume text through onProgressChanged but does not
     * call onStopTrackingTouch, so the remembered levels stay unchanged.
     */
    private void setPlaybackVolume(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above the bar animates to the new value.
            binding.volumeSeekBar.setProgress(progress, true);
        } else {
            binding.volumeSeekBar.setProgress(progress);
        }
        float volume = (float) progress / 100;
        player.setVolume(volume, volume);
        recorder.a(volume);
    }

    private void prepareBgm() {
        // The previous processor is released before a new one replaces it.
        if (audioProcessor != null) {
            audioProcessor.a();
        }
        audioProcessor = new e();
        AsyncStream.create(new StreamSource<String>() {
            @Override
            public void produce(StreamEmitter<String> emitter) throws Exception {
                // Runs on the background scheduler; the track is swapped into bgmTrack and any
                // live recorder under the activity lock.
                com.czt.mp3recorder.b track = audioProcessor.a(selectedBgm.getAudioUrl());
                synchronized (LuYinActivity.this) {
                    bgmTrack = track;
                    if (recorder != null) {
                        recorder.a(track);
                    }
                }
            }
        }).subscribeOn(WorkSchedulers.background()).run();
        MediaPlayer created = MediaPlayer.create(this, Uri.parse(selectedBgm.getAudioUrl()));
        // If the file cannot be opened the old player stays in place; the track swap above has
        // already been started.
        if (created == null) {
            ToastUtils.show(this, "背景音乐加载失败");
            return;
        }
        if (player != null) {
            player.release();
        }
        player = created;
        binding.setBgm(selectedBgm);
        // Looping keeps the music running for as long as the recording lasts.
        player.setLooping(true);
    }

    private ActivityLauncher navigateTo(Class<?> target) {
        // Every navigation pauses recording and music and unchecks the switch before the next
        // screen opens.
        updateRecordState(false, false);
        binding.bgmSwitch.setChecked(false);
        return new ActivityLauncher(this, target);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Native resources are released here; the file at audioPath is not deleted.
        if (recorder != null) {
            recorder.e();
        }
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
        if (audioProcessor != null) {
            audioProcessor.a();
        }
        binding.chronometer.stop();
        binding.waveView.stop();
    }
}
