/*
 * Records microphone audio alongside an editable or fetched script, optionally mixes it with a
 * chosen background track, then previews and uploads the result. A Handler ticks once per second
 * to drive the recording and playback clocks, and each tick message reschedules itself until the
 * pending messages are cleared. Stopping the recorder hands control to a callback. Without
 * background music the WAV file is played or uploaded directly. Otherwise the track is downloaded
 * through a shared downloader whose listener scales its volume with FFmpeg, mixes it with the WAV,
 * then previews or uploads the mix. Uploading stores the file in object storage and posts its URL,
 * duration and intent extras to the server.
 */
package com.yj.yanjintour.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.coder.ffmpeg.utils.FFmpegUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AttractionsInformationBean;
import com.yj.yanjintour.bean.BGMBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.dialog.BgmDialog;
import com.yj.yanjintour.network.OkHttpSquareup;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.record.AudioRecorder;
import com.yj.yanjintour.utils.record.WavConvertDoneListener;
import com.yj.yanjintour.widget.PopopWindowHintStyle;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**
 * Also acts as the TextWatcher of the script EditText, so the character counter updates on every
 * edit.
 */
public class RecordActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.addFileLayout)
    LinearLayout addFileLayout;
    @BindView(R.id.noFileLayout)
    LinearLayout noFileLayout;
    @BindView(R.id.workFileLayout)
    RelativeLayout workFileLayout;
    @BindView(R.id.doneLayout)
    LinearLayout doneLayout;
    @BindView(R.id.editLayout)
    LinearLayout editLayout;
    @BindView(R.id.officialSpeakImageView)
    ImageView officialSpeakImageView;
    @BindView(R.id.mySpeakImageView)
    ImageView mySpeakImageView;
    @BindView(R.id.filEditText)
    EditText filEditText;
    @BindView(R.id.fileTextView)
    TextView fileTextView;
    @BindView(R.id.fileScrollView)
    NestedScrollView fileScrollView;
    @BindView(R.id.shitingImg)
    ImageView shitingImg;
    @BindView(R.id.recordTimeTextView)
    TextView recordTimeTextView;
    @BindView(R.id.uploadLayout)
    LinearLayout uploadLayout;
    @BindView(R.id.reReCordLayout)
    LinearLayout reReCordLayout;
    @BindView(R.id.recordLayout)
    LinearLayout recordLayout;
    @BindView(R.id.recordStatusTextView)
    TextView recordStatusTextView;
    @BindView(R.id.content_text)
    TextView content_text;
    @BindView(R.id.bgmLayout)
    LinearLayout bgmLayout;
    @BindView(R.id.bgmTipsLayout)
    TextView bgmTipsLayout;
    @BindView(R.id.bgmTimeTextView)
    TextView bgmTimeTextView;
    @BindView(R.id.volumeSeekBar)
    SeekBar volumeSeekBar;
    @BindView(R.id.volumeTextView)
    TextView volumeTextView;
    @BindView(R.id.bgmNameTextView)
    TextView bgmNameTextView;
    @BindView(R.id.numberTextView)
    TextView numberTextView;
    @BindView(R.id.officeTipsTextView)
    TextView officeTipsTextView;

    /**
     * Message codes for the one-second tick chain; RECORD_STATUS (291) and PLAY_STATUS (292) only
     * need to differ so handleMessage can tell recording ticks from playback ticks.
     */
    private int RECORD_STATUS = 291;
    private int PLAY_STATUS = 292;
    /**
     * Counts recorded seconds while recording; once stopped, its value is copied into videoTime
     * and the field is reused as the playback position counter.
     */
    private int recordTime = 0;
    /**
     * Advances with recordTime during recording and is shown against a fixed 10:00 in
     * bgmTimeTextView.
     */
    private int playTime = 0;

    /**
     * True once a finished file is ready, so the preview button toggles playback and the upload
     * button sends that file instead of stopping the recorder again.
     */
    private boolean recordDone = false;
    /**
     * Set by the upload button before the background track is downloaded, so the mix callback
     * uploads the mixed file instead of playing it.
     */
    private boolean isUpload = false;


    private AudioRecorder audioRecorder;
    private MediaPlayer mediaPlayer;


    private BGMBean bgmBean;

    /**
     * Empty until the background track is mixed. outPutPath receives the final mix and
     * volumeOutPut the volume-scaled track.
     */
    private String outPutPath = "";
    private String volumeOutPut = "";

    /**
     * Recorded length in seconds, captured when the recorder stops and sent as the duration with
     * the upload.
     */
    private int videoTime;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        content_text.setText("录制流程");
        // The player lives for the whole activity and is released in onDestroy; every preview
        // resets it and loads a new source.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);

        // Fetches spot details to fill the title and cache the bean; false means the script view
        // is not filled yet.
        attractionsInformation(getIntent().getStringExtra("extra_data_string2"), false);

        audioRecorder = AudioRecorder.getInstance();

        filEditText.addTextChangedListener(this);


        // Registers the download callback on the shared downloader instance; it runs the
        // volume-then-mix pipeline whenever a background track download finishes.
        OkHttpSquareup.getInstance().setOkManagerMp4Listener(new OkHttpSquareup.OkManagerMp4Listener() {
            @Override
            public void onResponseMp4(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may already be finishing, and onDestroy releases the
                        // player, so the mixing pipeline is skipped.
                        if (isFinishing()) {
                            return;
                        }
                        // Both names use the current millisecond time, and the scaled track adds a
                        // suffix, so the two outputs never share a path within one call.
                        outPutPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Bgm/" + System.currentTimeMillis() + ".mp3";
                        volumeOutPut = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Bgm/" + System.currentTimeMillis() + "volume.mp3";

                        // The seek bar's percent becomes the factor passed to changeVolume, e.g.
                        // 75 becomes 0.75.
                        FFmpegCommand.runAsync(FFmpegUtils.changeVolume(result, volumeSeekBar.getProgress() / 100f, volumeOutPut), new IFFmpegCallBack() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(Throwable errorMsg) {
                                DialogUtil.getInstance(RecordActivity.this).dismissLoadingDialog();
                                CommonUtils.showToast("混音失败");
                                Log.d("lalala", "调整音量：" + errorMsg.toString());
                            }

                            @Override
                            public void onComplete() {

                                // Runs only after the volume change finishes, because it mixes the
                                // recorded WAV with the scaled track written to volumeOutPut.
                                FFmpegCommand.runAsync(FFmpegUtils.mixAudio(audioRecorder.getWavPath(), volumeOutPut, outPutPath), new IFFmpegCallBack() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onError(Throwable errorMsg) {
                                        DialogUtil.getInstance(RecordActivity.this).dismissLoadingDialog();
                                        CommonUtils.showToast("混音失败");
                                        Log.d("lalala", "混音失败：" + errorMsg.toString());
                                    }

                                    @Override
                                    public void onComplete() {
                                        DialogUtil.getInstance(RecordActivity.this).dismissLoadingDialog();
                                        // isUpload tells which button started this download: the
                                        // upload button sends the mix, and the preview button
                                        // plays it.
                                        if (isUpload) {
                                            upload(outPutPath);
                                        } else {
                                            try {
                                                recordDone = true;
                                                // The player is reset before the mixed file is
                                                // loaded, since it may still hold an earlier source.
                                                mediaPlayer.reset();
                                                mediaPlayer.setDataSource(outPutPath);
                                                mediaPlayer.prepare();
                                                mediaPlayer.setLooping(false);
                                                mediaPlayer.start();
                                                // recordTime now counts playback seconds from zero;
                                                // the recorded length was already saved in
                                                // videoTime.
                                                recordTime = 0;
                                                playTime = 0;
                                                handler.sendEmptyMessageDelayed(PLAY_STATUS, 1000);
                                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        //播放完成事件

                                                        recordTime = 0;
                                                        playTime = 0;
                                                        recordTimeTextView.setText("00:00");
                                                        bgmTimeTextView.setText("00:00/00:00");

                                                        try {
                                                            // The finished player is re-prepared on the same
                                                            // file so the next tap on the preview button can
                                                            // call start() directly.
                                                            mediaPlayer.reset();
                                                            mediaPlayer.setDataSource(outPutPath);
                                                            mediaPlayer.prepare();
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }
                                });
                            }


                        });

                    }
                });

            }

            @Override
            public void onResponseFailure(Call call, IOException e) {
                // Dismisses the loading dialog that the preview button showed before the download.
                CommonUtils.showToast("下载BGM失败");
                DialogUtil.getInstance(RecordActivity.this).dismissLoadingDialog();
            }
        });


        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only updates the label; the seek bar's value is read when mixing starts, so
                // moving it later doesn't change a mix that already exists.
                volumeTextView.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Uploads the file under a name built from the current time. The HH field is the 24-hour
     * clock, so 13:05:09 formats as 130509.
     */
    private void upload(String filePath) {
        DialogUtil.getInstance(this).showLoadingDialog();
        // The 3 is passed through to OSSUtils unchanged. On success the returned URL is forwarded
        // to uploadVoice with the recorded length.
        OSSUtils.putObjectRequest(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), filePath, 3, new OSSUtils.picResultCallback() {
            @Override
            public void getPicData(String url) {
                DialogUtil.getInstance(RecordActivity.this).dismissLoadingDialog();
                uploadVoice(url, videoTime);
            }

            @Override
            public void getErrorData() {
                DialogUtil.getInstance(RecordActivity.this).dismissLoadingDialog();
            }
        });
    }

    /**
     * Sends the stored file's URL with the intent extras to the server. The same
     * extra_data_string2 value is also used as the spot id when fetching details. The duration is
     * passed twice, and the background track id falls back to 0 when none is chosen.
     */
    private void uploadVoice(String audioUrl, int timeLength) {
        RetrofitHelper.recordingAudio(getIntent().getStringExtra("extra_data_string2"), getIntent().getStringExtra("extra_data_string3"), audioUrl, timeLength, timeLength, getIntent().getIntExtra("extra_data_string", 0), bgmBean != null ? bgmBean.getId() : 0, getIntent().getStringExtra("extra_data_string4"))
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        // After a successful post the activity finishes, so going back from the
                        // success screen doesn't return to this recording.
                        Intent intent = new Intent(RecordActivity.this, UploadSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                    }
                });
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_record;
    }

    /**
     * One click handler dispatches on view id for every clickable control on the screen; each
     * branch toggles layout visibility and may start recording, playback, mixing or upload.
     */
    @OnClick({R.id.header_left, R.id.addFileLayout, R.id.doneLayout, R.id.editLayout, R.id.mySpeakTLayout, R.id.officialSpeakLayout, R.id.chooseBgmLayout, R.id.shitingImg, R.id.recordLayout, R.id.uploadLayout, R.id.reReCordLayout, R.id.dismissBgmImageView})
    public void onClick(View view) {
        if (R.id.header_left == view.getId()) {
            finish();
        } else if (view.getId() == R.id.addFileLayout) {
            noFileLayout.setVisibility(View.GONE);
            workFileLayout.setVisibility(View.VISIBLE);
            filEditText.requestFocus();
        } else if (view.getId() == R.id.doneLayout) {
            // Leaving edit mode copies the EditText text into the read-only view through canEdit.
            canEdit(false);
            doneLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.editLayout) {
            canEdit(true);
            filEditText.requestFocus();
            doneLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.mySpeakTLayout) {
            // Switches to a user-written script: the script is cleared, editing is turned on and
            // the official tips are hidden.
            noFileLayout.setVisibility(View.VISIBLE);
            workFileLayout.setVisibility(View.GONE);
            officeTipsTextView.setVisibility(View.GONE);
            doneLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            canEdit(true);
            officialSpeakImageView.setVisibility(View.GONE);
            mySpeakImageView.setVisibility(View.VISIBLE);
            filEditText.setText("");
        } else if (view.getId() == R.id.officialSpeakLayout) {
            noFileLayout.setVisibility(View.GONE);
            workFileLayout.setVisibility(View.VISIBLE);
            doneLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            officialSpeakImageView.setVisibility(View.VISIBLE);
            mySpeakImageView.setVisibility(View.GONE);
            filEditText.setText("");
            // canEdit copies the now-empty EditText into fileTextView, so setOfficeSpeak must run
            // after it, or its text would be overwritten.
            canEdit(false);
            setOfficeSpeak();
        } else if (view.getId() == R.id.chooseBgmLayout) {
            BgmDialog bgmDialog = new BgmDialog(RecordActivity.this, RecordActivity.this, new BgmDialog.OnChooseListener() {
                @Override
                public void onChoose(BGMBean bgm) {
                    bgmLayout.setVisibility(View.VISIBLE);
                    bgmTipsLayout.setVisibility(View.GONE);
                    // The chosen track decides the path at stop time: when bgmBean is set,
                    // stopping the recorder downloads and mixes instead of using the raw WAV.
                    bgmBean = bgm;
                    bgmNameTextView.setText(bgmBean.getName());
                }
            });
            bgmDialog.showAsDropDown();
        } else if (view.getId() == R.id.dismissBgmImageView) {
            bgmLayout.setVisibility(View.GONE);
            bgmTipsLayout.setVisibility(View.VISIBLE);
            // With bgmBean cleared, the next stop plays or uploads the raw WAV without mixing.
            bgmBean = null;
        } else if (view.getId() == R.id.recordLayout) {
            RxPermissions rxPermissions = new RxPermissions(RecordActivity.this);
            // RxPermissions emits one combined boolean for the three permissions, true only when
            // all are granted. If any is denied, nothing happens.
            rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean) {
                        // The record button cycles the recorder: a not-ready recorder gets a new
                        // file and starts, a started one pauses, and a paused one resumes. Each
                        // branch also updates the UI and tick chain to match.
                        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                            // Unlike upload, this pattern uses hh, the 12-hour clock, so 13:05:09
                            // formats as 010509.
                            String fileName = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
                            audioRecorder.createDefaultAudio(fileName);
                            audioRecorder.startRecord(null);
                            startRecord();
                        } else if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
                            audioRecorder.pauseRecord();
                            pauseRecord();
                        } else if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_PAUSE) {
                            audioRecorder.startRecord(null);
                            startRecord();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        } else if (view.getId() == R.id.shitingImg) {
            // The preview button takes over the record controls: recording can't resume after
            // this, and only upload or re-record remain.
            recordLayout.setVisibility(View.GONE);
            bgmTimeTextView.setVisibility(View.GONE);
            uploadLayout.setVisibility(View.VISIBLE);
            if (recordDone) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Clearing all messages stops the PLAY_STATUS chain, so the position counter
                    // freezes while paused.
                    handler.removeCallbacksAndMessages(null);
                } else {
                    mediaPlayer.start();
                    handler.sendEmptyMessageDelayed(PLAY_STATUS, 1000);
                }
            } else {

                // First preview: the recording is stopped, and its callback either plays the WAV
                // directly or starts the background download and mix.
                audioRecorder.stopRecord(new WavConvertDoneListener() {
                    @Override
                    public void done() {
                        // Saves the recorded seconds before recordTime is reset for playback.
                        videoTime = recordTime;

                        if (bgmBean == null) {
                            try {
                                recordDone = true;
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(audioRecorder.getWavPath());
                                mediaPlayer.prepare();
                                mediaPlayer.setLooping(false);
                                mediaPlayer.start();

                                recordTime = 0;
                                playTime = 0;

                                handler.sendEmptyMessageDelayed(PLAY_STATUS, 1000);

                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        //播放完成事件

                                        recordTime = 0;
                                        playTime = 0;

                                        recordTimeTextView.setText("00:00");
                                        bgmTimeTextView.setText("00:00/00:00");

                                        try {
                                            mediaPlayer.reset();
                                            mediaPlayer.setDataSource(audioRecorder.getWavPath());
                                            mediaPlayer.prepare();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            } catch (IOException | IllegalStateException e) {
                                e.printStackTrace();
                            }

                        } else {

                            // The loading dialog is posted to the UI thread, and it stays up until
                            // the mix succeeds or one of the failure callbacks dismisses it.
                            RecordActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtil.getInstance(RecordActivity.this).showLoadingDialog();
                                }
                            });


                            // The download result arrives in the listener registered in initViews,
                            // which then scales, mixes and previews the track, since isUpload is
                            // still false here.
                            OkHttpSquareup.getInstance().getMp4(bgmBean.getAudioUrl(), System.currentTimeMillis() + ".mp3");
                        }

                    }
                });

            }

        } else if (view.getId() == R.id.reReCordLayout) {
            // Asks for confirmation before discarding the recording; only the confirm button calls
            // reRecord.
            PopopWindowHintStyle popopWindowHintStyle = new PopopWindowHintStyle(RecordActivity.this, "提示", "确定要重新录制吗？", "取消", "确认", new PopopWindowHintStyle.intfaceClickOrderClear() {
                @Override
                public void okPopup() {
                    reRecord();
                }

                @Override
                public void clearPopup() {

                }
            });
            popopWindowHintStyle.showAsDropDown();
        } else if (view.getId() == R.id.uploadLayout) {
            // Stops the tick chain and updates the controls before uploading, so the clock no
            // longer advances.
            pauseRecord();
            // When a finished file already exists, it is uploaded as is: the raw WAV when no track
            // is chosen, otherwise the mix kept in outPutPath.
            if (recordDone) {
                if (bgmBean == null) {
                    upload(audioRecorder.getWavPath());
                } else {
                    upload(outPutPath);
                }

            } else {
                DialogUtil.getInstance(RecordActivity.this).showLoadingDialog();
                audioRecorder.stopRecord(new WavConvertDoneListener() {
                    @Override
                    public void done() {
                        // Set before the download starts, so the mix callback knows to upload the
                        // result.
                        isUpload = true;
                        videoTime = recordTime;
                        if (bgmBean == null) {
                            recordDone = true;
                            upload(audioRecorder.getWavPath());
                        } else {
                            OkHttpSquareup.getInstance().getMp4(bgmBean.getAudioUrl(), System.currentTimeMillis() + ".mp3");
                        }

                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Removes this activity's listener from the shared downloader before the player it uses is
        // released.
        OkHttpSquareup.getInstance().setOkManagerMp4Listener(null);
        mediaPlayer.stop();
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Returns to the initial record state. Pending ticks are cancelled first so no late tick
     * overwrites the reset labels. The player is stopped and reset as well.
     */
    private void reRecord() {
        handler.removeCallbacksAndMessages(null);
        recordTimeTextView.setText("00:00");
        bgmTimeTextView.setText("00:00/00:00");
        recordStatusTextView.setText("录音");
        // Discards the current recorder state. Clearing recordDone and isUpload makes the next
        // preview or upload stop a new recording again.
        audioRecorder.canel();
        recordDone = false;
        isUpload = false;
        mediaPlayer.stop();
        mediaPlayer.reset();
        recordTime = 0;
        playTime = 0;
        videoTime = 0;

        outPutPath = "";
        volumeOutPut = "";

        shitingImg.setVisibility(View.GONE);
        recordTimeTextView.setVisibility(View.GONE);

        bgmTimeTextView.setVisibility(View.GONE);
        reReCordLayout.setVisibility(View.GONE);
        uploadLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Schedules the first tick one second out, and each tick then schedules the next. Pausing
     * clears pending messages, so resuming starts a single new chain.
     */
    private void startRecord() {

        shitingImg.setVisibility(View.GONE);
        recordTimeTextView.setVisibility(View.VISIBLE);

        bgmTimeTextView.setVisibility(View.VISIBLE);
        recordStatusTextView.setText("暂停录音");

        handler.sendEmptyMessageDelayed(RECORD_STATUS, 1000);

    }

    /**
     * Called on pause and before upload. Controls are shown by recorded length: at 6 seconds or
     * more preview and re-record appear; at 5 or fewer all three are hidden. At exactly 5, the
     * tick has already shown upload and re-record, and this hides them again.
     */
    private void pauseRecord() {

        recordTimeTextView.setVisibility(View.VISIBLE);

        bgmTimeTextView.setVisibility(View.VISIBLE);
        if (recordTime > 5) {
            shitingImg.setVisibility(View.VISIBLE);
            uploadLayout.setVisibility(View.GONE);
            reReCordLayout.setVisibility(View.VISIBLE);
        } else {
            shitingImg.setVisibility(View.GONE);
            uploadLayout.setVisibility(View.GONE);
            reReCordLayout.setVisibility(View.GONE);
        }

        recordStatusTextView.setText("继续录音");

        // Removing every pending message ends the RECORD_STATUS chain, freezing the clock at the
        // paused value.
        handler.removeCallbacksAndMessages(null);


    }


    /**
     * Runs on the thread that created the activity, so ticks can touch views directly. Each
     * message reschedules itself one second later, which forms a clock that stops when messages
     * are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Late ticks after finish are dropped, so they don't touch a closing screen.
            if (isFinishing()) {
                return;
            }
            if (msg.what == RECORD_STATUS) {
                recordTime++;
                playTime++;

                recordTimeTextView.setText(String.format("%s", formatDuring(recordTime * 1000)));
                if (bgmTimeTextView.getVisibility() == View.VISIBLE) {

                    // The fixed limit of 600 seconds formats as 10:00, so after 75 seconds the
                    // label reads 01:15/10:00.
                    bgmTimeTextView.setText(String.format("%s/%s", formatDuring(playTime * 1000), formatDuring(600 * 1000)));
                }

                // Reaching 5 recorded seconds reveals upload and re-record while recording
                // continues.
                if (recordTime >= 5) {
                    uploadLayout.setVisibility(View.VISIBLE);
                    reReCordLayout.setVisibility(View.VISIBLE);
                }

                    handler.sendEmptyMessageDelayed(RECORD_STATUS, 1000);

            } else if (msg.what == PLAY_STATUS) {
                // The chain reschedules only while the player is playing, so it ends on its own
                // when playback pauses or completes.
                if (mediaPlayer.isPlaying()) {
                    recordTime++;

                    recordTimeTextView.setText(String.format("%s", formatDuring(recordTime * 1000)));
                    handler.sendEmptyMessageDelayed(PLAY_STATUS, 1000);
                }
            }
        }
    };

    /**
     * Fills the script area from the cached bean. When the details are not loaded yet, it fetches
     * them again with the flag set, and the success callback calls back into this method.
     */
    private void setOfficeSpeak() {
        if (bean != null) {
            officeTipsTextView.setVisibility(View.VISIBLE);

            SpannableString spannableString = new SpannableString(getResources().getString(R.string.record_tips));
            ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_yinhao_lzlc);
            // The icon span covers character range 0 to 1, so the first character of the resource
            // string is drawn as the icon.
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            officeTipsTextView.setText(spannableString);

            // A full-width space is prepended as the character the icon replaces, so the
            // introduction text keeps its first character.
            SpannableString spannableString2 = new SpannableString("　" + bean.getIntroduce());
            ImageSpan imageSpan2 = new ImageSpan(this, R.mipmap.icon_yinhao_lzlc);
            spannableString2.setSpan(imageSpan2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fileTextView.setText(spannableString2);

        } else {
            attractionsInformation(getIntent().getStringExtra("extra_data_string2"), true);
        }


    }

    /**
     * Both branches copy the EditText text into fileTextView; the flag only chooses which view is
     * shown, the editable field or the scrolling read-only text.
     */
    private void canEdit(boolean canEdit) {
        if (canEdit) {
            fileScrollView.setVisibility(View.GONE);
            filEditText.setVisibility(View.VISIBLE);
            fileTextView.setText(filEditText.getText().toString());
        } else {
            fileScrollView.setVisibility(View.VISIBLE);
            filEditText.setVisibility(View.GONE);
            fileTextView.setText(filEditText.getText().toString());
        }
    }

    private AttractionsInformationBean bean;

    /**
     * The fetched bean is cached for setOfficeSpeak and fills the title. Only when isSetFileText
     * is true does success also fill the script area.
     */
    private void attractionsInformation(String scenicId, boolean isSetFileText) {
        RetrofitHelper.attractionsInformation(scenicId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<AttractionsInformationBean>>(this) {
                    @Override
                    public void onSucceed(DataBean<AttractionsInformationBean> data) {
                        bean = data.getData();
                        name.setText(bean.getSName() + "-" + bean.getSpotName());

                        if (isSetFileText) {
                            setOfficeSpeak();
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                    }
                });
    }


    /**
     * Turns milliseconds into a zero-padded mm:ss string; 125000 gives minute 2 and second 5, so
     * "02:05". Minutes aren't wrapped at 60, so 6000000 gives "100:00".
     */
    public String formatDuring(int time) {
        long minute = time / 60000;
        long seconds = time % 60000 / 1000;

        String minuteS = minute < 10 ? "0" + minute : "" + minute;
        String secondS = seconds < 10 ? "0" + seconds : "" + seconds;

        return minuteS + ":" + secondS;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current script length against 2000, so 15 characters read "15/2000". Nothing
        // here stops input beyond that count.
        numberTextView.setText(filEditText.getText().toString().length() + "/2000");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
