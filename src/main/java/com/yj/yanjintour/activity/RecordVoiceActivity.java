/*
 * Records a voice clip of up to about 30 seconds, lets the user play it back, then uploads it and
 * registers it with the server. A tap on start_record asks for permissions and then starts
 * recording. While recording, the handler ticks once a second. A second tap stops the recording,
 * or discards it if it is under 5 seconds. When the recorder finishes converting to WAV, its
 * callback prepares the MediaPlayer, and playerPrepared then allows playback. The upload step puts
 * the WAV file into object storage and sends its URL and duration to the server. recordTime is
 * shared: it counts seconds first for recording and then for playback.
 */
package com.yj.yanjintour.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.rxhttp.dialog.DialogUtilInterface;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.VoiceTipsBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.dialog.TimeNotEnoughDialog;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.record.AudioRecorder;
import com.yj.yanjintour.utils.record.WavConvertDoneListener;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordVoiceActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView content_text;
    @BindView(R.id.recordStatusTextView)
    TextView recordStatusTextView;
    @BindView(R.id.recordTimeLayout)
    LinearLayout recordTimeLayout;
    @BindView(R.id.start_record)
    ImageView start_record;
    @BindView(R.id.recordStatus2TextView)
    TextView recordStatus2TextView;
    @BindView(R.id.recordTimeTextView)
    TextView recordTimeTextView;
    @BindView(R.id.reReCordLayout)
    LinearLayout reReCordLayout;
    @BindView(R.id.uploadLayout)
    LinearLayout uploadLayout;
    @BindView(R.id.durationTextView)
    TextView durationTextView;
    @BindView(R.id.tipsTextView)
    TextView tipsTextView;
    /**
     * Seconds counted by the handler, both while recording and during playback. stopRecord,
     * reRecord and playback completion reset it to 0, so the two uses never overlap.
     */
    private int recordTime = 0;//录音计时
    /**
     * Decides what a tap on start_record means: false starts or stops a recording, true plays or
     * pauses the finished one.
     */
    private boolean recordDone = false;//是否录完
    /**
     * Set to true only by initMediaPlayer, which runs from the recorder's conversion callback, and
     * read by the click handler. volatile makes that write visible whichever thread the callback
     * runs on.
     */
    private volatile boolean playerPrepared = false;
    private AudioRecorder audioRecorder;
    private MediaPlayer mediaPlayer;
    private DialogUtilInterface dialogUtil;
    /**
     * Recorded length in seconds, copied from recordTime in stopRecord. It is shown as the
     * playback total and sent with the upload.
     */
    private int duration = 0;
    /**
     * The two Message.what codes the handler tells apart. They only need to differ from each
     * other.
     */
    private int RECORD_STATUS = 291;
    private int PLAY_STATUS = 292;

    /**
     * Runs both timers on the main thread. RECORD_STATUS ticks once a second while recording, and
     * PLAY_STATUS once a second during playback. Each tick posts the next one, so only
     * removing the pending messages stops either loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RECORD_STATUS) {
                // With ticks at 1s, 2s and so on, tick 30 raises recordTime to 30, and tick 31
                // lands here and stops the recording. duration therefore tops out at 30.
                if (recordTime == 30) {
                    // Stops the recording and prepares the player once WAV conversion is done.
                    // stopRecord then resets the UI and cancels the pending ticks.
                    audioRecorder.stopRecord(() -> initMediaPlayer());
                    stopRecord();
                } else {
                    recordTime++;
                    recordTimeTextView.setText(String.format("%sS", recordTime));
                    handler.sendEmptyMessageDelayed(RECORD_STATUS, 1000);
                }
            } else if (msg.what == PLAY_STATUS) {
                // Playback ticks only go on while the player is playing. Once it stops, no next
                // tick is posted and the loop ends on its own.
                if (mediaPlayer.isPlaying()) {
                    recordTime++;
                    recordTimeTextView.setText(String.format("%sS", recordTime));
                    handler.sendEmptyMessageDelayed(PLAY_STATUS, 1000);
                }
            }
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {

        content_text.setText("录制声音签名");

        audioRecorder = AudioRecorder.getInstance();

        mediaPlayer = new MediaPlayer();
        // When playback ends, the counter and display are reset and all pending ticks are dropped,
        // so the next play starts counting from 0 against the same duration.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                recordTimeLayout.setVisibility(View.INVISIBLE);
                start_record.setSelected(false);
                recordTime = 0;
                recordTimeTextView.setText(String.format("%sS", recordTime));
                handler.removeCallbacksAndMessages(null);
            }
        });

        //获取提示文案
        getTips();

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_record_voice;
    }

    @OnClick({R.id.start_record, R.id.reReCordLayout, R.id.uploadLayout, R.id.changeTextView, R.id.header_left})
    public void onClick(View view) {
        if (view.getId() == R.id.start_record) {
            // After a recording, the same button toggles play and pause. Pausing keeps recordTime,
            // so resuming continues the count.
            if (recordDone) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    handler.removeMessages(PLAY_STATUS);
                    recordTimeLayout.setVisibility(View.INVISIBLE);
                    start_record.setSelected(false);
                } else if (playerPrepared) {
                    mediaPlayer.start();
                    recordTimeLayout.setVisibility(View.VISIBLE);
                    durationTextView.setText(String.format("/%sS", duration));
                    handler.sendEmptyMessageDelayed(PLAY_STATUS, 1000);
                    start_record.setSelected(true);
                }
            } else {
                // Asked on every tap in record mode. RxPermissions emits one boolean that is true
                // only if all three permissions are granted; if any is refused, nothing happens.
                new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // STATUS_NO_READY means no recording is in progress, so this tap
                            // starts one. Any other status makes the tap a stop request.
                            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddhhmmss");
                                String fileName = df.format(new Date());
                                audioRecorder.createDefaultAudio(fileName);
                                audioRecorder.startRecord(null);
                                startRecord();
                            } else {
                                //录制判断
                                if (recordTime < 5) {
                                    handler.removeCallbacksAndMessages(null);
                                    audioRecorder.canel();
                                    new TimeNotEnoughDialog(RecordVoiceActivity.this).showAsDropDown();
                                    reRecord();
                                    return;
                                } else {
                                    // playerPrepared stays false until done() runs
                                    // initMediaPlayer. stopRecord below switches the UI to
                                    // playback mode right away.
                                    audioRecorder.stopRecord(new WavConvertDoneListener() {
                                        @Override
                                        public void done() {
                                            initMediaPlayer();
                                        }
                                    });
                                    stopRecord();
                                }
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
            }
        } else if (view.getId() == R.id.reReCordLayout) {
            // Discards the current recording and returns the screen to its initial state, ready
            // for a new one.
            audioRecorder.canel();
            reRecord();
        } else if (view.getId() == R.id.uploadLayout) {
            // The loading dialog is dismissed in both callbacks. On success the returned URL and
            // the saved duration are sent to the server; on failure the dialog just closes.
            DialogUtil.getInstance(this).showLoadingDialog();
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            String fileName = df.format(new Date());
            OSSUtils.putObjectRequest(fileName, audioRecorder.getWavPath(), 3, new OSSUtils.picResultCallback() {
                @Override
                public void getPicData(String url) {
                    DialogUtil.getInstance(RecordVoiceActivity.this).dismissLoadingDialog();
                    uploadVoice(url, duration);
                }

                @Override
                public void getErrorData() {
                    DialogUtil.getInstance(RecordVoiceActivity.this).dismissLoadingDialog();
                }
            });
        } else if (view.getId() == R.id.changeTextView) {
            getTips();
        } else if (view.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * Loads the recorder's WAV file and prepares it synchronously. The player must be in its idle
     * state, which reRecord's reset restores before each new recording. An exception leaves
     * playerPrepared false, so playback stays blocked.
     */
    private void initMediaPlayer() {
        try {
            mediaPlayer.setDataSource(audioRecorder.getWavPath());
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            playerPrepared = true;
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void startRecord() {
        recordStatusTextView.setText("录制中…");
        recordStatus2TextView.setText("录音中");
        recordTimeLayout.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(RECORD_STATUS, 1000);
        start_record.setImageResource(R.mipmap.icon_dianjiluyin_lzsyqm);
    }

    /**
     * Moves to playback mode: it drops all ticks, saves the recorded seconds into duration, zeroes
     * recordTime for playback counting, and shows the re-record and upload controls.
     */
    private void stopRecord() {
        //录制完成
        handler.removeCallbacksAndMessages(null);
        duration = recordTime;
        recordTime = 0;
        recordDone = true;
        recordStatusTextView.setText("录制完成");
        recordStatus2TextView.setText("点击试听");
        recordTimeTextView.setText(String.format("%sS", recordTime));
        recordTimeLayout.setVisibility(View.INVISIBLE);
        reReCordLayout.setVisibility(View.VISIBLE);
        uploadLayout.setVisibility(View.VISIBLE);
        start_record.setImageResource(R.drawable.btn_record);
        start_record.setSelected(false);
    }

    /**
     * Returns everything to the pre-recording state. stop and reset put the player back to idle so
     * the next initMediaPlayer can set a new data source, and the total display goes back to the
     * 30-second limit.
     */
    private void reRecord() {
        handler.removeCallbacksAndMessages(null);
        recordDone = false;
        recordTime = 0;
        duration = 0;
        playerPrepared = false;
        mediaPlayer.stop();
        mediaPlayer.reset();
        recordStatusTextView.setText("声音签名，透过更多方式认识你");
        recordStatus2TextView.setText("点击录音");
        recordTimeTextView.setText(String.format("%sS", recordTime));
        durationTextView.setText(String.format("/%sS", 30));
        start_record.setImageResource(R.mipmap.icon_dianjiluyin_lzsyqm);
        recordTimeLayout.setVisibility(View.INVISIBLE);
        reReCordLayout.setVisibility(View.GONE);
        uploadLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and releases the recorder and the player when the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        audioRecorder.release(null);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    /**
     * Loads the prompt texts and shows one chosen at random. With 4 prompts, Math.random()*4 lies
     * in [0,4) and the cast gives an index from 0 to 3. An empty list leaves the current text as
     * it is. bindToLifecycle ties the request to the activity's lifecycle.
     */
    private void getTips() {
        RetrofitHelper.voiceSignaturePrompt().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<VoiceTipsBean>>>(getContext()) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<List<VoiceTipsBean>> data) {
                        if (!(data.getData().size() == 0)) {
                            tipsTextView.setText(data.getData().get((int) (Math.random() * data.getData().size())).getCopywriting());
                        }
                    }
                });
    }

    /**
     * Registers the uploaded clip's URL and length with the server. On success it opens
     * ChooseGenderActivity, posts UPDATA_USERINFO so listeners refresh user data, and closes this
     * screen. Errors are ignored.
     */
    private void uploadVoice(String url, int duration) {
        RetrofitHelper.voiceSignature(url, duration).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext()) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        Intent intent = new Intent(RecordVoiceActivity.this, ChooseGenderActivity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(new EventAction(EventType.UPDATA_USERINFO));
                        finish();
                    }
                });
    }

}
